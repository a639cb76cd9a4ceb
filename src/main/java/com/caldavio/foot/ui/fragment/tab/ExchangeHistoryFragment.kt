/*
 * Shows a paged list of gold-coin and coupon records in a pull-to-refresh list. initData reads
 * isGains once from the arguments, and that flag picks both the record type requested and whether
 * amounts get a plus sign. Refresh and load-more gestures go through onFreshAndLoadMore, which
 * sets pageNo before calling fetchData. fetchData reads pageNo, replaces or extends the shared
 * list, and then redraws the adapter. The adapter is built over that same list object, so changes
 * show only after notifyDataSetChanged.
 */
package com.caldavio.foot.ui.fragment.tab

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.caldavio.foot.R
import com.caldavio.foot.databinding.ListRefreshBinding
import com.caldavio.foot.model.bean.GoldRecordBean
import com.caldavio.foot.utils.initRefresh
import com.caldavio.foot.viewmodel.RecordTabViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Desc  兑换记录子界面
 */

@AndroidEntryPoint
class ExchangeHistoryFragment : Hilt_ExchangeHistoryFragment<ListRefreshBinding>() {

    /**
     * The page number starts at 1, and page 1 is the one that clears list when a request succeeds.
     */
    var pageNo = 1
    val list: MutableList<GoldRecordBean> by lazy {
        ArrayList<GoldRecordBean>()
    }

    var isGains: Boolean = true
    val adapter by lazy {
        // Created lazily over list, so the rows reflect whatever fetchData has put into list.
        object : BaseQuickAdapter<GoldRecordBean, BaseViewHolder>(R.layout.item_exchange_record, list) {
            override fun convert(holder: BaseViewHolder, item: GoldRecordBean) {
                holder.setText(R.id.tv_title, item.questionName)
                holder.setText(R.id.tv_time, item.createTime)
                // An amountType of 1 gives the rmb label and 2 gives coupon cash; every other
                // value, including 0 or unknown codes, falls back to the gold-coin label.
                val type = when (item.amountType) {
                    1 -> {
                        getString(R.string.rmb)
                    }
                    2 -> {
                        getString(R.string.coupon_cash)
                    }
                    else -> {
                        getString(R.string.goldcoin)
                    }
                }
                // For gains, goldCount 50 shows as label+50; otherwise no sign is added, so any
                // minus sign must come from goldCount itself.
                if (isGains) {
                    holder.setText(R.id.tv_coin, type + "+" + item.goldCount)
                } else {
                    holder.setText(R.id.tv_coin, type + item.goldCount)
                }
            }


        }
    }

    val recordTabViewModel by viewModels<RecordTabViewModel>()

    fun fetchData() {
        lifecycleScope.launch {

            // Pages hold 20 items. The type sent is "0" when isGains is true, otherwise "1".
            val goldCouponRecord =
                recordTabViewModel.getGoldCouponRecord(pageNo.toString(), 20.toString(),
                    if (isGains) 0.toString() else 1.toString()
                )
            if (goldCouponRecord!=null){
                // Page 1 replaces the list contents, while later pages append to it.
                if (pageNo==1){
                     binding?.srl?.finishRefresh()
                    list.clear()
                }else{
                    binding?.srl?.finishLoadMore()
                    // The toast appears only for later pages; an empty first page leaves list
                    // empty, so the adapter's empty view shows instead.
                    if (goldCouponRecord.isEmpty()){
                        ToastUtils.showShort(getString(R.string.no_more_data))
                    }
                }
                list.addAll(goldCouponRecord)
                adapter.notifyDataSetChanged()
            } else {
                // A failed request ends both indicators and takes a later page's number back, so
                // that the next load-more asks for it again.
                binding?.srl?.finishRefresh()
                binding?.srl?.finishLoadMore()
                if (pageNo > 1) pageNo--
            }
        }
    }

    /**
     * Each gesture stops the other gesture's indicator, so only the current request's indicator
     * stays active.
     */
    private fun onFreshAndLoadMore(isRefresh: Boolean, refreshLayout: RefreshLayout) {
        if (isRefresh) {
            pageNo = 1
            refreshLayout.finishLoadMore()
        } else {
            pageNo++
            refreshLayout.finishRefresh()
        }
        fetchData()
    }

    override fun initData() {
        binding?.apply {
            // A missing argument defaults to gains.
            isGains = arguments?.getBoolean("key_boolean")?:true
            srl.initRefresh(::onFreshAndLoadMore)
            rvList.apply {
                adapter = this@ExchangeHistoryFragment.adapter
            }
            adapter.setEmptyView(R.layout.layout_empty_view)
            // The first load waits until the fragment is resumed.
            lifecycleScope.launchWhenResumed {
                fetchData()
            }
        }
    }
}
