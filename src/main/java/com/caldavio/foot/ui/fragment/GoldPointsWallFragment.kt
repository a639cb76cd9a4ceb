/*
 * Sets up the gold points wall screen. It calls setDartTheme(false), pads the root view, makes the
 * back icon close the host activity, and makes the rules label open the integral rules URL as an
 * Href page titled with the "regular" string.
 */
package com.caldavio.foot.ui.fragment

import android.os.Bundle
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.R
import com.caldavio.foot.base.BaseFragment
import com.caldavio.foot.constants.BaseProtocolUrlConstants
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.FragmentGoldPointsWallBinding
import com.caldavio.foot.utils.setDartTheme
import com.caldavio.foot.utils.setPaddingSmart

/**
 * 金币墙
 */
class GoldPointsWallFragment : BaseFragment<FragmentGoldPointsWallBinding>() {


    override fun initData() {
        super.initData()
        this.setDartTheme(false)
        binding?.let { binding ->
            binding.clGoldpointsRoot.setPaddingSmart()
            binding.ivBack.setOnClickListener {
                // Finishes the whole host activity rather than popping this fragment. The safe
                // call skips the finish when the fragment is not attached.
                activity?.finish()
            }
            binding.tvRegular.setOnClickListener {
                AppNavigator.navigation(
                    activity,
                    BaseProtocolUrlConstants.INTEGRAL_RULES, PageType.Href.type, Bundle(), getString(R.string.regular)
                )
            }

        }
    }
}
