/*
 * Phone-binding screen. sendVerifyCode checks the number and requests an SMS code with the current
 * captcha. On code 0 it keeps the returned msgId; any other code opens an image-code dialog whose
 * confirm stores the typed captcha and sends again. bind needs a valid number, a typed SMS code
 * and a msgId from a successful send; on success it sets InitManager's bound flag and finishes the
 * activity.
 */
package com.caldavio.foot.ui.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.caldavio.foot.InitManager
import com.caldavio.foot.R
import com.caldavio.foot.databinding.FragmentMobileBindBinding
import com.caldavio.foot.ui.dialog.MsgCodeVerifyDialogFragment
import com.caldavio.foot.utils.CommonUtil
import com.caldavio.foot.viewmodel.MobileBindViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 绑定手机：图形验证码通过后发送短信验证码，再提交绑定
 */
@AndroidEntryPoint
class MobileBindFragment : Hilt_MobileBindFragment<FragmentMobileBindBinding>() {
    private val mobileBindViewModel by viewModels<MobileBindViewModel>()
    /**
     * Empty until the image-code dialog is confirmed; then reused for every later send and for the
     * bind request.
     */
    private var captchaCode = ""
    /**
     * Filled only by a send answered with code 0; bind refuses while it is empty.
     */
    private var msgId = ""

    override fun initData() {
        super.initData()
        binding?.run {
            initCommonTitle(includeHeader, getString(R.string.bind_mobile))
            tvSendVerifyCode.setOnClickListener { sendVerifyCode(etPhoneNum.text.toString().trim()) }
            tvConfirm.setOnClickListener { bind(etPhoneNum.text.toString().trim(), etVerifyCode.text.toString().trim()) }
        }
    }

    private fun sendVerifyCode(phone: String) {
        if (!CommonUtil.isMobileExact(phone)) {
            ToastUtils.showShort(R.string.please_input_right_phone)
            return
        }
        lifecycleScope.launch {
            // A response with null data ends the coroutine with no message.
            val sms = mobileBindViewModel.requestVerifyCode(phone, captchaCode).data ?: return@launch
            if (sms.code == 0) {
                // A missing msgId becomes empty, which still blocks bind.
                msgId = sms.msgId ?: ""
                ToastUtils.showShort(sms.msg)
            } else {
                // 需要先输入图形验证码
                MsgCodeVerifyDialogFragment().let { dialog ->
                    dialog.show(childFragmentManager) {
                        it.tvImgCode.text = sms.imgCode
                        it.ivDissmis.setOnClickListener { dialog.dismiss() }
                        it.tvConfirm.setOnClickListener { _ ->
                            captchaCode = it.etImgCode.text.toString().trim()
                            dialog.dismiss()
                            // Retries with the new captcha; another nonzero code opens the dialog
                            // again.
                            sendVerifyCode(phone)
                        }
                    }
                }
            }
        }
    }

    private fun bind(phone: String, smsCode: String) {
        if (!CommonUtil.isMobileExact(phone)) {
            ToastUtils.showShort(R.string.please_input_right_phone)
            return
        }
        if (smsCode.isEmpty() || msgId.isEmpty()) {
            ToastUtils.showShort(R.string.please_input_sms_code)
            return
        }
        lifecycleScope.launch {
            // On failure nothing is shown here and the screen stays open.
            if (mobileBindViewModel.bindMobile(phone, smsCode, captchaCode, msgId).isSuccess) {
                InitManager.isBindMobilephoneStatus = true
                ToastUtils.showShort(R.string.bound)
                activity?.finish()
            }
        }
    }
}
