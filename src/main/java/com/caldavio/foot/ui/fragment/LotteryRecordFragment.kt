/*
 * Lists lottery records in a RecyclerView from a fixed in-memory list holding one hard-coded
 * entry; nothing loads or refreshes it.
 */
package com.caldavio.foot.ui.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavio.foot.R
import com.caldavio.foot.base.BaseFragment
import com.caldavio.foot.databinding.FragmentLotteryRecordBinding
import com.caldavio.foot.model.bean.MyLotteryRecordBean

/**
 * 抽奖记录界面
 */
class LotteryRecordFragment : BaseFragment<FragmentLotteryRecordBinding>() {

    /**
     * Built lazily, the first time the adapter is created in initData.
     */
    val list by lazy {
        mutableListOf(
            MyLotteryRecordBean("领保险有机会领华…", "2022-12-29")
        )
    }
    val adapter by lazy {
        object :
            BaseQuickAdapter<MyLotteryRecordBean, BaseViewHolder>(
                R.layout.item_my_lottery_record,
                list
            ) {
            /**
             * Each row shows the name unchanged and the time after the 有效期： label.
             */
            override fun convert(holder: BaseViewHolder, item: MyLotteryRecordBean) {
                holder.setText(R.id.tv_lottery_name, item.name)
                holder.setText(R.id.tv_lottery_time, "有效期：${item.time}")
            }
        }
    }

    override fun initData() {
        super.initData()
        binding?.apply {
            initCommonTitle(includeHeader, getString(R.string.title_lottery_record), true)
            rvList.adapter = adapter
        }
    }
}
