/*
 * Shows a dialog for editing a name, a mobile number and a destination address. As the user types,
 * each field's trimmed text is written straight into the `AddressBean` that was passed in. The
 * submit button is enabled only when all three fields are non-empty and the number passes
 * `CommonUtil.isMobileExact`. This check runs once at setup and again after every edit. Submitting
 * dismisses the dialog and hands that same mutated bean to the callback given to `show`. The close
 * icon only dismisses.
 */
package com.caldavio.foot.ui.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.caldavio.foot.base.BaseDialogFragment
import com.caldavio.foot.databinding.DialogAddressInputBinding
import com.caldavio.foot.model.bean.AddressBean
import com.caldavio.foot.utils.CommonUtil

class AddressInputDialog : BaseDialogFragment<DialogAddressInputBinding>() {
    /**
     * `show` sets this before the dialog is built, and it is read only when submit is tapped.
     */
    private var onSubmitClick: ((AddressBean) -> Unit)? = null

    fun show(
        transaction: FragmentManager?, address: AddressBean,
        onSubmitClick: (AddressBean) -> Unit
    ) {
        // A second call while the dialog is visible is ignored, so the first callback and bean
        // stay in use.
        if (dialog?.isShowing == true) {
            return
        }
        this.onSubmitClick = onSubmitClick
        // The lambda receives the binding, and `initView` skips all setup when that binding is
        // null.
        showDialog(transaction, cancelable = false, onCancelFlag = false) {
            initView(it, address)
        }
    }

    private fun initView(p: DialogAddressInputBinding?, b: AddressBean) {
        p?.apply {
            etName.apply {
                // Prefilling happens before the watcher is attached, so it neither rewrites the
                // bean nor reruns the check.
                setText(b.name)
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?, start: Int,
                        count: Int, after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?, start: Int, before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // The bean changes on every keystroke, so edits stay in it even if the
                        // dialog is then closed with the close icon.
                        b.name = s.toString().trim()
                        changeBtLoginState(tvSubmit, b)
                    }
                })
            }
            etPhoneNum.apply {
                setText(b.mobilephone)
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {}

                    override fun afterTextChanged(s: Editable?) {
                        b.mobilephone = s.toString().trim()
                        changeBtLoginState(tvSubmit, b)
                    }
                })
            }
            etDestinationAddress.apply {
                setText(b.address)
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?, start: Int,
                        count: Int, after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?, start: Int, before: Int,
                        count: Int
                    ) {}

                    override fun afterTextChanged(s: Editable?) {
                        b.address = s.toString().trim()
                        changeBtLoginState(tvSubmit, b)
                    }
                })
            }
            // Sets the button from the prefilled values. For example, a bean with an empty name
            // starts with submit disabled.
            changeBtLoginState(tvSubmit, b)

            tvSubmit.setOnClickListener {
                // The dialog is dismissed first, and the callback then receives the bean holding
                // the latest trimmed text.
                dismiss()
                onSubmitClick?.invoke(b)
            }
            ivDissmis.setOnClickListener { dismiss() }
        }
    }

    internal fun changeBtLoginState(tvSubmit: TextView, address: AddressBean) {
        // Any empty field, or a number that fails `isMobileExact`, disables the button. For
        // example, name "A", address "X" and mobile "" makes `isEmpty` true, so the button is
        // disabled.
        tvSubmit.isEnabled = !(TextUtils.isEmpty(address.mobilephone)
                || !CommonUtil.isMobileExact(address.mobilephone)
                || TextUtils.isEmpty(address.name)
                || TextUtils.isEmpty(address.address))
    }
}
