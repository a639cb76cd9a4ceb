/*
 * Settings list. Items are built once, lazily, and drawn by a quick adapter over that same list.
 * Clicks are dispatched by each item's flag, not its position. The lock-screen row toggles in
 * place and persists its state. The other rows open pages through AppNavigator.
 */
package com.caldavio.foot.ui.fragment

import com.caldavio.foot.AppNavigator
import com.caldavio.foot.InitManager
import com.caldavio.foot.R
import com.caldavio.foot.base.BaseFragment
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.FragmentSettingBinding
import com.caldavio.foot.model.bean.SettingItemBean
import com.caldavio.foot.ui.view.MySwitch
import com.caldavio.foot.utils.KvUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 设置：锁屏开关、绑定手机、意见反馈、客服
 */
class SettingFragment : BaseFragment<FragmentSettingBinding>() {
    private val items by lazy {
        // The lock-screen row is first so removeAt(0) drops exactly it when InitManager hides it;
        // position 0 is then the bind-mobile row.
        mutableListOf(
            SettingItemBean(R.string.lock_screen, FLAG_LOCK_SCREEN, true, !InitManager.isCloseLockScreen),
            SettingItemBean(R.string.bind_mobile, FLAG_BIND_MOBILE),
            SettingItemBean(R.string.user_feedback, FLAG_FEEDBACK),
            SettingItemBean(R.string.serviceinfo, FLAG_CUSTOMER_SERVICE)
        ).apply { if (InitManager.isHideLockScreenSet) removeAt(0) }
    }

    private val adapter by lazy {
        object : BaseQuickAdapter<SettingItemBean, BaseViewHolder>(R.layout.view_setting_item, items) {
            override fun convert(holder: BaseViewHolder, item: SettingItemBean) {
                holder.setText(R.id.tv_setting_name, getString(item.stringRes))
                // Switch rows hide the arrow and arrow rows hide the switch, chosen by
                // isShowOffOn.
                holder.setGone(R.id.switch_setting, !item.isShowOffOn)
                holder.setGone(R.id.iv_setting_arrow_right, item.isShowOffOn)
                // Shows the "bound" text only on the bind-mobile row while InitManager marks the
                // phone bound; other rows get an empty label.
                holder.setText(R.id.tv_switch_helper, if (item.flag == FLAG_BIND_MOBILE && InitManager.isBindMobilephoneStatus) getString(R.string.bound) else "")
                holder.getView<MySwitch>(R.id.switch_setting).isChecked = item.isOn
            }
        }
    }

    override fun initData() {
        super.initData()
        binding?.run {
            initCommonTitle(includeHeader, getString(R.string.settings))
            rvList.adapter = adapter
            // items is the list handed to the adapter, so the clicked position indexes the same
            // row the adapter drew.
            adapter.setOnItemClickListener { _, _, position -> onItemClick(items[position], position) }
        }
    }

    private fun onItemClick(item: SettingItemBean, position: Int) {
        when (item.flag) {
            FLAG_LOCK_SCREEN -> {
                // isOn means lock screen enabled, while the stored flag means closed, so both
                // writes store the inverse: switching off (isOn false) sets isCloseLockScreen and
                // the saved key to true.
                item.isOn = !item.isOn
                InitManager.isCloseLockScreen = !item.isOn
                KvUtil.encodeBoolean("key_is_close_lock_screen", !item.isOn)
                // Only this row is redrawn, to move the switch.
                adapter.notifyItemChanged(position)
            }
            FLAG_BIND_MOBILE -> AppNavigator.navigation(activity, PageType.BindMoblilephone.redirectUrl)
            FLAG_FEEDBACK -> AppNavigator.navigation(activity, PageType.UserFeedBack.redirectUrl)
            FLAG_CUSTOMER_SERVICE -> AppNavigator.navigation(activity, PageType.CustomerService.redirectUrl)
        }
    }

    companion object {
        const val FLAG_LOCK_SCREEN = 0
        const val FLAG_BIND_MOBILE = 1
        const val FLAG_FEEDBACK = 2
        const val FLAG_CUSTOMER_SERVICE = 3
    }
}
