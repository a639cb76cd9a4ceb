/*
 * Shows the user's daily challenge records in a pull-to-refresh list. initData attaches the
 * adapter, registers this fragment as the refresh listener and starts the first load once the
 * fragment is resumed, and each pull calls fetchData again. fetchData asks EggsViewModel for the
 * records and, on success, refills the list the adapter draws from. convert formats each row's
 * date and type and colours it by status.
 */
package com.caldavio.foot.ui.fragment

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.caldavio.foot.R
import com.caldavio.foot.databinding.FragmentChallengeDayMatchRecordBinding
import com.caldavio.foot.model.bean.DayRecordBean
import com.caldavio.foot.viewmodel.EggsViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * 描述：每日挑战赛记录
 */
@AndroidEntryPoint
class ChallengeDayMatchRecordFragment : Hilt_ChallengeDayMatchRecordFragment<FragmentChallengeDayMatchRecordBinding>(),
    OnRefreshListener {

    val eggsViewModel by viewModels<EggsViewModel>()

    /**
     * Backing list handed to the adapter; fetchData clears and refills this same instance instead
     * of replacing it, so the adapter keeps showing the current rows.
     */
    val list by lazy { mutableListOf<DayRecordBean>() }

    val adapter by lazy {
        object : BaseQuickAdapter<DayRecordBean, BaseViewHolder>(R.layout.view_match_record_item, list) {
            override fun convert(holder: BaseViewHolder, item: DayRecordBean) {
                val containerView = holder.getView<ConstraintLayout>(R.id.cl_container)
                holder.setText(
                    R.id.tv_date,
                    TimeUtils.millis2String(item.questionDate, "yyyy年MM月dd日")
                )
                // Type 1 shows di; any other type value shows gao.
                val desc = if (item.type == 1) getString(R.string.di) else getString(R.string.gao)
                holder.setText(
                    R.id.tv_type_desc,
                    String.format(getString(R.string.match_record_type_desc), desc)
                )
                val statusDescView = holder.getView<TextView>(R.id.tv_status_desc)
                // Statuses 1 and 2 get the success colour and text; every other value, including
                // 0, gets the fail styling. Both branches set the background and the text, so a
                // recycled row never keeps the previous item's look.
                if (item.status == 1 || item.status == 2) {
                    containerView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.red06
                        )
                    )
                    statusDescView.text = getString(R.string.match_record_success_statuss_desc)
                } else {
                    containerView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.blue15
                        )
                    )
                    statusDescView.text = getString(R.string.match_record_fail_statuss_desc)
                }
            }
        }
    }

    fun fetchData() {
        lifecycleScope.launch {
            val baseEntity = eggsViewModel.getDayChallengeRecord()
            // The refresh indicator is stopped before the result is checked, so it also stops on
            // failure; a failed call or null data leaves the previous rows on screen.
            binding?.srl?.finishRefresh()
            if (baseEntity.isSuccess()) {
                val recordList = baseEntity.data
                if (recordList != null) {
                    list.clear()
                    list.addAll(recordList)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        binding?.apply {
            initCommonTitle(includeHeader, getString(R.string.match_record))
            rvList.adapter = adapter
            // Only pull-to-refresh is used, and each load replaces the whole list.
            srl.setEnableLoadMore(false)
            srl.setOnRefreshListener(this@ChallengeDayMatchRecordFragment)
            lifecycleScope.launchWhenResumed {
                fetchData()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchData()
    }

}
