/*
 * Shows a full-screen reward dialog whose title text, button text and title image are held in
 * fields and pushed into the binding by initView. The show method stores these values and the
 * button callback, then opens the dialog at the app screen's width and height. onStart applies the
 * stored values each time the dialog starts, so they appear once the binding exists. updateView
 * changes the values and re-applies them right away, which is how a dialog that is already open
 * gets new content, since show returns early in that case.
 */
package com.caldavio.foot.ui.dialog

import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.caldavio.foot.R
import com.caldavio.foot.base.BaseDialogFragment
import com.caldavio.foot.databinding.DialogGoldCoinGainsBinding

class GoldCoinGainsDialog : BaseDialogFragment<DialogGoldCoinGainsBinding>() {
    private var title = ""
    private var btText = ""
    /**
     * When true the title image is the gold-coin image, and when false the other title image is
     * used.
     */
    private var isUserGoldCoinTitle = true
    private var btClick: ((binding: DialogGoldCoinGainsBinding) -> Unit)? = null
    /**
     * Runs only when the close icon is tapped, before the dialog is dismissed. It does not run
     * when the main button is tapped.
     */
    var dissmisListener: (() -> Unit)? = null

    private fun initView() {
        // If the binding is still null, nothing is drawn here, but the fields keep their values
        // and onStart applies them later.
        binding?.run {
            tvTitle.text = title
            // An empty btText leaves the button text from the layout unchanged.
            if (!TextUtils.isEmpty(btText)) {
                tvDoubleGet.text = btText
            }
            if (isUserGoldCoinTitle) {
                ivTitle.setImageResource(R.mipmap.ic_gold_coin_dialog_title)
            } else {
                ivTitle.setImageResource(R.mipmap.ic_liquan_dialog_title)
            }
            // The dialog is dismissed before btClick runs, and btClick still receives this
            // binding.
            tvDoubleGet.setOnClickListener {
                dismiss()
                btClick?.invoke(this)
            }
            ivDissmis.setOnClickListener {
                dissmisListener?.invoke()
                dismiss()
            }
        }
    }

    private fun setParams(title: String, btText: String, isUserGoldCoinTitle: Boolean) {
        this.title = title
        this.btText = btText
        this.isUserGoldCoinTitle = isUserGoldCoinTitle
    }

    override fun onStart() {
        super.onStart()
        initView()
    }

    fun show(
        transaction: FragmentManager?,
        title: String,
        btText: String = "",
        isUserGoldCoinTitle: Boolean = true,
        btClick: (binding: DialogGoldCoinGainsBinding) -> Unit
    ) {
        // A second call while the dialog is showing is ignored, and its new values and callback
        // are dropped.
        if (dialog?.isShowing == true) {
            return
        }
        setParams(title, btText, isUserGoldCoinTitle)
        this.btClick = btClick
        showDialog(
            transaction,
            false,
            false,
            ScreenUtils.getAppScreenWidth(),
            ScreenUtils.getAppScreenHeight()
        ) {}
    }

    /**
     * Stores the new values, then calls initView so an open dialog shows them at once.
     */
    fun updateView(title: String, btText: String, isUserGoldCoinTitle: Boolean) {
        setParams(title, btText, isUserGoldCoinTitle)
        initView()
    }
}
