/*
 * Opens a delivery-address form for one goods item and shows the item's logo and name. initView
 * stores the trimmed text of the name, phone and address fields as they change. After each change
 * it recomputes whether the submit button is enabled. The show method must store the goods data
 * and submit callback before showDialog runs initView. Submitting closes the dialog and passes the
 * three stored strings to that callback.
 */
package com.caldavio.foot.ui.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.caldavio.foot.base.BaseDialogFragment
import com.caldavio.foot.databinding.DialogPayAdressInputBinding
import com.caldavio.foot.model.bean.GoodsData
import com.caldavio.foot.utils.CommonUtil
import com.caldavio.foot.utils.loadUriImgInFragment

class PayAddressInputDialog : BaseDialogFragment<DialogPayAdressInputBinding>() {
    private var mGoodsData: GoodsData? = null
    private var onSubmitClick: ((name: String, phone: String, address: String) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    private var nameText = ""
    private var phoneText = ""
    private var addressText = ""

    /**
     * The button is enabled only if the phone is non-empty and passes CommonUtil.isMobileExact,
     * and the name and address are also non-empty. For example, name "A", address "x" and phone ""
     * leave the button disabled. Text made only of spaces counts as empty because each value is
     * trimmed.
     */
    private fun changeBtLoginState(tvSubmit: TextView) {
        tvSubmit.isEnabled =
            !TextUtils.isEmpty(phoneText)
                    && CommonUtil.isMobileExact(phoneText)
                    && !TextUtils.isEmpty(nameText) && !TextUtils.isEmpty(addressText)

    }

    private fun initView(binding: DialogPayAdressInputBinding?) = binding?.run {
        // With no goods data, the logo and title keep their layout defaults.
        mGoodsData?.let { goodsData ->
            ivGoodsLogo.loadUriImgInFragment(
                this@PayAddressInputDialog,
                goodsData.logoUrl
            )
            tvGoodsTitle.text = goodsData.name
        }
        etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The trimmed text is stored so that the check and the submit callback both use
                // the same value.
                nameText = s.toString().trim()
                changeBtLoginState(tvSubmit)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        etPhoneNum.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                phoneText = s.toString().trim()
                changeBtLoginState(tvSubmit)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        etDestinationAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                addressText = s.toString().trim()
                changeBtLoginState(tvSubmit)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        tvSubmit.setOnClickListener {
            // The dialog is dismissed first, then the callback receives the name, phone and
            // address as they were last trimmed.
            dismiss()
            onSubmitClick?.invoke(nameText, phoneText, addressText)
        }
        ivDissmis.setOnClickListener {
            // The callback runs only when the close icon is tapped, and it runs before the dialog
            // is dismissed.
            onDismiss?.invoke()
            dismiss()
        }
    }

    fun show(
        transaction: FragmentManager?, goodsData: GoodsData,
        onSubmitClick: (name: String, phone: String, address: String) -> Unit
    ) {
        if (dialog?.isShowing == true) {
            return
        }

        // This data is set before showDialog because initView reads it when it fills in the logo
        // and title.
        mGoodsData = goodsData
        this.onSubmitClick = onSubmitClick
        showDialog(
            transaction,
            false,
            false
        ) {
            initView(it)
        }
    }
}
