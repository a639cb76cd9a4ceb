/*
 * Base for fragments built on a view binding of type VB. onCreateView inflates the binding,
 * onViewCreated registers with the default EventBus when useEventBus says so and then calls
 * initData, and onDestroyView unregisters and drops the binding. The helpers in between pass
 * title, permission and loading work to the host BaseActivity or a LoadingDialog, and reach views
 * through the binding's root.
 */
package com.caldavio.foot.base

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.caldavio.foot.R
import com.caldavio.foot.databinding.IncludeCommonTitleBinding
import com.caldavio.foot.ui.dialog.LoadingDialog
import com.caldavio.foot.utils.inflateBindingWithGeneric
import com.caldavio.foot.utils.isLocationEnabled
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus

/**
 * @Description: fragment基类，binding 随视图创建，视图销毁后置空
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    var binding: VB? = null
    /**
     * Created on first use by showLoading or hideLoading, one per fragment instance.
     */
    val loadingDialog by lazy { LoadingDialog() }

    open fun initData() {}

    /**
     * Must give the same answer in onViewCreated and onDestroyView, or register and unregister
     * stop coming in pairs.
     */
    open fun useEventBus(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBindingWithGeneric(this, inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration comes before initData, so events posted while initData runs can already
        // reach this fragment.
        if (useEventBus()) {
            EventBus.getDefault().register(this)
        }
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        // Cleared last, so the binding is still set while super.onDestroyView and unregistering
        // run.
        binding = null
    }

    /**
     * The host's BaseActivity.initCommonTitle; the back icon closes the host.
     */
    fun initCommonTitle(includeBinding: IncludeCommonTitleBinding, title: String, isHideLine: Boolean = false, @DrawableRes backRes: Int? = null) {
        (requireActivity() as BaseActivity<*>).initCommonTitle(includeBinding, title, isHideLine, backRes)
    }

    /**
     * Observes with the view's lifecycle; the block gets the value, which may be null.
     */
    fun <T> LiveData<T>.observe(block: (T?) -> Unit) {
        // viewLifecycleOwner ties the observer to the view: it is removed at onDestroyView, and
        // calling this while there is no view throws IllegalStateException.
        observe(viewLifecycleOwner, BlockObserver<T>().also { it.block = block })
    }

    /**
     * 显示加载弹框
     */
    fun showLoading() {
        loadingDialog.show(childFragmentManager)
    }

    /**
     * 隐藏加载弹框
     */
    fun hideLoading() {
        loadingDialog.hide()
    }

    /**
     * Ends the refresh and the load-more of the page's SmartRefreshLayout (id srl).
     */
    fun finishRefreshAndLoadMore() {
        // Does nothing when the view is gone or the layout has no view with id srl; otherwise both
        // the refresh and the load-more indicators are ended.
        binding?.root?.findViewById<SmartRefreshLayout>(R.id.srl)?.run {
            finishRefresh()
            finishLoadMore()
        }
    }

    /**
     * 申请运动和位置权限
     */
    fun requestPermissions() {
        (activity as? BaseActivity<*>)?.requestPermissions()
    }

    /**
     * Asks the user to turn location on when it is off; true when the prompt was shown.
     */
    fun showOpenGpsSettings(): Boolean {
        // Returns false with no prompt when location is already on or the fragment has no context.
        if (isLocationEnabled()) return false
        val context = context ?: return false
        MaterialDialog(context).show {
            title(R.string.apply_permissons)
            // The location permission text fills the format slot of the request message.
            message(text = String.format(getString(R.string.shouldagree_sdrequest), getString(R.string.location_permissons)))
            positiveButton(R.string.ok) { startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
            negativeButton(R.string.cancel)
        }
        return true
    }
}
