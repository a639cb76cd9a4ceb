/*
 * Both share buttons run one flow, and the only difference is whether the target is the timeline.
 * share asks the view model for the invite link. Only after the link arrives does it share and
 * close. Cancel just finishes the activity.
 */
package com.caldavio.foot.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.caldavio.foot.R
import com.caldavio.foot.databinding.ActivityShareBinding
import com.caldavio.foot.utils.WxUtil
import com.caldavio.foot.viewmodel.WxRelatedViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 分享：取得邀请链接后分享到微信好友或朋友圈
 */
@AndroidEntryPoint
class ShareActivity : Hilt_ShareActivity<ActivityShareBinding>() {
    private val wxRelatedViewModel by viewModels<WxRelatedViewModel>()

    override fun initData() {
        binding.ivShareWechat.setOnClickListener { share(false) }
        binding.ivSharePyq.setOnClickListener { share(true) }
        binding.tvCancel.setOnClickListener { finish() }
    }

    private fun share(toTimeline: Boolean) {
        lifecycleScope.launch {
            // Null data ends the coroutine early, so nothing is shared and the screen stays open.
            val url = wxRelatedViewModel.shareToFriends().data ?: return@launch
            WxUtil.share(url, getString(R.string.invite_friends_step), toTimeline)
            finish()
        }
    }
}
