/*
 * Shows a BMI value passed in the fragment arguments together with a band description chosen from
 * it. initData sets the page title, parses the KEY_BMI string to a Double and compares it against
 * the three companion thresholds before writing both text views.
 */
package com.caldavio.foot.ui.fragment

import com.caldavio.foot.R
import com.caldavio.foot.base.BaseFragment
import com.caldavio.foot.constants.BaseNameConstants
import com.caldavio.foot.databinding.FragmentBmiBinding

/**
 * 描述：BMI结果
 */
class BmiFragment : BaseFragment<FragmentBmiBinding>() {

    override fun initData() {
        super.initData()
        binding?.apply {
            initCommonTitle(includeHeader, getString(R.string.bmi))
        }
        arguments?.apply {
            try {
                // A missing value becomes 0.0, which shows as the first band; a non-numeric string
                // throws and the catch leaves both views unset under the title.
                val bmi = getString(BaseNameConstants.KEY_BMI)?.toDouble() ?: 0.0
                // Bands are half-open and tested in ascending order, so a boundary value goes to
                // the higher band: 24.0 fails bmi < numSecond and takes the numThird branch.
                val bmiDesc = when {
                    bmi < numFirst -> this@BmiFragment.getString(R.string.pianshou)
                    bmi < numSecond -> this@BmiFragment.getString(R.string.shizhong)
                    bmi < numThird -> this@BmiFragment.getString(R.string.pianpang)
                    else -> this@BmiFragment.getString(R.string.feipang)
                }
                binding?.apply {
                    tvBmi.text = bmi.toString()
                    tvBmiDesc.text = bmiDesc
                }
            } catch (e: Exception) {
            }
        }
    }

    companion object {

        val numFirst = 18.5

        val numSecond = 24.0

        val numThird = 28.0
    }
}
