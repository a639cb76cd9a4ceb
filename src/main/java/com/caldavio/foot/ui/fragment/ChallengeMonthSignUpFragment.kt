/*
 * Shows a month challenge sign-up page: a header with a participate button above a list split into
 * three day-range sections. Data is fetched on every resume and on each pull-to-refresh. Each
 * fetch updates the header button and rebuilds the list. When the button is active, a tap sends an
 * unbound user to login; otherwise checkApply asks the view model whether to redirect or to
 * collect an address, then navigates to shopping pay. Closing the address dialog triggers another
 * fetch.
 */
package com.caldavio.foot.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseBinderAdapter
import com.blankj.utilcode.util.CollectionUtils
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.InitManager
import com.caldavio.foot.R
import com.caldavio.foot.constants.BaseProtocolUrlConstants
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.FragmentChallengeMonthSignUpBinding
import com.caldavio.foot.model.bean.AddressBean
import com.caldavio.foot.model.bean.MonthSignUpTitleBean
import com.caldavio.foot.model.bean.MonthTaskBean
import com.caldavio.foot.model.bean.WeekQuestionData
import com.caldavio.foot.tracking.TrackingEnum
import com.caldavio.foot.tracking.TrackingManager
import com.caldavio.foot.ui.dialog.PayAddressInputDialog
import com.caldavio.foot.ui.holder.MonthSignUpBodyBinder
import com.caldavio.foot.ui.holder.MonthSignUpHeaderBinder
import com.caldavio.foot.utils.setDartTheme
import com.caldavio.foot.utils.setPaddingSmart
import com.caldavio.foot.viewmodel.MonthViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChallengeMonthSignUpFragment : Hilt_ChallengeMonthSignUpFragment<FragmentChallengeMonthSignUpBinding>(), OnRefreshListener{

    val monthViewModel by viewModels<MonthViewModel>()
    val gson by lazy { Gson() }
    /**
     * A single Bundle is reused for every pay navigation, so each submit overwrites the same three
     * keys.
     */
    val bundle by lazy { Bundle() }
    val payAddressInputDialog by lazy { PayAddressInputDialog() }
    /**
     * Inflated once and added as the adapter header; fetchData later changes the button inside it
     * in place.
     */
    val headerView by lazy { layoutInflater.inflate(R.layout.layout_header_month_signup, null,false) }
    /**
     * Reused across fetches; it is cleared before each rebuild so sections are not duplicated.
     */
    val list by lazy { mutableListOf<Any>() }
    val adapter by lazy { BaseBinderAdapter() }
    override fun initData() {
        super.initData()
        setDartTheme(false)
        (binding?: return@initData).apply {
            //activity需要适配顶部状态栏
            llTitleContainer.setPaddingSmart()
            ivCommonBack.setOnClickListener {
                activity?.finish()
            }
            tvRegularDesc.setOnClickListener {
                AppNavigator.navigation(activity, BaseProtocolUrlConstants.THIRTY_ACT_DESC, PageType.Href.type, Bundle(), getString(R.string.activity_desc))
            }
            srl.setOnRefreshListener(this@ChallengeMonthSignUpFragment)
            // Load more is turned off because one fetch returns the whole list.
            srl.setEnableLoadMore(false)
            adapter.apply {
                // Title beans and WeekQuestionData items each get their own binder, so the list
                // can mix section titles with day rows.
                addItemBinder(MonthSignUpTitleBean::class.java, MonthSignUpHeaderBinder())
                addItemBinder(WeekQuestionData::class.java, MonthSignUpBodyBinder())
                addHeaderView(headerView)
            }
            rvList.adapter = adapter
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchData()
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume makes the list reload after returning from the login or pay
        // pages.
        fetchData()
    }

    private fun checkApply(monthTaskBean: MonthTaskBean){
        TrackingManager.upload(TrackingEnum.MonthTaskDetail)
        lifecycleScope.launch {
            val checkResult = monthViewModel.checkapplyForMonth()
            if (checkResult.isSuccess) {
                // A non-empty data string is used as the navigation target. Only a null or empty
                // value goes on to the address dialog.
                if (!checkResult.data.isNullOrEmpty()) {
                    AppNavigator.navigation(activity,
                        checkResult.data!!, PageType.Href.type)
                } else {
                    // Only the first goods entry is offered. An empty goods list does nothing.
                    if (!CollectionUtils.isEmpty(monthTaskBean.goodsDataList)) {
                        val goodInfo = monthTaskBean.goodsDataList[0]
                        // Refetches when the dialog closes, so the header shows the latest
                        // participation status.
                        payAddressInputDialog.onDismiss = {
                            fetchData()
                        }
                        payAddressInputDialog.show(childFragmentManager, goodInfo) { name: String, phone: String, address: String ->
                            TrackingManager.upload(TrackingEnum.MonthPrePay)
                            val addressBean = AddressBean(name, phone, address)
                            val addressDetail = gson.toJson(addressBean)
                            bundle.putString("key_good_id", goodInfo.id.toString())
                            bundle.putBoolean("key_is_egg", true)
                            bundle.putString("key_address", addressDetail)
                            AppNavigator.navigation(
                                activity, PageType.ShoppingPay.redirectUrl,
                                PageType.ShoppingPay.type, bundle)
                        }
                    }
                }
            }
        }
    }
    private fun fetchData(){
        lifecycleScope.launch {
            val monthQuestionResult = monthViewModel.getMonthQuestionHome()
            // The refresh spinner stops whether or not the call returned data.
            binding?.srl?.finishRefresh()
            val monthTaskBean = monthQuestionResult.data
            // When data is null, the previous header and list stay as they were.
            monthTaskBean?.let {
                //header init
                val tvParticipate = headerView.findViewById<TextView>(R.id.tv_participate)
                tvParticipate?.let {
                    it.visibility = View.VISIBLE
                    // Status 0 shows the participate label with an active tap handler. Any other
                    // value shows the joined label.
                    if (monthTaskBean.questionStatus == 0){
                        it.text = getString(R.string.participate_shortly)
                        it.setBackgroundResource(R.color.blue_54c5f8)
                        it.setOnClickListener{
                            if (!InitManager.isBindWxStatus) {
                                AppNavigator.navigation(activity, PageType.LOGIN.redirectUrl)
                            }else {
                                checkApply(monthTaskBean)
                            }
                        }
                    }else{
                        it.text = getString(R.string.participate_already)
                        it.setBackgroundResource(R.color.blue16)
                        // The empty listener replaces the one set while the status was 0, so a tap
                        // no longer starts sign-up.
                        it.setOnClickListener {

                        }
                    }
                }
                // Each section is a title followed by the days in its range, kept in server order.
                // For example, days 3, 12 and 25 give title, 3, title, 12, title, 25. Days outside
                // 1 to 30 are dropped.
                list.clear()
                list.add(MonthSignUpTitleBean("1-10","走出年轻态，越走越拉风"))
                list.addAll(monthTaskBean.weekQuestionDataList.filter {
                    it.day in 1..10
                })
                list.add(MonthSignUpTitleBean("11-20","衣服小一码，越走越挺拔"))
                list.addAll(monthTaskBean.weekQuestionDataList.filter { it.day in 11..20 })
                list.add(MonthSignUpTitleBean("21-30","走掉大肚腩，越走越精神"))
                list.addAll(monthTaskBean.weekQuestionDataList.filter {
                    it.day in 21..30
                })
                adapter.setList(list)
                // Redraws the whole list, including the header view changed above.
                adapter.notifyDataSetChanged()
            }
        }
    }

}
