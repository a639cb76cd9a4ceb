/*
 * Keeps app-wide runtime state in one singleton: session and account, server global config and the
 * flags derived from it, ad config, location and dialog intervals. Startup methods restore values
 * from key-value storage, and request methods launch on the application coroutine scope. Server
 * config passes through updateGlobleBean, which turns it into flags and intervals and writes its
 * JSON back to storage. initGlobleBean applies the cached config first, so flags are usable before
 * refreshGlobleBean's network result arrives and applies newer values.
 */
package com.caldavio.foot

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.blankj.utilcode.util.RomUtils
import com.google.gson.Gson
import com.caldavio.common.utils.logeTest
import com.caldavio.foot.model.bean.Account
import com.caldavio.foot.model.bean.AdPositonConfigBean
import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.bean.BtShowState
import com.caldavio.foot.model.bean.GlobleBean
import com.caldavio.foot.model.bean.LocationBean
import com.caldavio.foot.model.net.ApiException
import com.caldavio.foot.model.net.NetManager
import com.caldavio.foot.model.net.RequestFactory
import com.caldavio.foot.model.net.ResponeThrowable
import com.caldavio.foot.utils.GsonUtil
import com.caldavio.foot.utils.KvUtil
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

object InitManager {
    var step: Int = 0
    var oaid: String = ""

    /**
     * Held in milliseconds. updateGlobleBean only ever raises it: a server value of 45 s leaves
     * 60000, while 90 s sets 90000.
     */
    var walletDialogShowInterval: Long = 60 * 1000L //弹窗间隔默认60s
    var hotIntervalTime: Long = 100 * 1000L //热启动弹窗间隔100s
    var outsideDialogIntevalTime: Long = 15 * 1000L //外部弹窗间隔时间15s
    /**
     * updateGlobleBean overwrites this on every call, so the default only holds until a config is
     * applied.
     */
    var isCloseOutShowDialog: Boolean = true //默认关闭外部弹窗

    /**
     * updateGlobleBean only sets these close flags to true, and nothing in this object sets them
     * back to false, so they stay on for the process once set.
     */
    var isCloseHomeTab = false //关闭首页tab
    var isCloseEggsTab = false //关闭金蛋tab
    var isCloseCoinsTab = false //关闭金币tab
    var isCloseMineTab = false //关闭我的tab
    var isCloseWithdraw = false //关闭提现

    /**
     * Read from storage the first time the object is accessed. updateGlobleBean may later turn it
     * on together with isHideLockScreenSet.
     */
    var isCloseLockScreen =
        KvUtil.decodeBoolean("key_is_close_lock_screen", false) //关闭锁屏
    var isHideLockScreenSet = false //是否屏蔽锁屏设置页面

    var isBindWxStatus = false //是否绑定微信状态
    var isBindMobilephoneStatus = false //是否绑定手机号状态
    var isOpenFloatFunc = false //是否打开悬浮功能窗口
    var isCloseAd = false //是否关闭广告
    /**
     * Restored by initSessionId and replaced by updateAccount, which also persists it under the
     * same key.
     */
    var session_id = ""
    var account: Account? = null//用户登录成功后 账号信息

    var globleBean: GlobleBean? = null
    /**
     * Mirrors globleBean as JSON and is written to storage each time updateGlobleBean accepts a
     * bean.
     */
    var globleBeanJson = ""

    var adConfigJson = ""
    var adPositonConfigBeanList: List<AdPositonConfigBean>? = null

    /**
     * Starts with empty coordinates. initLocationBean may replace the instance, while
     * updateLocationBean mutates it in place.
     */
    var locationBean: LocationBean = LocationBean("", "")



    /**
     * Posts a runnable to the main looper that runs nested Looper.loop calls. An exception thrown
     * while handling a main-thread message unwinds to the catch, is logged, and message processing
     * resumes.
     */
    fun initExceptionHandler() {
        val mHandler = Handler(Looper.getMainLooper())
        mHandler.post {
            // The loop restarts Looper.loop after every caught Throwable, so this runnable never
            // returns while the main looper runs.
            while (true) {
                try {
                    Looper.loop()//主线程异常会从这里抛出
                } catch (e: Throwable) {
                    logeTest("initExceptionHandler: e=" + e.message)
                }
            }
        }
    }

    /**
     * An empty cached string leaves globleBean null. In both cases a server refresh is started
     * afterwards, and it updates the state asynchronously.
     */
    fun initGlobleBean() {
        globleBeanJson = KvUtil.decodeString("globle_bean_json", "")
        if (TextUtils.isEmpty(globleBeanJson)) {
            globleBean = null
        } else {
            globleBean = GsonUtil.parseJsonToBean(globleBeanJson, GlobleBean::class.java)
            updateGlobleBean(globleBean)
        }
        refreshGlobleBean()
    }

    /**
     * If the stored JSON is missing or cannot be parsed to a bean, the default empty location is
     * kept.
     */
    fun initLocationBean() {
        val locationBeanLocal =
            GsonUtil.parseJsonToBean(
                KvUtil.decodeString("key_location_bean"),
                LocationBean::class.java
            )
        if (locationBeanLocal != null) {
            locationBean = locationBeanLocal
            logeTest("initLocationBean success locationBean=$locationBean");
        }
    }

    /**
     *记录当前sessionid
     */
    fun initSessionId() {
        // Reads the keys that updateAccount writes, so both methods must use the same key names.
        session_id = KvUtil.decodeString("sessionid", "")
        account =
            GsonUtil.parseJsonToBean(KvUtil.decodeString("account_info"), Account::class.java)
    }

    /**
     * 打开链接时通知服务器
     */
    fun notifySeverWhenOpenHerf(questionId: String) {
        // Fire-and-forget request; the response is not returned to the caller. Non-empty data is
        // re-serialized and read back as a String, while failures go to proceedError.
        App.applicationScope.launch {
            val params = RequestFactory.notifySeverWhenOpenHerf(questionId)
            val manager = NetManager.getInstance()
            try {
                val body = params.toRequestBody(NetManager.JSON)
                val entity = manager.apiService.fetch(body, "1")
                // Data that is null or an empty string counts as no payload, and only a
                // non-success code is reported.
                if (entity.data != null && entity.data != "") {
                    val json = manager.gson.toJson(entity.data)
                    entity.data = manager.gson.fromJson(json, String::class.java)
                } else {
                    if (!entity.isSuccess()) {
                        manager.proceedError(ResponeThrowable(entity.code, entity.desc), null)
                    }
                    entity.data = null
                }
            } catch (e: Exception) {
                val responeThrowable = ApiException.getResponeThrowable(e)
                manager.proceedError(responeThrowable, null)
                BaseEntity<Any?>(responeThrowable.code, responeThrowable.desc, null)
            }
        }
    }

    /**
     * 刷新获取Global表信息
     */
    fun refreshGlobleBean() {
        // Requests the global config and applies it only if a GlobleBean comes back. On error the
        // current flags and intervals are left unchanged.
        App.applicationScope.launch {
            val manager = NetManager.getInstance()
            val params = RequestFactory.getGlobleConfig()
            // The try expression yields either the fetched entity or an error entity with null
            // data, so the code below handles both paths alike.
            val baseEntity: BaseEntity<Any?> = try {
                val body = params.toRequestBody(NetManager.JSON)
                val entity = manager.apiService.fetch(body, "1")
                if (entity.data != null && entity.data != "") {
                    // The generic response data is converted by a JSON round trip into a typed
                    // GlobleBean.
                    val json = manager.gson.toJson(entity.data)
                    entity.data = manager.gson.fromJson(json, GlobleBean::class.java)
                } else {
                    if (!entity.isSuccess()) {
                        manager.proceedError(ResponeThrowable(entity.code, entity.desc), null)
                    }
                    entity.data = null
                }
                entity
            } catch (e: Exception) {
                val responeThrowable = ApiException.getResponeThrowable(e)
                manager.proceedError(responeThrowable, null)
                BaseEntity(responeThrowable.code, responeThrowable.desc, null)
            }
            val globleBeanNew = baseEntity.data as GlobleBean?
            if (globleBeanNew != null) {
                updateGlobleBean(globleBeanNew)
            }
        }
    }

    /**
     * Updates the in-memory session and account and persists both, so initSessionId can restore
     * them on the next start.
     */
    fun updateAccount(account: Account) {
        InitManager.session_id = account.sessionId
        InitManager.account = account
        val json = Gson().toJson(account)
        KvUtil.encodeString("sessionid", InitManager.session_id)
        KvUtil.encodeString("account_info", json)
    }

    /**
     * 解析保存金刚位信息
     */
    fun updateAndSaveAdConfig(adPositonConfigBeanList: List<AdPositonConfigBean>) {
        // Keeps the list in memory and stores its JSON under the key "ad_config_json".
        InitManager.adPositonConfigBeanList = adPositonConfigBeanList
        val json = Gson().toJson(adPositonConfigBeanList)
        adConfigJson = json
        KvUtil.encodeString("ad_config_json", adConfigJson)
    }

    /**
     * 解析保存全局配置信息
     */
    fun updateGlobleBean(globleBean: GlobleBean?) {
        // A null bean is a no-op, so no flag, interval or stored JSON changes.
        if (globleBean == null) {
            return
        }
        if (globleBean.closeButtons != null) {
            // Names are compared exactly as split on commas with no trimming, so an entry with
            // surrounding spaces does not match a btName.
            val split = globleBean.closeButtons?.split(",")
            if (split != null) {
                if (split.contains(BtShowState.HOMETAB.btName)) {
                    isCloseHomeTab = true
                }
                if (split.contains(BtShowState.EGGSTAB.btName)) {
                    isCloseEggsTab = true
                }
                if (split.contains(BtShowState.COINSTAB.btName)) {
                    isCloseCoinsTab = true
                }
                if (split.contains(BtShowState.MINETAB.btName)) {
                    isCloseMineTab = true
                }
                if (split.contains(BtShowState.WITHDRAW.btName)) {
                    isCloseWithdraw = true
                }
                if (split.contains(BtShowState.LOCKSCREEN.btName)) {
                    isHideLockScreenSet = true
                    isCloseLockScreen = true
                }
            }
        }
        isBindWxStatus = globleBean.bindWxStatus == 1
        isBindMobilephoneStatus = globleBean.bindMobilephoneStatus == 1
        // On a ROM other than the three checked, a flag value of 1 leaves isOpenFloatFunc at its
        // previous value.
        if (globleBean.outsideFloatingWindow == 1) {
            if (RomUtils.isHuawei() || RomUtils.isXiaomi() || RomUtils.isOppo()) {
                isOpenFloatFunc = true
            }
        } else {
            isOpenFloatFunc = false
        }
        // Only advFlag 0 closes ads; any other value opens them.
        isCloseAd = globleBean.advFlag == 0

        //服务端下发的间隔大于当前值时才采用
        if (globleBean.insideDialogIntevalSecond * 1000L > InitManager.walletDialogShowInterval) {
            InitManager.walletDialogShowInterval = globleBean.insideDialogIntevalSecond * 1000L
        }
        if ((globleBean.hotOpenAppIntevalSecond * 1000L > InitManager.hotIntervalTime)) {
            InitManager.hotIntervalTime = globleBean.hotOpenAppIntevalSecond * 1000L
        }
        if (globleBean.outsideDialogIntevalSecond * 1000L > outsideDialogIntevalTime) {
            outsideDialogIntevalTime = globleBean.outsideDialogIntevalSecond * 1000L
        }
        // The outside dialog flag follows the server value on every call: open (false) when the
        // seconds are positive, closed (true) for 0 or less.
        isCloseOutShowDialog = globleBean.outsideDialogIntevalSecond <= 0

        // The bean is stored only after all flags are derived, and the saved JSON is what
        // initGlobleBean reads and re-applies on the next launch.
        InitManager.globleBean = globleBean
        val json = Gson().toJson(globleBean)
        globleBeanJson = json
        KvUtil.encodeString("globle_bean_json", globleBeanJson)
    }

    /**
     * 上传步数
     */
    fun uploadStep() {
        // Uploads step data in the background. The response is parsed loosely into Any and then
        // discarded, so only errors reach proceedError.
        App.applicationScope.launch {
            val manager = NetManager.getInstance()
            val params = RequestFactory.upLoadStep()
            try {
                val body = params.toRequestBody(NetManager.JSON)
                val entity = manager.apiService.fetch(body, "1")
                if (entity.data != null && entity.data != "") {
                    val json = manager.gson.toJson(entity.data)
                    entity.data = manager.gson.fromJson(json, Any::class.java)
                } else {
                    if (!entity.isSuccess()) {
                        manager.proceedError(ResponeThrowable(entity.code, entity.desc), null)
                    }
                    entity.data = null
                }
            } catch (e: Exception) {
                val responeThrowable = ApiException.getResponeThrowable(e)
                manager.proceedError(responeThrowable, null)
                BaseEntity<Any?>(responeThrowable.code, responeThrowable.desc, null)
            }
        }
    }

    /**
     * 保存定位信息
     */
    fun updateLocationBean(latitude: String, longitude: String) {
        // Mutates the shared locationBean instance and persists it under the key that
        // initLocationBean reads.
        locationBean.latitude = latitude
        locationBean.longitude = longitude
        val json = Gson().toJson(locationBean)
        KvUtil.encodeString("key_location_bean", json)
    }
}
