/*
 * Hosts the main screen: a ViewPager2 of four fragments kept in step with a bottom navigation bar
 * through BnvMediator, with tabs hidden by InitManager flags and badge views on the eggs and coins
 * tabs. initData binds LocationService, records tracking events, seeds the step count, wires the
 * pager, then calls requestPermissions and checks for an upgrade. Step counts arrive as sticky
 * StepBean events and tab switches as IndexBean events, both delivered on the main thread through
 * EventBus. The service is started again on every resume and stopped in onDestroy.
 */
package com.caldavio.foot.ui.activity

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.caldavio.foot.App
import com.caldavio.foot.InitManager
import com.caldavio.foot.R
import com.caldavio.foot.databinding.ActivityMainBinding
import com.caldavio.foot.model.bean.IndexBean
import com.caldavio.foot.tracking.TrackingEnum
import com.caldavio.foot.tracking.TrackingManager
import com.caldavio.foot.ui.adapter.MainAdapter
import com.caldavio.foot.ui.fragment.CoinsFragment
import com.caldavio.foot.ui.fragment.EggsFragment
import com.caldavio.foot.ui.fragment.HomeFragment
import com.caldavio.foot.ui.fragment.MineFragment
import com.caldavio.foot.ui.service.LocationService
import com.caldavio.foot.ui.service.StepBean
import com.caldavio.foot.ui.view.BnvMediator
import com.caldavio.foot.utils.KvUtil
import com.caldavio.foot.utils.ResUtil
import com.caldavio.foot.utils.setDartTheme
import com.caldavio.foot.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    private val mainViewModel: MainViewModel by viewModels()
    /**
     * Keyed by the INDEX_ constants that the tab callback matches on; MainAdapter receives this
     * map.
     */
    private val fragments: Map<Int, Fragment> = mapOf(
        INDEX_HOME to HomeFragment(),
        INDEX_EGGS to EggsFragment(),
        INDEX_COINS to CoinsFragment(),
        INDEX_MINE to MineFragment(),
    )

    /**
     * Both badges inflate the same layout on first access; each is detached in the tab callback
     * once its tab is selected.
     */
    val eggsBage: View by lazy { View.inflate(this, R.layout.layout_badge_view, null) }
    val coinsBage: View by lazy { View.inflate(this, R.layout.layout_badge_view, null) }

    /**
     * Invoked by BnvMediator with the bar and pager it mediates.
     */
    private fun initBottomTab(nav: BottomNavigationView, viewPager2: ViewPager2) {
        // A null tint list makes the bar show icons in their own colours.
        nav.itemIconTintList = null
        viewPager2.isUserInputEnabled = false
        // With four fragments, a limit of four keeps every page retained instead of recreated.
        viewPager2.offscreenPageLimit = fragments.size
        if (InitManager.isCloseHomeTab) {
            nav.menu.findItem(R.id.navigation_home).apply {
                isVisible = false
            }
        }
        if (InitManager.isCloseEggsTab) {
            nav.menu.findItem(R.id.navigation_eggs).apply {
                isVisible = false
            }
        } else {
            nav.findViewById<BottomNavigationItemView>(R.id.navigation_eggs).apply {
                // Removing first means a repeated call won't add a badge that is already a child
                // of this item, which addView would reject.
                this.removeView(eggsBage)
                this.addView(eggsBage)
            }
        }
        if (InitManager.isCloseCoinsTab) {
            nav.menu.findItem(R.id.navigation_coins).apply {
                isVisible = false
            }
        } else {
            nav.findViewById<BottomNavigationItemView>(R.id.navigation_coins).apply {
                this.removeView(coinsBage)
                this.addView(coinsBage)
            }
        }
        if (InitManager.isCloseMineTab) {
            nav.menu.findItem(R.id.navigation_mine).apply {
                isVisible = false
            }
        }
    }

    private fun initUpgrade() {
        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            val config = mainViewModel.getUpgradeConfig()
            if (config.isSuccess) {
                val bean = config.data
                // The dialog appears only when the call succeeded, data is present and
                // updateStatus is true.
                if (bean != null && bean.updateStatus) {
                    MaterialDialog(this@MainActivity).show {
                        cancelable(false)
                        cancelOnTouchOutside(false)
                        title(R.string.find_new_version)
                        message(text = bean.updateDesc)
                        positiveButton(R.string.upgrade) {
                            val configuration = UpdateConfiguration()
                                .setEnableLog(true)
                                .setJumpInstallPage(true)
                                .setShowNotification(true)
                                .setShowBgdToast(true)
                            DownloadManager.getInstance(App.instance)
                                .setApkName(getString(R.string.app_name) + ".apk")
                                .setApkUrl(bean.downloadUrl)
                                .setSmallIcon(R.mipmap.icon_app)
                                .setConfiguration(configuration)
                                .download()
                        }
                        // With forceUpdate set there is no cancel button, and the dialog is
                        // neither cancelable nor closed by touching outside.
                        if (!bean.forceUpdate) negativeButton(R.string.cancel)
                    }
                }
            }
        }
    }

    fun changeTabPage(index: Int) {
        binding.apply {
            // index is a menu position, not an item id, so hidden items still count; a position
            // past the menu size makes getItem throw.
            bnvMain.selectedItemId = bnvMain.menu.getItem(index).itemId
        }
    }

    private var conn: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder = service as LocationService.LocationBinder
            mLocationService = binder.getService() //绑定成功后 就可以与服务交互
        }

        // mLocationService keeps its last value after a disconnect.
        override fun onServiceDisconnected(name: ComponentName) {
        }
    }

    private var mLocationService: LocationService? = null
    override fun initData() {
        LocationService.start(this, conn)
        KvUtil.encodeBoolean("key_is_first_open_app", false)
        TrackingManager.upload(TrackingEnum.Main)
        TrackingManager.upload(TrackingEnum.HomeTab)
        // Seeds the count before any StepBean arrives; updateStep overwrites it afterwards.
        mainViewModel.stepCount.value = InitManager.step.toString()
        binding.apply {
            vp2Main.adapter = MainAdapter(this@MainActivity, fragments)
            // The first lambda configures the tabs; attach's callback gets the selected index on
            // each switch and uploads the step count before tracking and theming.
            BnvMediator(bnvMain, vp2Main, lifecycle) { nav, vp ->
                initBottomTab(nav, vp)
            }.attach { index ->
                InitManager.uploadStep()
                when (index) {
                    INDEX_HOME -> {
                        TrackingManager.upload(TrackingEnum.HomeTab)
                        this@MainActivity.setDartTheme(false)
                    }
                    INDEX_EGGS -> {
                        TrackingManager.upload(TrackingEnum.EggsTab)
                        eggsBage.apply {
                            // removeView on a badge that is no longer attached does nothing, so
                            // reselecting the tab is harmless.
                            bnvMain.findViewById<BottomNavigationItemView>(R.id.navigation_eggs).removeView(this)
                        }
                        this@MainActivity.setDartTheme(true)
                    }
                    INDEX_COINS -> {
                        TrackingManager.upload(TrackingEnum.CoinsTab)
                        coinsBage.apply {
                            bnvMain.findViewById<BottomNavigationItemView>(R.id.navigation_coins).removeView(this)
                        }
                        this@MainActivity.setDartTheme(true)
                    }
                    INDEX_MINE -> {
                        TrackingManager.upload(TrackingEnum.MineTab)
                        this@MainActivity.setDartTheme(false)
                    }
                }
            }
        }
        requestPermissions()
        initUpgrade()
    }

    /**
     * Turns on EventBus registration so that onEvent and updateStep are called.
     */
    override fun useEventBus() = true

    override fun onDestroy() {
        super.onDestroy()
        LocationService.stop(this, conn)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: IndexBean) {
        changeTabPage(bean.index)
    }

    private var firstTime: Long = 0
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val secondTime = System.currentTimeMillis()
        // firstTime starts at 0, so the first back press always shows the hint; a second press
        // 1500 ms later finishes, while one 2500 ms later shows the hint again and resets the
        // timer. Returning true stops the default back handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (secondTime - firstTime < 2000) {
                finish()
            } else {
                ToastUtils.showShort(ResUtil.getString(R.string.app_exit_hint))
                firstTime = System.currentTimeMillis()
            }
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Started here as well as in initData, so the service is requested again each time the
        // screen returns to the foreground.
        LocationService.start(this, conn)
    }


    /**
     * Sticky, so the last StepBean posted before registration is still delivered once this
     * activity registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun updateStep(bean: StepBean) {
        mainViewModel.stepCount.value = bean.step
    }

    companion object {
        const val INDEX_HOME = 0
        const val INDEX_EGGS = 1
        const val INDEX_COINS = 2
        const val INDEX_MINE = 3
    }
}
