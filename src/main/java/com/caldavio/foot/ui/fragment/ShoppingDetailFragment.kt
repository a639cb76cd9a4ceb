/*
 * Shows one shop good, loaded by the id in the fragment arguments: a poster banner, a price line,
 * a purchase-limit label and a list of detail images. When the commit button is pressed, it sends
 * the user to the purchase flow that fits the good. fetchData stores price, goodId, goodType,
 * haveStock and turn in fields, and onClick reads them later. A click before loading finishes
 * still sees haveStock 0 and only gets the sold-out toast. Each purchase flow calls
 * shopViewModel.buyGoods with an AddressBean whose filled fields depend on the good type. It then
 * shows a result dialog, opens a web payment page or closes the activity.
 */
package com.caldavio.foot.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.InitManager
import com.caldavio.foot.R
import com.caldavio.foot.base.BaseFragment
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.FragmentShoppingDetailBinding
import com.caldavio.foot.model.bean.AddressBean
import com.caldavio.foot.model.bean.IndexBean
import com.caldavio.foot.ui.adapter.BannerImageAdapter
import com.caldavio.foot.ui.dialog.AddressInputDialog
import com.caldavio.foot.ui.dialog.AlipayWithdrawDialog
import com.caldavio.foot.ui.dialog.RechargeSuccessDialog
import com.caldavio.foot.ui.dialog.RechargeVipDialog
import com.caldavio.foot.ui.dialog.RechargeVipSureDialog
import com.caldavio.foot.utils.CommonUtil
import com.caldavio.foot.utils.GsonUtil
import com.caldavio.foot.utils.loadUriBitmapInFragment
import com.caldavio.foot.utils.toBeanList
import com.caldavio.foot.viewmodel.ShopViewModel
import com.youth.banner.Banner
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Handles clicks itself as a View.OnClickListener; only the commit button is registered, in
 * initData.
 */
@AndroidEntryPoint
class ShoppingDetailFragment : Hilt_ShoppingDetailFragment<FragmentShoppingDetailBinding>(),
    View.OnClickListener {

    /**
     * Scoped to this fragment through the viewModels delegate, so every request made here goes
     * through one ShopViewModel instance.
     */
    val shopViewModel by viewModels<ShopViewModel>()

    /**
     * Shared across flows: fetchData puts key_good_id here and getAddress adds key_address, so the
     * ShoppingPay page receives both in one bundle.
     */
    val bundle by lazy {
        Bundle()
    }

    /**
     * The same list object is handed to the adapter, so clearing and refilling it, then calling
     * notifyDataSetChanged, updates the shown rows.
     */
    val datas by lazy {
        mutableListOf<String>()
    }
    /**
     * Inflated without a parent and attached once as the adapter header; fetchData finds the
     * banner and text views inside it by id.
     */
    val header by lazy {
        layoutInflater.inflate(R.layout.layout_header_shopping_detail, null, false)
    }

    /**
     * Each item is an image URI string loaded into iv_image; the fragment is passed along to the
     * loader.
     */
    val adapter by lazy {
        object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image, datas) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.getView<ImageView>(R.id.iv_image).loadUriBitmapInFragment(
                    this@ShoppingDetailFragment,
                    item
                )
            }
        }
    }

    /**
     * Each dialog is created lazily on first use, and the same instance is reused on every later
     * click.
     */
    private val addressInputDialog by lazy {
        AddressInputDialog()
    }

    private val rechargeVipDialog by lazy {
        RechargeVipDialog()
    }
    private val rechargeVipSureDialog by lazy {
        RechargeVipSureDialog()
    }
    private val rechargeSuccessDialog by lazy {
        RechargeSuccessDialog()
    }
    private val alipayWithdrawDialog by lazy {
        AlipayWithdrawDialog()
    }

    /**
     * Holds the price after CommonUtil.clearZero and is passed to the dialogs as display text, not
     * as a number.
     */
    private var price = ""
    private var goodId = ""
    /**
     * Chooses the branch in onClick: 1 asks for an address, 3 withdraws, 4 and 5 recharge a VIP, 6
     * buys directly, and any other value does nothing.
     */
    private var goodType = 0
    /**
     * Zero blocks every purchase with the sold-out toast; it also stays zero until the detail has
     * loaded.
     */
    private var haveStock = 0

    // 0: can exchange, 1: not enough gold coins, 2: not enough coupons
    private var turn = 0

    /**
     * The adapter is attached before the header is added, and loading starts last, once the list
     * and the click listener are ready.
     */
    override fun initData() {
        super.initData()
        binding?.apply {
            initCommonTitle(includeHeader, getString(R.string.title_shopping_detail))
            rvContent.adapter = adapter
            adapter.addHeaderView(header)
            ivCommit.setOnClickListener(this@ShoppingDetailFragment)
            // Runs inside binding?.apply, so nothing is fetched when the binding is null.
            fetchData()
        }
    }

    private fun fetchData() {
        arguments?.apply {
            // Without a key_good_id argument nothing loads, and every field keeps its default.
            getString("key_good_id")?.let {
                bundle.putString("key_good_id", it)
                lifecycleScope.launch {
                    // The call suspends inside lifecycleScope, so it stops with the view owner; a
                    // failed result or null data leaves the page empty with no message.
                    val res = shopViewModel.getShopDetail(it)
                    if (res.isSuccess) {
                        res.data?.let { data ->
                            binding?.apply {
                                // posterUrl is converted with toBeanList into the list the banner
                                // adapter shows.
                                val bannerAdapter = BannerImageAdapter(data.posterUrl.toBeanList())
                                header.findViewById<Banner<String, BannerImageAdapter>>(R.id.banner)
                                    .setAdapter(bannerAdapter)
                                header.findViewById<TextView>(R.id.tv_change)
                                    .run {
                                        // This local price shadows the field of the same name; the
                                        // field is set later, from the same value.
                                        val price = CommonUtil.clearZero(data.price)
                                        // Price type 1 shows the exchange_yuan text and checks no
                                        // balance, so turn is 0. Type 2 compares against
                                        // couponCount, and every other type compares against
                                        // goldCount.
                                        when (data.priceType) {
                                            1 -> {
                                                text = String.format(
                                                    getString(R.string.exchange_yuan),
                                                    price
                                                )
                                                tvGoPay.text = getString(R.string.goto_pay)
                                                turn = 0
                                            }
                                            2 -> {
                                                text = String.format(
                                                    getString(R.string.exchange_coupon),
                                                    price
                                                )
                                                // Example: couponCount 50 and price "100" gives 50 <
                                                // 100.0, so the button asks for more coupons and
                                                // turn becomes 2; with couponCount 100 the check
                                                // fails, so turn stays 0.
                                                if (data.couponCount < price.toDouble()) {
                                                    tvGoPay.text = String.format(
                                                        getString(R.string.less_need_more),
                                                        getString(R.string.coupon_cash),
                                                        getString(R.string.coupon_cash)
                                                    )
                                                    turn = 2
                                                } else {
                                                    tvGoPay.text = String.format(
                                                        getString(R.string.coupon_exchange),
                                                        price
                                                    )
                                                    turn = 0
                                                }
                                            }
                                            else -> {
                                                text = String.format(
                                                    getString(R.string.exchange_coin),
                                                    price
                                                )
                                                // Same rule for gold: goldCount 30 against price
                                                // "40" sets turn to 1, so a click leads to the main
                                                // page instead of a purchase.
                                                if (data.goldCount < price.toDouble()) {
                                                    tvGoPay.text = String.format(
                                                        getString(R.string.less_need_more),
                                                        getString(R.string.goldcoin),
                                                        getString(R.string.goldcoin)
                                                    )
                                                    turn = 1
                                                } else {
                                                    tvGoPay.text = String.format(
                                                        getString(R.string.coin_exchange),
                                                        price
                                                    )
                                                    turn = 0
                                                }
                                            }
                                        }
                                    }
                                header.findViewById<TextView>(R.id.tv_name).text = data.name
                                header.findViewById<TextView>(R.id.tv_limited)
                                    .run {
                                        // "0" uses INVISIBLE, so the label keeps its space. "1"
                                        // and "2" fill in restrictionCount with the per-day or
                                        // per-person text. Any other value leaves the label as it
                                        // was in the layout.
                                        when (data.restrictionType) {
                                            "0" -> {
                                                visibility = View.INVISIBLE
                                            }
                                            "1" -> {
                                                visibility = View.VISIBLE
                                                text =
                                                    getString(R.string.everyday_exchange_part).format(
                                                        data.restrictionCount
                                                    )
                                            }
                                            "2" -> {
                                                visibility = View.VISIBLE
                                                text =
                                                    getString(R.string.everybody_exchange_part).format(
                                                        data.restrictionCount
                                                    )
                                            }
                                        }
                                    }
                                // These fields are saved here only for onClick and the purchase
                                // methods to read later.
                                price = CommonUtil.clearZero(data.price)
                                goodType = data.goodType
                                haveStock = data.haveStock
                                goodId = data.id.toString()
                                datas.clear()
                                // detail holds a JSON array of strings, each an image address.
                                // Clearing the list first means a repeat load replaces the old
                                // rows instead of adding to them.
                                datas.addAll(GsonUtil.fromJsonArray(data.detail, String::class.java))
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_commit -> {
                // The stock check comes before the balance check, so a sold-out good never leads
                // to the main page.
                if (haveStock == 0) {
                    ToastUtils.showShort(getString(R.string.sorry_sold_out))
                    return
                }
                // Turns 1 and 2 post an IndexBean with different values on EventBus, then open the
                // Main page, so a subscriber there can act on the value.
                when (turn) {
                    1 -> {
                        EventBus.getDefault().post(IndexBean(2))
                        AppNavigator.navigation(activity, PageType.Main.redirectUrl)
                    }
                    2 -> {
                        EventBus.getDefault().post(IndexBean(1))
                        AppNavigator.navigation(activity, PageType.Main.redirectUrl)
                    }
                    0 -> {
                        // Purchases go ahead only when InitManager.isBindWxStatus is true;
                        // otherwise the user is sent to the login page.
                        if (InitManager.isBindWxStatus) {
                            when (goodType) {
                                1 -> getAddress()
                                3 -> {
                                    // The dialog gets the price and, on confirm, hands back a name
                                    // and a code, which withdraw sends as the order's AddressBean.
                                    alipayWithdrawDialog.show(
                                        childFragmentManager,
                                        price
                                    ) { name, code ->
                                        withdraw(
                                            name, code
                                        )
                                    }
                                }
                                5 -> {
                                    // There are two steps. The first dialog's result goes to the
                                    // confirm dialog, whose own result (the inner it) becomes the
                                    // phone for recharge. Type 5 then uses the recharge_success
                                    // text, and type 4, below, uses bind_success.
                                    rechargeVipDialog.show(
                                        childFragmentManager, getString(R.string.phone_vip),
                                        price
                                    ) {
                                        rechargeVipSureDialog.show(childFragmentManager, it) {
                                            recharge(
                                                it, getString(R.string.phone_vip), getString(
                                                    R.string.recharge_success
                                                )
                                            )
                                        }
                                    }
                                }
                                // Buys with an empty AddressBean, since no contact or address data
                                // is collected for this type.
                                6 -> recharge()
                                4 -> {
                                    rechargeVipDialog.show(
                                        childFragmentManager, getString(R.string.youku_vip),
                                        price
                                    ) {
                                        rechargeVipSureDialog.show(childFragmentManager, it) {
                                            recharge(
                                                it, getString(R.string.youku_vip), getString(
                                                    R.string.bind_success
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        } else {
                            AppNavigator.navigation(activity, PageType.LOGIN.redirectUrl)
                        }
                    }
                }
            }
        }
    }

    /**
     * If the request fails, no dialog opens. A null address still opens the dialog, using empty
     * fields. The confirmed address is stored as Gson JSON beside key_good_id before opening the
     * ShoppingPay page.
     */
    private fun getAddress() {
        lifecycleScope.launch {
            val res = shopViewModel.getAddress()
            if (res.isSuccess) {
                addressInputDialog.show(
                    childFragmentManager,
                    res.data ?: AddressBean("", "", "")
                ) {
                    bundle.putString("key_address", Gson().toJson(it))
                    AppNavigator.navigation(
                        activity,
                        PageType.ShoppingPay.redirectUrl, PageType.ShoppingPay.type, bundle
                    )
                }
            }
        }
    }

    /**
     * Only mobilephone is set on the bean. A null paymentUrl means the order needs no further
     * payment, so the success dialog shows orderId and closes the activity when dismissed.
     * Otherwise the WebPay page opens with an empty title.
     */
    private fun recharge(phone: String, title: String, desc: String) {
        val bean = AddressBean(mobilephone = phone)
        lifecycleScope.launch {
            val res = shopViewModel.buyGoods(goodId, bean)
            if (res.isSuccess) {
                res.data?.apply {
                    if (paymentUrl == null) {
                        rechargeSuccessDialog.show(
                            childFragmentManager,
                            title, desc, orderId
                        ) {
                            activity?.finish()
                        }
                    } else {
                        // A fresh Bundle is used, so the shared bundle with the good id and
                        // address is not sent to the web page.
                        val bundle = Bundle()
                        bundle.putString("key_string_web_title", "")
                        bundle.putString("key_string_web_url", paymentUrl)
                        AppNavigator.navigation(
                            activity,
                            PageType.WebPay.redirectUrl, PageType.WebPay.type, bundle
                        )
                    }
                }
            }
        }
    }

    /**
     * Unlike the other recharge, nothing happens here when paymentUrl is null: no dialog and no
     * navigation.
     */
    private fun recharge() {
        val bean = AddressBean()
        lifecycleScope.launch {
            val res = shopViewModel.buyGoods(goodId, bean)
            if (res.isSuccess) {
                res.data?.apply {
                    if (paymentUrl != null) {
                        val bundle = Bundle()
                        bundle.putString("key_string_web_url", paymentUrl)
                        AppNavigator.navigation(
                            activity,
                            PageType.WebPay.redirectUrl, PageType.WebPay.type, bundle
                        )
                    }
                }
            }
        }
    }

    private fun withdraw(name: String, code: String) {
        // Arguments are positional: name goes first, the middle field is empty and the code goes
        // last.
        val bean = AddressBean(name, "", code)
        lifecycleScope.launch {
            val res = shopViewModel.buyGoods(goodId, bean)
            if (res.isSuccess) {
                // The dialog closes and the activity finishes only when the response has non-null
                // data; otherwise the withdraw dialog stays open.
                res.data?.apply {
                    alipayWithdrawDialog.dismiss()
                    ToastUtils.showShort(getString(R.string.submit_success))
                    activity?.finish()
                }
            }
        }
    }
}
