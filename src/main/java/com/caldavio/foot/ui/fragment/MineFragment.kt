/*
 * Shows the user's profile screen: a header with name, avatar, gold and coupon totals, a fixed
 * four-row menu and pull-to-refresh. initData wires the refresh layout, list adapter and header
 * click listeners. onResume and onRefresh both call fetchData, which observes the center() result
 * from the activity-scoped view model and fills the header. fetchData also copies the server's
 * bindWxStatus into InitManager, and setViewClick and onClick read that shared flag to choose the
 * login icon's visibility and whether tapping the info card opens login. Menu taps are routed by
 * row position, so the list order and onItemClick's branches must stay matched.
 */
package com.caldavio.foot.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.InitManager
import com.caldavio.foot.R
import com.caldavio.foot.constants.BaseProtocolUrlConstants
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.FragmentMineBinding
import com.caldavio.foot.utils.loadResImgInFragment
import com.caldavio.foot.utils.loadUriImgInFragment
import com.caldavio.foot.utils.setPaddingSmart
import com.caldavio.foot.viewmodel.MineViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<FragmentMineBinding>(),
    OnRefreshListener, OnItemClickListener, View.OnClickListener {

    /**
     * Obtained through activityViewModels, so fragments of the same host activity share this
     * instance.
     */
    val mineViewModel: MineViewModel by activityViewModels()

    /**
     * Lazy because getString needs the fragment attached to a context. Row order is the position
     * contract onItemClick relies on: 0 invite, 1 body info, 2 customer service, 3 settings.
     */
    val list: MutableList<Pair<Int, String>> by lazy {
        mutableListOf(
            R.mipmap.ic_mine_invite_friends to getString(R.string.invite_friends),
            R.mipmap.ic_mine_body_info to getString(R.string.body_info),
            R.mipmap.ic_mine_customer_service to getString(R.string.my_customer_service),
            R.mipmap.ic_mine_settings to getString(R.string.settings)
        )
    }

    val adapter: BaseQuickAdapter<Pair<Int, String>, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(R.layout.view_mine_item, list) {

            /**
             * Binds the icon from the pair's first value and the label from its second.
             */
            override fun convert(holder: BaseViewHolder, item: Pair<Int, String>) {
                holder.getView<ImageView>(R.id.iv_icon).loadResImgInFragment(this@MineFragment, item.first)
                holder.setText(R.id.tv_item_name, item.second)
            }
        }
    }

    /**
     * Called on every resume and on pull-to-refresh. Each call replaces the last call's observer on
     * the result of center().
     */
    private fun fetchData() {
        lifecycleScope.launch {
            mineViewModel.center().also { it.removeObservers(this@MineFragment) }.observe(this@MineFragment) {
                // Runs before the null check, so the refresh spinner stops even when the result is
                // null.
                binding?.srl?.finishRefresh()
                // On a null result the header keeps whatever it showed before.
                it?.run {
                    binding?.run {
                        tvUserName.text = username
                        ivUserIcon.loadUriImgInFragment(this@MineFragment, imageHead)
                        tvCurGoldcoinQty.text = totalGold.toString()
                        tvCurCoupon.text = couponAmount.toString()

                        InitManager.run {
                            val globleBean = globleBean
                            // Keep the cached global bean in sync with the server's binding state
                            if (globleBean != null && globleBean.bindWxStatus != bindWxStatus) {
                                globleBean.bindWxStatus = bindWxStatus
                                updateGlobleBean(globleBean)
                            }
                            // Only the value 1 counts as bound. For example, bindWxStatus 0 sets
                            // the flag false, shows the WeChat login icon and hides the welcome
                            // text.
                            if (bindWxStatus == 1) {
                                isBindWxStatus = true
                                ivWechatLogin.visibility = View.INVISIBLE
                                tvWelcome.visibility = View.VISIBLE
                            } else {
                                isBindWxStatus = false
                                ivWechatLogin.visibility = View.VISIBLE
                                tvWelcome.visibility = View.INVISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setViewClick(fragmentMineBinding: FragmentMineBinding?) {
        fragmentMineBinding?.run {
            cvPersionInfoContainer.setOnClickListener(this@MineFragment)

            tvClickCurGoldcoin.setOnClickListener(this@MineFragment)
            tvClickCurBalance.setOnClickListener(this@MineFragment)

            // Sets the starting visibility from the cached flag; the first fetchData response then
            // overwrites it with the server's state.
            if (InitManager.isBindWxStatus) {
                ivWechatLogin.visibility = View.INVISIBLE
                tvWelcome.visibility = View.VISIBLE
            } else {
                ivWechatLogin.visibility = View.VISIBLE
                tvWelcome.visibility = View.INVISIBLE
            }
        }
    }

    override fun initData() {
        super.initData()
        binding?.run {
            viewBgTitle.setPaddingSmart()
            srl.run {
                setEnableLoadMore(false)
                setOnRefreshListener(this@MineFragment)
            }
            adapter.setOnItemClickListener(this@MineFragment)
            rvList.adapter = adapter
            // The ad container is hidden here on every initData call.
            cvMineAdContainer.visibility = View.GONE

            setViewClick(this)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cv_persion_info_container -> {
                // While bound, tapping the info card does nothing; only an unbound user is sent to
                // login.
                if (!InitManager.isBindWxStatus) {
                    AppNavigator.navigation(activity, PageType.LOGIN.redirectUrl)
                }
            }

            R.id.tv_click_cur_goldcoin -> {
                AppNavigator.navigation(activity, PageType.GoldRecord.redirectUrl)
            }

            R.id.tv_click_cur_balance -> {
                AppNavigator.navigation(activity, PageType.Shopping.redirectUrl)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (position) {
            0 -> {
                AppNavigator.navigation(activity, PageType.InviteFriends.redirectUrl)
            }

            1 -> {
                AppNavigator.navigation(activity, PageType.BodyInfo.redirectUrl)
            }

            // Unlike the other rows, this opens the customer service URL constant as an Href page,
            // with the menu label as its title.
            2 -> {
                AppNavigator.navigation(
                    activity,
                    BaseProtocolUrlConstants.CUSTOMER,
                    PageType.Href.type,
                    Bundle(),
                    getString(R.string.my_customer_service)
                )
            }

            3 -> {
                AppNavigator.navigation(activity, PageType.Settings.redirectUrl)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchData()
    }

    /**
     * Refetches each time the fragment resumes, so the header and the shared binding flag are
     * refreshed after returning from pages opened here, such as login.
     */
    override fun onResume() {
        super.onResume()
        fetchData()
    }
}
