/*
 * Shows a medal as an inflated layout with an image, a caption, a mask overlay and a lock overlay.
 * Each property setter pushes its value straight into the matching child view. `initData` sets the
 * caption, image and mask from XML attributes.
 */
package com.caldavio.foot.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.caldavio.foot.R

class MedalView : RelativeLayout {

    val TAG: String = "MedalView"

    /**
     * On first access this inflates `view_medal` into this layout, so lookups through it find the
     * layout's children.
     */
    private val view: View by lazy {
        View.inflate(context, R.layout.view_medal, this)
    }

    var medalText: String = ""
        set(value) {
            field = value
            setText()
        }

    var mDrawable: Drawable? = null
        set(value) {
            field = value
            setImg()
        }


    var isShowMask = false
        set(value) {
            field = value
            setMask()
        }

    /**
     * This is not read from attributes, so `cd_lock` keeps the layout's own visibility until it is
     * set.
     */
    var isShowUnlock = false
        set(value) {
            field = value
            setUnlockShow()
        }

    /**
     * There is no single-argument constructor, so the view is built with attributes, as XML
     * inflation does.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initData(attrs)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initData(attrs)
    }

    private fun initData(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MedalView)
        // Indices within R.styleable.MedalView: 0 drawable, 1 mask flag, 2 text
        medalText = typedArray.getString(2) ?: ""
        // A missing drawable gives null, and `setImg` then leaves the layout's image as it is.
        mDrawable = typedArray.getDrawable(0)
        isShowMask = typedArray.getBoolean(1, false)
        typedArray.recycle()
        // The property setters above already applied these values; these calls apply them again.
        setText()
        setImg()
        setMask()
    }

    private fun setImg() {
        // Setting null keeps the image that is currently shown rather than clearing it.
        mDrawable?.let {
            view.findViewById<ImageView>(R.id.iv_img).setImageDrawable(it)
        }
    }

    private fun setMask() {
        val mask = view.findViewById<View>(R.id.view_mask)
        if (isShowMask) {
            mask.visibility = View.VISIBLE
        } else {
            mask.visibility = View.GONE
        }
    }

    private fun setText() {
        view.findViewById<TextView>(R.id.tv_desc).text = medalText

    }


    private fun setUnlockShow() {
        val cdUnLock = view.findViewById<View>(R.id.cd_lock)
        if (isShowUnlock) {
            cdUnLock.visibility = View.VISIBLE
        } else {
            cdUnLock.visibility = View.GONE
        }
    }


}
