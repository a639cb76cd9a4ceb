/*
 * attach stores the binding and reads the direction from the fragment's "key_boolean" argument,
 * defaulting to gains. It then wires pull-to-refresh and load-more, and fetches the first page
 * once the fragment is resumed. Each fetch requests one page of 20 with type "0" or "1". Page 1
 * replaces the list; later pages are appended to it.
 */
package com.caldavio.foot.ui.fragment.tab

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.caldavio.foot.R
import com.caldavio.foot.databinding.ListRefreshBinding
import com.caldavio.foot.model.bean.GoldRecordBean
import com.caldavio.foot.utils.initRefresh
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.launch

/**
 * A paged record list of a TabRecordActivity tab: gains ("0", shown with "+") or spending ("1"),
 * 20 a page; fetch loads one page.
 */
class RecordList(
    private val fragment: Fragment,
    private val unit: String,
    private val fetch: suspend (pageNo: String, pageSize: String, type: String) -> List<GoldRecordBean>?
) {
    /**
     * One-based page number sent to fetch; refresh sets it back to 1.
     */
    private var pageNo = 1
    private val list = ArrayList<GoldRecordBean>()
    /**
     * Chooses both the request type and the sign drawn on each row.
     */
    private var isGains = true
    private var binding: ListRefreshBinding? = null
    private val adapter = object : BaseQuickAdapter<GoldRecordBean, BaseViewHolder>(R.layout.item_exchange_record, list) {
        override fun convert(holder: BaseViewHolder, item: GoldRecordBean) {
            holder.setText(R.id.tv_title, item.questionName)
            holder.setText(R.id.tv_time, item.createTime)
            // For gains with goldCount 5 the text is unit followed by "+5"; spending shows "-5".
            holder.setText(R.id.tv_coin, unit + (if (isGains) "+" else "-") + item.goldCount)
        }
    }

    fun attach(binding: ListRefreshBinding) {
        this.binding = binding
        isGains = fragment.arguments?.getBoolean("key_boolean") ?: true
        binding.srl.initRefresh(::onFreshAndLoadMore)
        binding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.layout_empty_view)
        // launchWhenResumed holds the first fetch until the fragment reaches resumed.
        fragment.lifecycleScope.launchWhenResumed { fetchData() }
    }

    private fun onFreshAndLoadMore(isRefresh: Boolean, refreshLayout: RefreshLayout) {
        // Load-more increments before fetching, so from page 2 it asks for page 3.
        pageNo = if (isRefresh) 1 else pageNo + 1
        fragment.lifecycleScope.launch { fetchData() }
    }

    private suspend fun fetchData() {
        // A null result returns before finishRefresh or finishLoadMore and leaves pageNo at its
        // new value.
        val page = fetch(pageNo.toString(), "20", if (isGains) "0" else "1") ?: return
        if (pageNo == 1) {
            binding?.srl?.finishRefresh()
            list.clear()
        } else {
            binding?.srl?.finishLoadMore()
            // An empty later page only shows the no-more-data toast; nothing is appended.
            if (page.isEmpty()) ToastUtils.showShort(R.string.no_more_data)
        }
        list.addAll(page)
        adapter.notifyDataSetChanged()
    }
}
