/*
 * The prize id comes from the arguments. fetchData loads that prize's detail through
 * CheckInViewModel, and show fills the views from it. The exchange button opens a contact dialog.
 * Its submit step checks the input, sends the exchange, and on success shows the prize again using
 * the bean the server returned, so the status and button update.
 */
package com.caldavio.foot.ui.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.caldavio.foot.R
import com.caldavio.foot.databinding.FragmentFragExchangeBinding
import com.caldavio.foot.model.bean.FragExchangeBean
import com.caldavio.foot.ui.dialog.ExchangeContactDialog
import com.caldavio.foot.utils.CommonUtil
import com.caldavio.foot.utils.loadUriImgInFragment
import com.caldavio.foot.viewmodel.CheckInViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 碎片兑换奖品：奖品详情，碎片集齐后填写收货信息兑换
 */
@AndroidEntryPoint
class FragExchangeFragment : Hilt_FragExchangeFragment<FragmentFragExchangeBinding>() {
    private val checkInViewModel by viewModels<CheckInViewModel>()
    /**
     * The dialog is created on first use and reused on later opens.
     */
    private val contactDialog by lazy { ExchangeContactDialog() }

    override fun initData() {
        super.initData()
        binding?.run {
            initCommonTitle(includeHeader, getString(R.string.frag_exchange))
            tvExchange.setOnClickListener { showContact() }
        }
        fetchData()
    }

    /** Without key_int (e.g. from the lottery page) the first prize is shown. */
    private fun prizeId() = arguments?.getInt("key_int", 1) ?: 1

    private fun fetchData() {
        lifecycleScope.launch {
            // When the result or its data is null, the views keep what they showed before.
            checkInViewModel.getExchangeRewardDetail(prizeId().toString())?.data?.let { show(it) }
        }
    }

    private fun show(bean: FragExchangeBean) {
        binding?.run {
            ivLogo.loadUriImgInFragment(this@FragExchangeFragment, bean.logoUrl)
            tvName.text = bean.name
            tvDesc.text = bean.desc
            // max is set before progress, so the progress is not cut to the bar's old max. For
            // example, needing 5 and having 3 shows a bar at 3 of 5 and the text "3/5".
            pbFrag.max = bean.mustFragmentTypeCount
            pbFrag.progress = bean.haveFragmentCount
            tvProgress.text = "${bean.haveFragmentCount}/${bean.mustFragmentTypeCount}"
            // Status 2 shows the already-claimed text and a disabled button. Status 1 shows the
            // exchange text with the button enabled. Status 0 shows the exchange text with the
            // button disabled.
            tvExchange.text = getString(if (bean.status == 2) R.string.get_already else R.string.frag_exchange)
            tvExchange.isEnabled = bean.status == 1
        }
    }

    private fun showContact() {
        contactDialog.show(childFragmentManager) {
            it.tvTitle.text = getString(R.string.frag_exchange)
            it.ivDissmis.setOnClickListener { contactDialog.dismiss() }
            it.tvSubmit.setOnClickListener { _ ->
                val name = it.etName.text.toString().trim()
                val phone = it.etPhoneNum.text.toString().trim()
                val address = it.etDestinationAddress.text.toString().trim()
                when {
                    // All fields are trimmed first. An empty name or address is reported before
                    // the phone format is checked.
                    name.isEmpty() || address.isEmpty() -> ToastUtils.showShort(R.string.please_input_contact)
                    !CommonUtil.isMobileExact(phone) -> ToastUtils.showShort(R.string.please_input_right_phone)
                    else -> lifecycleScope.launch {
                        val result = checkInViewModel.exchangeReward(prizeId().toString(), name, phone, address)
                        // On failure the dialog stays open and nothing is shown here.
                        if (result?.isSuccess == true) {
                            contactDialog.dismiss()
                            ToastUtils.showShort(R.string.submit_success)
                            // Showing the returned bean refreshes the status, so a completed
                            // exchange disables the button.
                            result.data?.let { bean -> show(bean) }
                        }
                    }
                }
            }
        }
    }
}
