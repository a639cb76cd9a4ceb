/*
 * Shows orders as a paged list that OrderViewModel fills 20 at a time. Pull-to-refresh, load-more
 * and every onResume set pageNo and call fetchData, which either replaces the list (page 1) or
 * appends to it (later pages). The lazy adapter binds each OrderBean to a row with status, order
 * number, time and price fields, and reads the same list that the fetch fills. Tapping a row opens
 * a web payment page for unpaid orders or goods of type 6. The back icon finishes the activity and
 * the contact text opens the customer service page.
 */
package com.caldavio.foot.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.R
import com.caldavio.foot.base.BaseFragment
import com.caldavio.foot.constants.BaseProtocolUrlConstants
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.FragmentMyOrderBinding
import com.caldavio.foot.model.bean.OrderBean
import com.caldavio.foot.utils.CommonUtil
import com.caldavio.foot.utils.TimeUtil
import com.caldavio.foot.utils.initRefresh
import com.caldavio.foot.utils.loadUriImgInFragment
import com.caldavio.foot.utils.setPaddingSmart
import com.caldavio.foot.viewmodel.OrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyOrderFragment : Hilt_MyOrderFragment<FragmentMyOrderBinding>(), View.OnClickListener,
    OnItemClickListener {
    val orderViewModel by viewModels<OrderViewModel>()

    /**
     * Page number sent with the next request: it starts at 1, is reset to 1 by refresh and
     * onResume, goes up by one on each load-more, and is stepped back when a later page fails.
     */
    var pageNo = 1

    /**
     * Backing list shared with the adapter, which reads it directly, so fetchData changes it in
     * place and then calls notifyDataSetChanged instead of handing the adapter a new list.
     */
    val list by lazy {
        mutableListOf<OrderBean>()
    }

    val adapter by lazy {
        object : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.item_my_order, list) {
            override fun convert(holder: BaseViewHolder, item: OrderBean) {
                holder.getView<ImageView>(R.id.iv_good).loadUriImgInFragment(
                    this@MyOrderFragment,
                    item.walkGoodsData.logoUrl
                )
                val tvStatus: TextView = holder.getView(R.id.tv_status)
                // Status 1 is shown in red with the wait_to_pay text, and 3 and 4 get the shipped
                // and closed texts. Any other value, 2 included, falls to the payed text.
                when (item.status) {
                    3 -> {
                        tvStatus.text = getString(R.string.shipped)
                        tvStatus.setTextColor(ContextCompat.getColor(context, R.color.black))
                    }
                    1 -> {
                        tvStatus.text = getString(R.string.wait_to_pay)
                        tvStatus.setTextColor(ContextCompat.getColor(context, R.color.red_dc1729))
                    }

                    4 -> {
                        tvStatus.text = getString(R.string.closed)
                        tvStatus.setTextColor(ContextCompat.getColor(context, R.color.black))
                    }
                    else -> {
                        tvStatus.text = getString(R.string.payed)
                        tvStatus.setTextColor(ContextCompat.getColor(context, R.color.black))
                    }
                }

                val orderNum = String.format(getString(R.string.order_num), item.orderId)
                holder.setText(R.id.tv_id, orderNum)
                holder.setText(R.id.tv_title, item.walkGoodsData.name.toString())
                // createTime is turned into text by TimeUtil with a yyyy-MM-dd HH:mm:ss pattern,
                // then put into the created_time string.
                val orderTime = TimeUtil.getTime(SimpleDateFormat("yyyy-MM-dd HH:mm:ss"), item.createTime)
                val createdTime = String.format(getString(R.string.created_time), orderTime)
                holder.setText(R.id.tv_time, createdTime)
                holder.setText(R.id.tv_pay, "¥${item.realPay}")
                // clearZero is applied only to the shown price; the discount arithmetic below uses
                // the raw srcPrice.
                val price = CommonUtil.clearZero(item.walkGoodsData.srcPrice)
                // For priceType 1 the discount is srcPrice minus realPay, e.g. 99 and 79 give
                // "¥20" and 9.9 and 7.9 give "¥2.0". Types 2 and 3+ show a zero discount and the
                // price with a non-cash unit suffix.
                when (item.walkGoodsData.priceType) {
                    1 -> {
                        holder.setText(
                            R.id.tv_discount,
                            "¥${item.walkGoodsData.srcPrice.toBigDecimal() - item.realPay.toBigDecimal()}"
                        )
                        holder.setText(R.id.tv_price, "¥$price")
                    }
                    2 -> {
                        holder.setText(R.id.tv_discount, "¥0")
                        holder.setText(R.id.tv_price, "${price}礼券")
                    }
                    else -> {
                        holder.setText(R.id.tv_discount, "¥0")
                        holder.setText(R.id.tv_price, "${price}金币")
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        binding?.run {
            llRoot.setPaddingSmart()
            rvList.adapter = adapter
            // The callback's flag chooses between going back to page 1 and moving on to the next
            // page.
            srl.initRefresh(::onFreshAndLoadMore)
            // The empty layout shows whenever list has no rows, e.g. before the first response
            // arrives or when page 1 returns nothing.
            adapter.setEmptyView(R.layout.layout_empty_view)
            tvContact.setOnClickListener(this@MyOrderFragment)
            ivBack.setOnClickListener(this@MyOrderFragment)
            adapter.setOnItemClickListener(this@MyOrderFragment)
        }
    }

    /**
     * Each gesture ends the other indicator's state before fetchData sends the request for the new
     * pageNo.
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

    private fun fetchData() {
        lifecycleScope.launch {
            // The refresh indicator is closed as soon as the coroutine starts, before the response
            // arrives; the page-1 branch below closes it again.
            binding?.srl?.finishRefresh()
            // The page asked for: pageNo may move on (a load-more, a resume) before the answer.
            val page = pageNo
            // Asks for page and a page size of 20, both as strings. getOrders suspends, so the
            // lines below run after the answer, still within the fragment's lifecycle scope.
            val entity = orderViewModel.getOrders(page.toString(), 20.toString())
            // A failed response or null data leaves the list unchanged, ends the load-more and
            // takes a later page's number back, so that the next load-more asks for it again.
            if (!entity.isSuccess || entity.data == null) {
                binding?.srl?.finishLoadMore()
                if (page > 1) pageNo = page - 1
            }
            if (entity.isSuccess) {
                entity.data?.let {
                    // Page 1 clears the list before adding, so a refresh or resume replaces the
                    // rows. A later page appends, and an empty later page adds nothing but shows
                    // the no-more-data toast.
                    if (page == 1) {
                        binding?.srl?.finishRefresh()
                        list.clear()
                    } else {
                        binding?.srl?.finishLoadMore()
                        if (it.isEmpty()) {
                            ToastUtils.showShort(getString(R.string.no_more_data))
                        }
                    }
                    list.addAll(it)
                    // The whole list is redrawn, since rows may have been both cleared and added.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                activity?.finish()
            }
            R.id.tv_contact -> {
                AppNavigator.navigation(activity, BaseProtocolUrlConstants.CUSTOMER,
                    PageType.Href.type, Bundle(), getString(R.string.my_customer_service))
            }
        }
    }

    /**
     * Reads the tapped row from list, the adapter's own data. Rows with status 1 open paymentUrl
     * and goods of type 6 open redirectUrl; any other tap does nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val status = list[position].status
        val goodType = list[position].walkGoodsData.goodType
        var webUrl = list[position].paymentUrl
        val redirectUrl = list[position].walkGoodsData.redirectUrl
        // Goods of type 6 open their own redirect page instead of the payment page
        if (goodType == 6) {
            webUrl = redirectUrl
        }
        if (goodType == 6 || status == 1) {
            val bundle = Bundle()
            // The bundle carries an empty title and the chosen URL under string keys for the
            // WebPay target.
            bundle.putString("key_string_web_title", "")
            bundle.putString("key_string_web_url", webUrl)
            AppNavigator.navigation(activity, PageType.WebPay.redirectUrl, PageType.WebPay.type, bundle)
        }
    }

    /**
     * Runs on the first show and again on every return, e.g. after the payment page closes, and
     * then loads the list again from page one.
     */
    override fun onResume() {
        super.onResume()
        pageNo = 1
        fetchData()
    }
}
