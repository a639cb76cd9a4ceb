/*
 * Shows a two-column grid of goods from ShopViewModel, fetched 20 per page, with the user's coupon
 * and coin counts in the header. A refresh or onResume sets pageNo to 1, and a load-more raises
 * it, before fetchData reads it; fetchData then replaces or appends to the list and ends the
 * matching indicator. The counts go into bundleRecord for the exchange-record page, and a tapped
 * item's id goes into bundle for the detail page. The list is the adapter's data, so each change
 * to it is followed by notifyDataSetChanged.
 */
package com.caldavio.foot.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.R
import com.caldavio.foot.databinding.FragmentShoppingBinding
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.model.bean.WalkGoodsData
import com.caldavio.foot.tracking.TrackingEnum
import com.caldavio.foot.tracking.TrackingManager
import com.caldavio.foot.utils.CommonUtil
import com.caldavio.foot.utils.initRefresh
import com.caldavio.foot.utils.loadUriImgInFragment
import com.caldavio.foot.utils.setPaddingSmart
import com.caldavio.foot.viewmodel.ShopViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShoppingFragment : Hilt_ShoppingFragment<FragmentShoppingBinding>(), OnItemClickListener, View.OnClickListener {

    /**
     * Reused for every item tap; key_good_id is overwritten each time before navigating.
     */
    val bundle by lazy {
        Bundle()
    }

    /**
     * Filled by each successful fetch with the coin and coupon counts; before the first one,
     * tapping tv_common_right passes it without those keys.
     */
    val bundleRecord by lazy {
        Bundle()
    }

    /**
     * Next page to request, starting at 1; refresh and onResume set it to 1, load-more raises it
     * by one.
     */
    var pageNo = 1

    val shopViewModel by viewModels<ShopViewModel>()

    private val layoutManger by lazy {
        GridLayoutManager(context, 2)
    }
    /**
     * Handed to the adapter by reference, so fetchData's clear and addAll change what the grid
     * shows once notifyDataSetChanged runs.
     */
    val list by lazy {
        mutableListOf<WalkGoodsData>()
    }
    val adapter by lazy {
        object : BaseQuickAdapter<WalkGoodsData, BaseViewHolder>(
            R.layout.item_shopping,
            list
        ) {
            override fun convert(holder: BaseViewHolder, item: WalkGoodsData) {
                holder.getView<ImageView>(R.id.iv_good)
                    .loadUriImgInFragment(this@ShoppingFragment, item.logoUrl)
                val price = CommonUtil.clearZero(item.price)
                // priceType 1 uses the cash template and 2 the coupon template; any other value,
                // such as 3, falls to the coin template.
                holder.setText(R.id.tv_price, when (item.priceType) {
                    1 -> {
                        getString(R.string.cash).format(price)
                    }
                    2 -> {
                        getString(R.string.coupon).format(price)
                    }
                    else -> {
                        getString(R.string.coin).format(price)
                    }
                })
                holder.setText(R.id.tv_name, item.name)
                val ivLimit = holder.getView<ImageView>(R.id.iv_limit)
                // The limit badge is hidden only for the exact string "0"; any other value, null
                // included, shows it. Both branches set visibility because holders are recycled.
                if (item.restrictionType == "0") {
                    ivLimit.isVisible = false
                } else {
                    ivLimit.isVisible = true
                }
                val ivOut = holder.getView<ImageView>(R.id.iv_out)
                // The out-of-stock badge shows only when haveStock is exactly 0.
                if (item.haveStock != 0) {
                    ivOut.isVisible = false
                } else {
                    ivOut.isVisible = true
                }
            }
        }
    }

    private fun fetchData() {
        lifecycleScope.launch {
            // Requests 20 items per page; a failed result or null data leaves the list and the
            // counts unchanged, ends both indicators and takes a later page's number back, so that
            // the next load-more asks for it again. The page asked for is kept, since pageNo may
            // move on (a load-more, a resume) before the answer.
            val page = pageNo
            val shopData = shopViewModel.getShopGoods(
                page.toString(), 20.toString()
            )
            if (!shopData.isSuccess || shopData.data == null) {
                finishRefreshAndLoadMore()
                if (page > 1) pageNo = page - 1
            }
            if (shopData.isSuccess) {
                shopData.data?.let {
                    bundleRecord.putInt("key_coin_count", it.goldCount)
                    bundleRecord.putInt("key_coupon_count", it.couponCount)
                    binding?.tvCoupon?.text = getString(R.string.coupon).format(it.couponCount.toString())
                    binding?.tvCoin?.text = getString(R.string.coin).format(it.goldCount.toString())
                    list.apply {
                        // Page 1 replaces the whole list and ends the refresh; any later page is
                        // appended and ends the load-more, with a toast when it brings no items.
                        if (page == 1) {
                            binding?.srl?.finishRefresh()
                            list.clear()
                        } else {
                            binding?.srl?.finishLoadMore()
                            if (it.walkGoodsDataList.isEmpty()) {
                                ToastUtils.showShort(getString(R.string.no_more_data))
                            }
                        }
                        addAll(it.walkGoodsDataList)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Wires the grid, the refresh layout and the click targets; if binding is null, nothing is set
     * up.
     */
    override fun initData() {
        super.initData()
        binding?.apply {
            llRoot.setPaddingSmart()
            rvList.layoutManager = layoutManger
            rvList.adapter = adapter
            srl.initRefresh(::onFreshAndLoadMore)
            adapter.setOnItemClickListener(this@ShoppingFragment)
            tvMyOrder.setOnClickListener(this@ShoppingFragment)
            ivCommonBack.setOnClickListener(this@ShoppingFragment)
            tvCommonRight.setOnClickListener(this@ShoppingFragment)
        }
    }

    /**
     * Each gesture ends the other indicator so only one runs. For example, with pageNo at 3, a
     * load-more sets it to 4 and fetchData asks for page "4".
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

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_my_order -> {
                AppNavigator.navigation(activity, PageType.MyOrder.redirectUrl)
            }
            R.id.iv_common_back -> {
                activity?.finish()
            }
            R.id.tv_common_right -> {
                AppNavigator.navigation(
                    activity,
                    PageType.ExchangeRecord.redirectUrl,
                    PageType.ExchangeRecord.type,
                    bundleRecord
                )
            }
        }
    }

    /**
     * position indexes the shared list directly; the id, as a string, is tracked and then passed
     * to the detail page.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        list[position].id.toString().also {
            TrackingManager.upload(TrackingEnum.Product, it)
            bundle.putString("key_good_id", it)
            AppNavigator.navigation(
                activity,
                PageType.ShoppingDetail.redirectUrl,
                PageType.ShoppingDetail.type,
                bundle
            )
        }
    }

    /**
     * Every resume, including a return from the detail page, reloads page 1 and so replaces
     * whatever pages were loaded.
     */
    override fun onResume() {
        super.onResume()
        pageNo = 1
        fetchData()
    }
}
