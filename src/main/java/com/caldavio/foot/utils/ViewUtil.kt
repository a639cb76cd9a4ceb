/*
 * Kotlin extension helpers for the app's UI layer, grouped as follows. Refresh layouts route both
 * pull-to-refresh and load-more into one callback. View clicks pass through an RxBinding stream
 * that lets only the first tap in a time window through. Status-bar font colour is set with
 * ImmersionBar. A fragment class is launched inside CommonActivity through intent extras. Gson
 * turns JSON arrays into typed lists. Glide loads images with the request bound to a given
 * fragment's lifecycle.
 */
package com.caldavio.foot.utils

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding4.view.clicks
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.caldavio.foot.R
import com.caldavio.foot.base.CommonActivity
import com.caldavio.foot.constants.BaseNameConstants
import java.util.concurrent.TimeUnit

/**
 * The boolean tells the caller which gesture fired, true for refresh and false for load-more, and
 * the layout is passed so the caller can finish that gesture.
 */
fun RefreshLayout.initRefresh(block: (isRefresh: Boolean, RefreshLayout) -> Unit) {
    // Load-more is switched on here, so callers get both gestures without further setup.
    setEnableLoadMore(true)
    setOnRefreshListener { block(true, it) }
    setOnLoadMoreListener { block(false, it) }
}

fun View.throttleClick(listener: View.OnClickListener, windowDuration: Long = 1000) {
    // throttleFirst passes the first click of each window and drops the rest; with the 1000 ms
    // default, taps at 0, 400 and 1100 ms reach the listener at 0 and 1100 only.
    clicks().throttleFirst(windowDuration, TimeUnit.MILLISECONDS).subscribe {
        listener.onClick(this@throttleClick)
    }
}

fun View.throttleClickF(windowDuration: Long = 1000, onClick: (View) -> Unit) {
    clicks().throttleFirst(windowDuration, TimeUnit.MILLISECONDS).subscribe {
        onClick(this@throttleClickF)
    }
}

/**
 * A five-second window, so a second tap within 5000 ms of the first is ignored.
 */
fun View.rewardClick(listener: View.OnClickListener) {
    throttleClick(listener, 5000)
}

fun View.rewardClickF(onClick: (View) -> Unit) {
    throttleClickF(5000, onClick)
}

/**
 * True asks for a dark status-bar font; the setting has no effect until init() runs.
 */
fun AppCompatActivity.setDartTheme(isDartTheme: Boolean) {
    with(ImmersionBar.with(this)) {
        this.statusBarDarkFont(isDartTheme)
        this.init()
    }
}

fun Fragment.setDartTheme(isDartTheme: Boolean) {
    with(ImmersionBar.with(this)) {
        this.statusBarDarkFont(isDartTheme)
        this.init()
    }
}

/**
 * Reified T lets the fragment class itself go into the intent; a null bundle is replaced by an
 * empty one, so that extra is always present.
 */
inline fun <reified T : Fragment> AppCompatActivity.startFragment(bundle: Bundle? = null) {
    Intent(this, CommonActivity::class.java).apply {
        putExtra(BaseNameConstants.KEY_CLASS, T::class.java)
        putExtra(BaseNameConstants.KEY_BUNDLE_FRAG, bundle?: Bundle())
        startActivity(this)
    }
}

/**
 * The anonymous TypeToken subclass keeps List<T> at runtime, which works only because the function
 * is inline with reified T; malformed JSON makes Gson throw.
 */
inline fun <reified T> String.toBeanList(): List<T> = Gson().fromJson(this, object : TypeToken<List<T>>(){}.type)

fun View.setPaddingSmart() {
    StatusBarUtil.setPaddingSmart(context, this)
}

fun ImageView.loadUriBitmapInFragment(
    fragment: Fragment,
    url: String,
    @DrawableRes placeholder: Int = R.drawable.shape_pic_placeholder_default
) {
    // A CustomTarget with no size loads at the original size, not the view's, and sets the
    // drawable by hand; Glide.with(fragment) clears the request with the fragment's lifecycle.
    Glide.with(fragment)
        .load(url)
        .centerInside()
        .placeholder(placeholder)
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                setImageDrawable(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // The released image is no longer drawn.
                setImageDrawable(placeholder)
            }
        })
}

fun ImageView.loadUriImgInFragment(
    fragment: Fragment,
    url: String,
    @DrawableRes placeholder: Int = R.drawable.shape_pic_placeholder_default
) {
    // into(this) sizes the load to the view and cancels any earlier Glide request on the same
    // ImageView.
    Glide.with(fragment)
        .load(url)
        .centerCrop()
        .placeholder(placeholder)
        .into(this)
}

fun ImageView.loadResImgInFragment(
    fragment: Fragment,
    @DrawableRes res: Int,
    @DrawableRes placeholder: Int = R.drawable.shape_pic_placeholder_default
) {
    // Same as the URL loader, but the source is a drawable resource id.
    Glide.with(fragment)
        .load(res)
        .centerCrop()
        .placeholder(placeholder)
        .into(this)
}
