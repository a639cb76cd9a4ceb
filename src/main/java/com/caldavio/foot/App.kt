/*
 * Sets up process-wide state when the app starts. It initialises MMKV, resolves the channel name,
 * loads InitManager values, registers for WeChat sharing, and installs activity lifecycle
 * callbacks. The callbacks track whether the app went to the background and how long ago the last
 * hot start was marked. When MainActivity or SplashActivity resumes, they start
 * NotificationService, or post SportManagerReLoad on EventBus if the service is already running
 * and the sports permission is granted.
 */
package com.caldavio.foot

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.ServiceUtils
import com.meituan.android.walle.WalleChannelReader
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV
import com.caldavio.common.utils.logD
import com.caldavio.foot.base.BaseApplication
import com.caldavio.foot.ui.activity.MainActivity
import com.caldavio.foot.ui.activity.SplashActivity
import com.caldavio.foot.ui.service.NotificationService
import com.caldavio.foot.ui.service.SportManagerReLoad
import com.caldavio.foot.utils.KvUtil
import com.caldavio.foot.utils.WxUtil
import com.caldavio.foot.utils.isSportsPerGranted
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus

/**
 * @Description: app
 */
class App:BaseApplication() {

    companion object{
        const val APP_TAG = "app_tag"
        const val TAG = "ActivityLifecycle"
        /**
         * Set at the start of onCreate so the log at its end can report how long startup took.
         */
        var appStartTimeMill:Long = 0
        /**
         * Assigned in onCreate; reading it before then throws because it is lateinit.
         */
        lateinit var instance:App
        val DEFAULT_CHANNEL = "foottest"
        var channelName = DEFAULT_CHANNEL
        /**
         * In this class it is only set, to the startup time, in onCreate.
         */
        var lastOnStopTimeMill:Long = 0//最后的activity onStop的时间戳
        /**
         * SupervisorJob keeps one failed child coroutine from cancelling the scope or its
         * siblings, and Dispatchers.Main runs the work on the main thread.
         */
        val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    }
    /**
     * Reset in onCreate and each time SplashActivity is created; onActivityResumed measures
     * elapsed time from this mark.
     */
    private var lastHotRebootTimeMill = 0L//上次热启动的时间戳


    /**
     * MMKV must be initialised before any MMKV instance is used, so this runs ahead of the other
     * startup steps.
     */
    override fun onCreate() {
        super.onCreate()
        appStartTimeMill = System.currentTimeMillis()
        logD("app currentProcessName=${ProcessUtils.getCurrentProcessName()}--packageName=${packageName} oncreate time mill=${System.currentTimeMillis()}", APP_TAG)
        instance = this
        //  初始化mmkv
        MMKV.initialize(this)
        //  初始化渠道号
        channelName = KvUtil.decodeString("key_channel_name")
        // Example: with nothing stored and Walle returning null, the channel becomes "" and then
        // "foottest", which is saved so the next launch reads it back and skips this block.
        if(TextUtils.isEmpty(channelName)) {
            channelName = WalleChannelReader.getChannel(applicationContext) ?: ""
            if(TextUtils.isEmpty(channelName)) channelName = DEFAULT_CHANNEL
            KvUtil.encodeString("key_channel_name", channelName)
        }
        // 初始化oaid
        InitManager.oaid = KvUtil.decodeString("key_oaid","")

        InitManager.initLocationBean()
        InitManager.initGlobleBean()
        InitManager.initSessionId()

        //微信分享
        WxUtil.regToWx(this)

        //注册activity声明周期，实现程序在前后台初始化功能
        registerActivityLifecycleCallback()


        // Once a handler is installed, RxJava sends undeliverable errors to this lambda instead of
        // its default handling.
        RxJavaPlugins.setErrorHandler { e ->
            //监听rxjava异步线程中的异常
        }
        //异常监听
        InitManager.initExceptionHandler()

        //初始化应用内默认的一些值
        lastHotRebootTimeMill = System.currentTimeMillis()
        lastOnStopTimeMill = System.currentTimeMillis()
        logD("initduration=${System.currentTimeMillis()- appStartTimeMill}", APP_TAG)
    }

    /**
     * Starts as true, so the first resume after launch is not treated as a return from the
     * background.
     */
    private var isRunInForeground = true

    /**
     * Runs when the Application object is constructed, before onCreate, so every
     * SmartRefreshLayout created later gets these header and footer creators.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            layout.setEnableHeaderTranslationContent(false)
            MaterialHeader(context).setColorSchemeResources(R.color.colorPrimary)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout -> //指定为经典Footer
            ClassicsFooter(context).setDrawableSize(AutoSizeUtils.dp2px(context, 10f).toFloat())
        }
    }

    /**
     * 注册activity生命周期回调
     */
    private fun registerActivityLifecycleCallback() {
        registerActivityLifecycleCallbacks(object :ActivityLifecycleCallbacks{
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                logD("onActivityCreated:${activity.javaClass.simpleName}",TAG)
                if(activity is SplashActivity){
                    lastHotRebootTimeMill = System.currentTimeMillis()
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                logD("onActivityDestroyed:${activity.javaClass.simpleName}",TAG)
            }

            override fun onActivityPaused(activity: Activity) {
                logD("onActivityPaused:${activity.javaClass.simpleName}",TAG)
            }

            override fun onActivityResumed(activity: Activity) {
                logD("onActivityResumed:${activity.javaClass.simpleName}",TAG)
                val duration = System.currentTimeMillis()- lastHotRebootTimeMill
                logD("isRunInForeground=$isRunInForeground--duration=$duration--hotIntervalTime=${InitManager.hotIntervalTime}", APP_TAG)
                // True only when the last onStop found the app in the background and at least
                // hotIntervalTime has passed since the last mark. Example: a 30000 limit with
                // 45000 ms elapsed passes.
                if(!isRunInForeground && duration>= InitManager.hotIntervalTime){
                    //应用从后台切换到前台，且间隔大于hotIntervalTime，此处暂无处理
                }
                //如果是有mainactivity或启动页中才开启service
                if(activity is MainActivity ||activity is SplashActivity) {
                    // The check keeps a second start of the service from being requested on every
                    // resume.
                    if (!ServiceUtils.isServiceRunning(NotificationService::class.java)) {
                        NotificationService.startService(this@App)
                    } else if (isSportsPerGranted()) {//开启服务后注册上忘移动权限，需要重新运行
                        EventBus.getDefault().post(SportManagerReLoad(true))
                    }
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                logD("onActivitySaveInstanceState:${activity.javaClass.simpleName}",TAG)
            }

            override fun onActivityStarted(activity: Activity) {
                logD("onActivityStarted:${activity.javaClass.simpleName}",TAG)
            }

            override fun onActivityStopped(activity: Activity) {
                logD("onActivityStopped:${activity.javaClass.simpleName}",TAG)
                // Moving between the app's own activities normally leaves it foreground, so the
                // value stays true; pressing Home makes it false.
                isRunInForeground = AppUtils.isAppForeground()
            }

        })

    }
}
