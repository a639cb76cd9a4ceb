/*
 * Shows the rewards screen after a weekly challenge is won: the user claims an award, then picks a
 * good from a two-column grid that is filled from the fragment arguments. The `datas` list backs
 * the adapter, and `onItemClick` reads it by position, so it must be filled before items can be
 * tapped. A tap routes on `goodType`. Type 1 loads an address, confirms it in a dialog and opens
 * the shopping-pay page with the shared `bundle`. Type 4 collects a value through two dialogs,
 * then `recharge` buys the good and shows a success dialog or opens a web payment page.
 */
package com.caldavio.foot.ui.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.R
import com.caldavio.foot.constants.BaseProtocolUrlConstants
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.FragmentChallengeWeekSuccessBinding
import com.caldavio.foot.model.bean.AddressBean
import com.caldavio.foot.model.bean.GoodsData
import com.caldavio.foot.tracking.TrackingEnum
import com.caldavio.foot.tracking.TrackingManager
import com.caldavio.foot.ui.dialog.AddressInputDialog
import com.caldavio.foot.ui.dialog.GoldCoinChallengeDialog
import com.caldavio.foot.ui.dialog.RechargeSuccessDialog
import com.caldavio.foot.ui.dialog.RechargeVipDialog
import com.caldavio.foot.ui.dialog.RechargeVipSureDialog
import com.caldavio.foot.utils.CommonUtil
import com.caldavio.foot.utils.GsonUtil
import com.caldavio.foot.utils.loadUriImgInFragment
import com.caldavio.foot.utils.setDartTheme
import com.caldavio.foot.utils.setPaddingSmart
import com.caldavio.foot.viewmodel.ShopViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChallengeWeekSuccessFragment : Hilt_ChallengeWeekSuccessFragment<FragmentChallengeWeekSuccessBinding>(),
        View.OnClickListener, OnItemClickListener {

    /**
     * Lazily created once and reused for every tap on the award button.
     */
    private val awardDialog by lazy {
        GoldCoinChallengeDialog()
    }

    val addressInputDialog: AddressInputDialog by lazy {
        AddressInputDialog()
    }

    /**
     * The field is shared across taps: `onItemClick` stores `key_good_id` before `getAddress` adds
     * `key_address`, so the shopping-pay page receives both keys. Later taps overwrite the same
     * keys.
     */
    val bundle: Bundle by lazy {
        Bundle()
    }
    val shopViewModel: ShopViewModel by viewModels()

    private val rechargeVipDialog: RechargeVipDialog by lazy {
        RechargeVipDialog()
    }
    internal val rechargeVipSureDialog: RechargeVipSureDialog by lazy {
        RechargeVipSureDialog()
    }

    internal val rechargeSuccessDialog: RechargeSuccessDialog by lazy {
        RechargeSuccessDialog()
    }

    /**
     * The grid has two columns, so the goods appear side by side in pairs.
     */
    private val layoutManger: GridLayoutManager by lazy {
        GridLayoutManager(context, 2)
    }

    /**
     * The adapter is given this same list instance, so clearing it, refilling it and calling
     * `notifyDataSetChanged` is enough to redraw the grid.
     */
    val datas by lazy {
        mutableListOf<GoodsData>()
    }

    val adapter: BaseQuickAdapter<GoodsData, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<GoodsData, BaseViewHolder>(R.layout.item_challenge_week_success, datas) {
            override fun convert(holder: BaseViewHolder, item: GoodsData) {
                holder.getView<ImageView>(R.id.iv_good)
                        .loadUriImgInFragment(this@ChallengeWeekSuccessFragment, item.logoUrl)
                val tvPrice = holder.getView<TextView>(R.id.tv_price)
                val tvSrcPrice = holder.getView<TextView>(R.id.tv_srcprice)
                tvSrcPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                val price = CommonUtil.clearZero(item.price)
                val srcPrice = CommonUtil.clearZero(item.srcPrice)
                // A `priceType` of 1 picks the money formats and 2 the coupon formats. Any other
                // value, for example 0 or 3, falls to the coin formats.
                when (item.priceType) {
                    1 -> {
                        tvPrice.text =
                                String.format(getString(R.string.real_pay_money), price)
                        tvSrcPrice.text =
                                String.format(getString(R.string.srcprice_money), srcPrice)
                    }
                    2 -> {
                        tvPrice.text =
                                String.format(getString(R.string.real_pay_coupon), price)
                        tvSrcPrice.text =
                                String.format(getString(R.string.srcprice_coupon), srcPrice)
                    }
                    else -> {
                        tvPrice.text =
                                String.format(getString(R.string.real_pay_coin), price)
                        tvSrcPrice.text =
                                String.format(getString(R.string.srcprice_coin), srcPrice)
                    }
                }
            }
        }
    }

    /**
     * A failed result does nothing. On success the dialog opens prefilled with the loaded address,
     * and its confirm callback passes the edited address on as JSON.
     */
    private fun getAddress() {
        lifecycleScope.launch {
            val result = shopViewModel.getAddress()

            if (result.isSuccess) {
                // A successful response with no data still opens the dialog, with an `AddressBean`
                // whose three fields are empty strings.
                val bean = result.data ?: AddressBean("", "", "")
                addressInputDialog.show(
                        childFragmentManager,
                        bean,
                ) { it ->
                    bundle.putString("key_address", Gson().toJson(it))
                    // By this point `bundle` already holds `key_good_id`, which `onItemClick` set
                    // before calling `getAddress`.
                    AppNavigator.navigation(activity, PageType.ShoppingPay.redirectUrl, PageType.ShoppingPay.type, bundle)
                }
            }
        }
    }

    /**
     * Only the phone argument is set on the address sent with the purchase. A failed result, or a
     * success with null data, shows nothing.
     */
    internal fun recharge(phone: String, goodId: String, title: String) {
        val address = AddressBean(mobilephone = phone)
        lifecycleScope.launch {
            val result = shopViewModel.buyGoods(goodId, address)
            if (result.isSuccess) {
                result.data?.let { orderBean ->
                    if (orderBean.paymentUrl == null) {
                        rechargeSuccessDialog.show(
                                childFragmentManager,
                                title,
                                getString(R.string.bind_success),
                                orderBean.orderId
                        ) {
                            AppNavigator.navigation(activity, PageType.Main.redirectUrl)
                        }
                    } else {
                        // This local `Bundle` shadows the shared field, so the web-pay page gets
                        // only the title and URL, not the good id or address.
                        val bundle = Bundle()
                        bundle.putString("key_string_web_title", "")
                        bundle.putString(
                                "key_string_web_url",
                                orderBean.paymentUrl
                        )
                        AppNavigator.navigation(
                                activity,
                                PageType.WebPay.redirectUrl,
                                PageType.WebPay.type,
                                bundle
                        )
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // When the binding is null, the whole block is skipped and no listeners are attached.
        binding?.run {

            this@ChallengeWeekSuccessFragment.setDartTheme(false)

            rlRoot.setPaddingSmart()

            rvContent.layoutManager = layoutManger
            rvContent.adapter = adapter
            // The fragment itself receives item taps and the clicks of all three buttons, and
            // `onClick` tells the buttons apart by view id.
            adapter.setOnItemClickListener(this@ChallengeWeekSuccessFragment)
            ivBack.setOnClickListener(this@ChallengeWeekSuccessFragment)
            btnRule.setOnClickListener(this@ChallengeWeekSuccessFragment)
            btnAward.setOnClickListener(this@ChallengeWeekSuccessFragment)
        }
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so the click is ignored.
        when (v?.id) {
            R.id.iv_back -> {
                activity?.finish()
            }
            R.id.btn_rule -> {
                AppNavigator.navigation(
                        activity, BaseProtocolUrlConstants.NEW_ACT_DESC,
                        PageType.Href.type,
                        Bundle(),
                        getString(R.string.activity_desc)
                )
            }
            R.id.btn_award -> {
                // The block below runs only when the dialog calls back. It switches the screen to
                // its claimed state and loads the goods.
                awardDialog.show(
                        childFragmentManager,
                        "",
                        "",
                ) {
                    binding?.run {
                        btnAward.isEnabled = false
                        btnAward.text = getString(R.string.get_already)
                        btnAward.setBackgroundResource(R.drawable.shape_btn_awarded)
                        viewAward.visibility = View.GONE
                        tvAwardTitle.visibility = View.VISIBLE
                        // `INVISIBLE` keeps the award section's space in the layout, whereas
                        // `viewAward` is removed with `GONE`.
                        llAward.visibility = View.INVISIBLE
                        rvContent.visibility = View.VISIBLE
                        // With no arguments, the list stays empty. Otherwise the `key_award_goods`
                        // JSON array is parsed into `GoodsData` items.
                        arguments?.let {
                            val gooddatasList = GsonUtil.fromJsonArray(it.getString("key_award_goods"), GoodsData::class.java)
                            // The list is cleared before adding, so a repeated callback replaces
                            // the items instead of duplicating them.
                            datas.clear()
                            datas.addAll(gooddatasList)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }

            }
        }
    }

    override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int,
    ) {
        // A `haveStock` of 0 stops here with a sold-out toast, before any tracking event or bundle
        // change.
        if (datas[position].haveStock == 0) {
            ToastUtils.showShort(getString(R.string.sorry_sold_out))
            return
        }
        val goodType = datas[position].goodType
        val goodId = datas[position].id.toString()
        // The tracking event is uploaded for every in-stock tap. That includes goods whose
        // `goodType` is neither 1 nor 4, which do nothing further.
        TrackingManager.upload(TrackingEnum.WcCompleteTaskAndPay, goodId)
        bundle.putString(
                "key_good_id",
                goodId
        )
        when (goodType) {
            1 -> {
                getAddress()
            }
            // The first dialog shows the title and the good's price. Its callback value opens the
            // confirm dialog, and the value from that dialog, in the inner `it` that shadows the
            // outer one, is passed to `recharge` as the phone.
            4 -> {
                val mTitle = getString(R.string.youku_vip)
                rechargeVipDialog.show(
                        childFragmentManager,
                        mTitle,
                        datas[position].price,
                ) {
                    rechargeVipSureDialog.show(
                            childFragmentManager,
                            it,
                    ) {
                        recharge(it, goodId, mTitle)
                    }
                }
            }
        }
    }


}
