/*
 * Shows the invite-friends screen. initData styles the header with a white title and back icon and
 * wires two views to this fragment's click handler. Each onResume reloads center data through
 * MineViewModel to show the invitation count.
 */
package com.caldavio.foot.ui.fragment

import android.graphics.Color
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.R
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.FragmentInviteFriendsBinding
import com.caldavio.foot.utils.setDartTheme
import com.caldavio.foot.viewmodel.MineViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InviteFriendsFragment : Hilt_InviteFriendsFragment<FragmentInviteFriendsBinding>(),
    View.OnClickListener {
    val mineViewModel: MineViewModel by viewModels()

    override fun initData() {
        super.initData()
        this.setDartTheme(false)
        binding?.run {
            initCommonTitle(
                this.includeHeader,
                getString(R.string.invite_friends_step),
                true,
                R.mipmap.ic_back_left_white
            )
            this.includeHeader.tvCommonTitle.setTextColor(Color.WHITE)
            ivInviteFriendsGetEggs.setOnClickListener(this@InviteFriendsFragment)
            clContainerBottomWechatShare.setOnClickListener(this@InviteFriendsFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        fetchData()
    }

    private fun fetchData() {
        lifecycleScope.launch {
            // The count view is made visible and filled only when center yields non-null data;
            // otherwise it keeps its previous visibility and text.
            mineViewModel.center().observe {
                it?.run {
                    binding?.tvInviteFriendsCount?.visibility = View.VISIBLE
                    // The invite_friends_count resource is used as a format string, with
                    // invitationCount substituted into its placeholder.
                    binding?.tvInviteFriendsCount?.text = String.format(
                        getString(R.string.invite_friends_count),
                        invitationCount
                    )
                }
            }
        }
        binding
    }

    /**
     * v is ignored, so both registered views open the same share page.
     */
    override fun onClick(v: View?) {
        AppNavigator.navigation(activity, PageType.SHARE.redirectUrl)
    }
}
