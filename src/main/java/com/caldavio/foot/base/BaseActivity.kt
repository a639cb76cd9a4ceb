/*
 * Base class for activities that use a ViewBinding of type VB. onCreate inflates the binding from
 * the generic type, sets it as the content view, and registers with EventBus if useEventBus
 * returns true. It then sets up the status bar and calls initData last, so subclasses can use
 * binding there. It also provides loading dialog helpers, a combined request for
 * activity-recognition and location permissions, and setup for the shared title bar.
 */
package com.caldavio.foot.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.PermissionUtils
import com.gyf.immersionbar.ImmersionBar
import com.caldavio.common.utils.logTest
import com.caldavio.foot.R
import com.caldavio.foot.databinding.IncludeCommonTitleBinding
import com.caldavio.foot.ui.dialog.LoadingDialog
import com.caldavio.foot.utils.inflateBindingWithGeneric
import com.caldavio.foot.utils.isLocationPerGranted
import com.caldavio.foot.utils.isSportsPerGranted
import com.caldavio.foot.utils.setPaddingSmart
import org.greenrobot.eventbus.EventBus

/**
 * @Description: 基类
 *
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * Assigned in onCreate before initData runs; reading it earlier throws.
     */
    lateinit var binding: VB
    /**
     * Created lazily on the first call to showLoading or hideLoading, then reused by the activity.
     */
    val loadingDialog by lazy {
        LoadingDialog()
    }
    val permissionList by lazy { mutableListOf<String>() }   //需申请的权限列表
    abstract fun initData()

    public open fun useEventBus():Boolean {
        return  false
    }
    /**
     * 显示加载弹框
     */
    open fun showLoading() {
        loadingDialog.show(supportFragmentManager)
    }

    /**
     * 隐藏加载弹框
     */
    open fun hideLoading() {
        loadingDialog.hide()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= inflateBindingWithGeneric(this, layoutInflater)
        setContentView(binding.root)
        if(useEventBus()){
            EventBus.getDefault().register(this)
        }
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        // Called last so that binding, the EventBus registration and the status bar are already
        // set up.
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        if(useEventBus()){
            EventBus.getDefault().unregister(this)
        }
    }
    /**
     * 申请运动和位置权限
     */
    fun requestPermissions() {
        // The list is shared across calls, so it is cleared first to avoid carrying over entries
        // from an earlier request.
        permissionList.clear()
        if (!isSportsPerGranted()) {
            permissionList.add("ACTIVITY_RECOGNITION")
        }
        if (!isLocationPerGranted()) {
            permissionList.add("LOCATION")
        }
        // When both permissions are already granted, nothing is requested and no callback runs.
        if (permissionList.isEmpty()) {
            //已经全部获取了授权
        } else {
            PermissionUtils.permission(*permissionList.toTypedArray())
                .rationale { _, shouldRequest -> shouldRequest.again(true) } // 如果没有权限时弹框继续申请
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(permissionsGranted: List<String>) {
                        logTest(permissionsGranted.toString())

                    }

                    // Example: if both are still missing, the message lists the sports text, then
                    // a comma, then the location text; if a recheck finds both granted, no dialog
                    // is shown.
                    override fun onDenied(
                        permissionsDeniedForever: List<String>,
                        permissionsDenied: List<String>
                    ) {
                        var permissionStr = ""
                        //应用一个权限被拒绝了这个方法也会被调用，所以需要再判断
                        if (!isSportsPerGranted()) {
                            permissionStr = getString(R.string.sports_permissons)
                        }
                        if (!isLocationPerGranted()) {
                            permissionStr = if(permissionStr.isEmpty()) getString(R.string.location_permissons)
                            else  "${permissionStr},${getString(R.string.location_permissons)}"
                        }
                        if (permissionStr.isEmpty()) return
                        val msg = String.format(getString(R.string.shouldagree_sdrequest),permissionStr)
                        //提示用户去设置中授权
                        MaterialDialog(this@BaseActivity)
                            .cancelable(false)
                            .title(R.string.apply_permissons)
                            .message(text = msg)
                            .positiveButton(R.string.ok, click = {
                                it.dismiss()
                                PermissionUtils.launchAppDetailsSettings()
                            }).show()
                    }
                })
                .request()
        }
    }
    /**
     * If backRes is null, the layout's default back icon is kept; the divider line shows unless
     * isHideLine is true.
     */
    fun initCommonTitle(includeBinding:IncludeCommonTitleBinding,title:String,isHideLine:Boolean = false, @DrawableRes backRes:Int?=null){
        with(includeBinding) {
            //适应有凹槽的手机，沉浸状态栏时，如果界面元素紧贴顶部，那么内容会被状态栏遮住，所有需要适配
            //正常的沉浸模式处理方案：添加pading全部，然后调整宽高
            clCommonTitleContainer.setPaddingSmart()//填充状态栏
            ivCommonBack.setOnClickListener { finish() }
            backRes?.let { ivCommonBack.setImageResource(it) }
            tvCommonTitle.text = title
            viewLineCommon.visibility = if(isHideLine) View.GONE else View.VISIBLE
        }
    }
}
