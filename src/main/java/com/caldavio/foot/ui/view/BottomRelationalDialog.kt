/*
 * Wraps a Material BottomSheetDialog around the inflated dialog_relational layout and configures
 * it once in init, so the sheet opens fully expanded at its content's height and the user cannot
 * cancel it; callers then just call show() and dismiss().
 */
package com.caldavio.foot.ui.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.caldavio.foot.R

class BottomRelationalDialog(var context: Context) {

    val mBottomDialog by lazy { BottomSheetDialog(context) }
    val contentView: View by lazy { LayoutInflater.from(context).inflate(R.layout.dialog_relational, null, false) }

    init {
        mBottomDialog.setContentView(contentView)
        contentView.setBackgroundColor(Color.TRANSPARENT)
        val parent = contentView.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        // A measure spec of 0 means UNSPECIFIED for both dimensions, so measuredHeight is the
        // layout's natural height, which becomes the peek height.
        contentView.measure(0, 0)
        behavior.peekHeight = contentView.measuredHeight
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val layoutParams = parent.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        parent.layoutParams = layoutParams
        // With both flags off, neither an outside tap nor Back closes the sheet; only dismiss()
        // does.
        mBottomDialog.setCanceledOnTouchOutside(false)
        mBottomDialog.setCancelable(false)
    }

    fun dismiss() {
        mBottomDialog.dismiss()
    }

    fun show() {
        mBottomDialog.show()
    }

}
