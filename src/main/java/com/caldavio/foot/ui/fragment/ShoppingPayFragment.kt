/*
 * Shows a checkout page for one goods item. On each resume it reads an egg flag, an address and a
 * goods id from the fragment arguments, loads the goods detail through ShopViewModel and fills the
 * price, discount, shipping and total fields. The edit button opens an address dialog; its result
 * replaces the in-memory address and is written back into the arguments as JSON, so later reloads
 * keep it. The pay button uploads a tracking event, asks the view model to buy the goods with the
 * current id and address, and opens the returned payment URL in a web page.
 */
package com.caldavio.foot.ui.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.R
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.FragmentShoppingPayBinding
import com.caldavio.foot.model.bean.AddressBean
import com.caldavio.foot.tracking.TrackingEnum
import com.caldavio.foot.tracking.TrackingManager
import com.caldavio.foot.ui.dialog.AddressInputDialog
import com.caldavio.foot.utils.CommonUtil
import com.caldavio.foot.utils.loadUriImgInFragment
import com.caldavio.foot.utils.setDartTheme
import com.caldavio.foot.viewmodel.ShopViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShoppingPayFragment : Hilt_ShoppingPayFragment<FragmentShoppingPayBinding>(), View.OnClickListener {
    /**
     * Scoped to this fragment, so it lives as long as the fragment does.
     */
    val shopViewModel by viewModels<ShopViewModel>()
    /**
     * Created on first edit and reused for every later edit.
     */
    val addressInputDialog: AddressInputDialog by lazy { AddressInputDialog() }

    /**
     * Empty until the arguments carry key_address; the edit and pay handlers read it.
     */
    private var addressBean = AddressBean()

    /**
     * Stays empty until fetchData finds key_good_id, and pay sends it as it is.
     */
    private var goodId: String = ""

    /**
     * Keeps at most two decimals and drops trailing zeros, e.g. 10.5 shows "10.5" and 10.0 shows
     * "10".
     */
    private val format: DecimalFormat by lazy { DecimalFormat("0.##") }


    /**
     * Does nothing without arguments. Each part runs only when its key is present, so a missing
     * address leaves the earlier bean and labels in place.
     */
    private fun fetchData() {
        arguments?.run {
            val isEgg = getBoolean("key_is_egg")
            binding?.run {
                // The flag only shows the point rows and never hides them again.
                if (isEgg) {
                    llPoint1.visibility = View.VISIBLE
                    llPoint2.visibility = View.VISIBLE
                    // Assigning flags replaces every paint flag with underline alone, so
                    // anti-aliasing has to be switched back on afterwards.
                    tvRefund.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                    tvRefund.paint.isAntiAlias = true
                }
            }
            val addressStr = getString("key_address")
            addressStr?.let {
                addressBean = Gson().fromJson(it, AddressBean::class.java)
                binding?.run {
                    tvName.text = addressBean.name
                    tvPhoneNum.text = addressBean.mobilephone
                    tvAddress.text = addressBean.address
                }
            }
            getString("key_good_id")?.let {
                goodId = it
                // Runs in the lifecycle scope, and every view access goes through the nullable
                // binding.
                lifecycleScope.launch {
                    val entity = shopViewModel.getShopDetail(it)
                    // On failure or null data the fields keep their earlier text.
                    if (entity.isSuccess()) {
                        entity.data?.let { goods ->
                            binding?.run {
                                ivGood.loadUriImgInFragment(this@ShoppingPayFragment, goods.logoUrl)
                                tvTitle.text = goods.name
                                // The shown price is the original srcPrice, not the discounted
                                // price.
                                val price = CommonUtil.clearZero(goods.srcPrice)
                                if (goods.srcPrice == goods.price) {
                                    tvTitleChallenge.visibility = View.GONE
                                } else {
                                    tvTitleChallenge.visibility = View.VISIBLE
                                }
                                // Type 1 is shown in yuan, type 2 with the 礼券 suffix, and any
                                // other type with the 金币 suffix.
                                when (goods.priceType) {
                                    1 -> {
                                        tvPrice.text = "¥$price"
                                        tvTotalPrice.text = "¥$price"
                                    }

                                    2 -> {
                                        tvPrice.text = "$price" + "礼券"
                                        tvTotalPrice.text = "$price" + "礼券"
                                    }

                                    else -> {
                                        tvPrice.text = "$price" + "金币"
                                        tvTotalPrice.text = "$price" + "金币"
                                    }
                                }
                                // The discount is the original price minus the current price:
                                // srcPrice 12.5 and price 10 show "- ¥2.5".
                                if (goods.srcPrice == goods.price) {
                                    tvTitleChallenge.visibility = View.GONE
                                } else {
                                    tvChallengePrice.text =
                                        "- ¥${
                                            format.format(
                                                goods.srcPrice.toDouble() - goods.price.toDouble()
                                            )
                                        }"
                                }
                                // The allowance line always shows the original shipping. The fare
                                // line shows the saving, e.g. 8 and 5 give "- ¥3", or is hidden
                                // when both are equal.
                                tvAllowancePrice.text = "¥${goods.srcShippingPrice}"
                                if (goods.srcShippingPrice == goods.shippingPrice) {
                                    tvTitleFare.visibility = View.GONE
                                } else {
                                    tvFare.text =
                                        "- ¥${
                                            format.format(
                                                goods.srcShippingPrice.toDouble() - goods.shippingPrice.toDouble()
                                            )
                                        }"
                                }
                                // For yuan goods the total is the price plus shipping, e.g. 10 + 5
                                // shows "¥15". For other types only the shipping is counted.
                                if (goods.priceType == 1) {
                                    tvCount.text =
                                        "¥${
                                            format.format(
                                                goods.price.toDouble() + goods.shippingPrice.toDouble()
                                            )
                                        }"
                                } else {
                                    tvCount.text = "¥${goods.shippingPrice}"
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the goodId and addressBean held at click time. On failure or null data nothing happens,
     * and no message is shown.
     */
    private fun pay() {
        lifecycleScope.launch {
            val entity = shopViewModel.buyGoods(goodId, addressBean)
            if (entity.isSuccess()) {
                entity.data?.let { payData ->
                    val bundle = Bundle()
                    bundle.putString("key_string_web_title", "")
                    bundle.putString("key_string_web_url", payData.paymentUrl)
                    // Opens the WebPay page with the payment URL carried in the bundle.
                    AppNavigator.navigation(
                        activity, PageType.WebPay.redirectUrl,
                        PageType.WebPay.type, bundle
                    )
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        binding?.run {
            setDartTheme(false)
            initCommonTitle(includeHeader, "", true, R.mipmap.ic_back_left_white)
            // Both buttons go through onClick, which tells them apart by view id.
            ivEdit.setOnClickListener(this@ShoppingPayFragment)
            ivPay.setOnClickListener(this@ShoppingPayFragment)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_edit -> {
                // The edited address replaces addressBean and the one in the arguments, so the
                // next purchase uses it, also after a return to this page.
                addressInputDialog.show(childFragmentManager, addressBean) {
                    this.addressBean = it
                    arguments?.putString("key_address", Gson().toJson(it))
                    binding?.run {
                        tvName.text = addressBean.name
                        tvPhoneNum.text = addressBean.mobilephone
                        tvAddress.text = addressBean.address
                    }
                }
            }

            R.id.iv_pay -> {
                // Uploaded before the purchase request, so the event is recorded even when the
                // purchase fails.
                TrackingManager.upload(TrackingEnum.PayForTask)
                pay()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the payment page reloads the goods and
        // re-reads the address from the arguments, where an edit in the dialog is kept too.
        fetchData()
    }
}
