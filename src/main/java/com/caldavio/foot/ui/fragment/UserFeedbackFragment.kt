/*
 * Feedback form. It shows the app version, and on submit checks the description, then the contact.
 * The first empty field gets a prompt; when both are filled it sends them and finishes the
 * activity on success.
 */
package com.caldavio.foot.ui.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.caldavio.foot.BuildConfig
import com.caldavio.foot.R
import com.caldavio.foot.databinding.FragmentUserFeedbackBinding
import com.caldavio.foot.viewmodel.UserFeedbackViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 意见反馈：问题描述与联系方式都要填写
 */
@AndroidEntryPoint
class UserFeedbackFragment : Hilt_UserFeedbackFragment<FragmentUserFeedbackBinding>() {
    private val userFeedbackViewModel by viewModels<UserFeedbackViewModel>()

    override fun initData() {
        super.initData()
        binding?.run {
            initCommonTitle(includeHeader, getString(R.string.user_feedback))
            tvVersion.text = getString(R.string.version_name, BuildConfig.VERSION_NAME)
            tvSubmit.setOnClickListener {
                val content = etDesQuestion.text.toString().trim()
                val contact = etContactChannel.text.toString().trim()
                // Content is checked first, so with both fields empty only the question prompt
                // appears.
                when {
                    content.isEmpty() -> ToastUtils.showShort(R.string.please_input_question)
                    contact.isEmpty() -> ToastUtils.showShort(R.string.please_input_contact)
                    else -> lifecycleScope.launch {
                        // The view model takes contact before content; on failure the screen stays
                        // open with no message here.
                        if (userFeedbackViewModel.feedBack(contact, content).isSuccess) {
                            ToastUtils.showShort(R.string.submit_success)
                            activity?.finish()
                        }
                    }
                }
            }
        }
    }
}
