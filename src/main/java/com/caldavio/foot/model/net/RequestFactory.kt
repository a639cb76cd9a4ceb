/*
 * Each public function returns the request as a JSON string, not a request body; callers convert
 * it with NetManager.JSON. build reads the shared values each time it runs: InitManager's step,
 * location and oaid, App.channelName, the Android id and the current time. For example,
 * login("a1") gives {"method":"login","params":{"androidId":"a1"},"common":{…}}, where common
 * holds those values as they stood at that moment. Functions that take no arguments send
 * "params":{}.
 */
package com.caldavio.foot.model.net

import com.caldavio.foot.App
import com.caldavio.foot.BuildConfig
import com.caldavio.foot.InitManager
import com.caldavio.foot.model.bean.AddressBean
import com.caldavio.foot.utils.CommonUtil
import com.caldavio.foot.utils.TimeUtil
import com.google.gson.Gson

/**
 * Builds the JSON body of every server operation: the operation's name as method, its params,
 * and the values common to all calls (app, channel, device, location, today's steps).
 */
object RequestFactory {
    /**
     * This is a separate Gson from NetManager's. It is only used to write request bodies.
     */
    private val gson = Gson()

    /**
     * The vararg pairs become the params map through toMap, so a repeated key keeps its last
     * value. common is rebuilt on every call, so timestamp gives the milliseconds at build time,
     * not at send time.
     */
    private fun build(method: String, vararg params: Pair<String, Any?>): String = gson.toJson(
        mapOf(
            "method" to method,
            "params" to params.toMap(),
            "common" to mapOf(
                "appId" to BuildConfig.XYSL_ID,
                "appVersion" to BuildConfig.XYSL_APP_VERSION,
                "appVersionCode" to BuildConfig.XYSL_APP_VERSION_CODE,
                "packageName" to BuildConfig.APPLICATION_ID,
                "flavor" to BuildConfig.FLAVOR,
                "channel" to App.channelName,
                "androidId" to CommonUtil.getAndroidId(),
                "oaid" to InitManager.oaid,
                "latitude" to InitManager.locationBean.latitude,
                "longitude" to InitManager.locationBean.longitude,
                "step" to InitManager.step,
                "stepDate" to TimeUtil.getCurrentTime(),
                "timestamp" to System.currentTimeMillis(),
                "platform" to "android"
            )
        )
    )

    //账号与配置
    fun login(androidId: String) = build("login", "androidId" to androidId)
    /**
     * All three values are sent as JSON strings under their own names.
     */
    fun doRegister(code: String, status: String, androidId: String) =
        build("doRegister", "code" to code, "status" to status, "androidId" to androidId)
    /**
     * No params are given, so params is sent as an empty map. The same holds for each call here
     * that takes no arguments.
     */
    fun getGlobleConfig() = build("getGlobleConfig")
    fun requstAdPostionConfig() = build("requstAdPostionConfig")
    fun getUpgradeConfig() = build("getUpgradeConfig")
    /**
     * event is the event id, such as a TrackingEnum name. extra defaults to empty in
     * TrackingManager, and it is sent as an empty string, not left out.
     */
    fun tracking(event: String, extra: String) = build("tracking", "event" to event, "extra" to extra)

    //首页
    fun getHomeData(time: String) = build("getHomeData", "time" to time)
    /**
     * The step count goes out twice: once in params and once as common.step. Both are read from
     * InitManager.step during the same build, and date comes from the same TimeUtil call that
     * common uses for stepDate.
     */
    fun upLoadStep() = build("upLoadStep", "step" to InitManager.step, "date" to TimeUtil.getCurrentTime())
    fun exchangeCoin() = build("exchangeCoin")
    fun receiveVideogoldreward() = build("receiveVideogoldreward")
    fun receivegoldreward(id: String) = build("receivegoldreward", "id" to id)

    //送鸡蛋：天天、7天、30天挑战
    fun getEggsTaskData() = build("getEggsTaskData")
    fun getDayChallenge() = build("getDayChallenge")
    fun signUpByVedio(questionId: String) = build("signUpByVedio", "questionId" to questionId)
    fun signUpForGetReward(questionId: String) = build("signUpForGetReward", "questionId" to questionId)
    fun getDayChallengeRecord() = build("getDayChallengeRecord")
    /**
     * These are getters, not stored values, so each read runs build again and gives a new
     * timestamp and new shared values.
     */
    val weekQuestionHome: String get() = build("weekQuestionHome")
    val weekQuestionApply: String get() = build("weekQuestionApply")
    fun getMonthQuestionHome() = build("getMonthQuestionHome")
    fun checkapplyForMonth() = build("checkapplyForMonth")
    fun paymentForMonth() = build("paymentForMonth")
    fun signUpForMonth() = build("signUpForMonth")
    fun reissueForMonth(day: String) = build("reissueForMonth", "day" to day)
    fun giveupMonthTask() = build("giveupMonthTask")
    fun signUpForMonthGetReward() = build("signUpForMonthGetReward")

    //赚金币：任务、签到、碎片
    fun center() = build("center")
    fun taskGetById(questionId: String) = build("taskGetById", "questionId" to questionId)
    fun notifySeverWhenOpenHerf(questionId: String) = build("notifySeverWhenOpenHerf", "questionId" to questionId)
    fun taskGet(questionType: String) = build("taskGet", "questionType" to questionType)
    fun wakeTaskComplete(questionType: String) = build("wakeTaskComplete", "questionType" to questionType)
    fun getQuestions() = build("getQuestions")
    /**
     * rightCount is an Int, so it is written as a JSON number. The ids and page values elsewhere
     * are written as strings.
     */
    fun getQuestionsCoin(rightCount: Int) = build("getQuestionsCoin", "rightCount" to rightCount)
    fun getAnswerAward(rightCount: Int) = build("getAnswerAward", "rightCount" to rightCount)
    fun signIn() = build("signIn")
    fun givePhoneGift() = build("givePhoneGift")
    fun doFragQuestionTask() = build("doFragQuestionTask")
    fun fragExchangeRewardDetail(id: String) = build("fragExchangeRewardDetail", "id" to id)
    /**
     * exchangeId is the prize id that FragExchangeFragment passes as a string. The contact fields
     * are sent as the user typed them, after trimming.
     */
    fun exchangeReward(exchangeId: String, username: String, mobile: String, address: String) =
        build("exchangeReward", "exchangeId" to exchangeId, "username" to username, "mobile" to mobile, "address" to address)

    //商城与订单
    fun getGoods(pageNo: String, pageSize: String) = build("getGoods", "pageNo" to pageNo, "pageSize" to pageSize)
    fun getGoodDetail(goodId: String) = build("getGoodDetail", "goodId" to goodId)
    fun getAddress() = build("getAddress")
    /**
     * The AddressBean is written as a nested JSON object under "address", with its fields read by
     * Gson's reflection.
     */
    fun buyGoods(goodId: String, userAddressDetail: AddressBean) =
        build("buyGoods", "goodId" to goodId, "address" to userAddressDetail)
    /**
     * Paging values are strings, so they are sent as JSON strings, for example "pageNo":"1".
     */
    fun getOrders(pageNo: String, pageSize: String) = build("getOrders", "pageNo" to pageNo, "pageSize" to pageSize)

    //排行与勋章
    fun getRankData() = build("getRankData")
    fun getAchievementList() = build("getAchievementList")
    fun getAchievementDetails(achievementId: String) = build("getAchievementDetails", "achievementId" to achievementId)
    fun postAchievement(achievementId: String) = build("postAchievement", "achievementId" to achievementId)

    //我的
    fun getHealthData() = build("getHealthData")
    /**
     * Every health value, including bmi, is sent as a string.
     */
    fun writeHealthData(male: String, age: String, height: String, weight: String, targetStep: String, bmi: String) =
        build("writeHealthData", "male" to male, "age" to age, "height" to height, "weight" to weight, "targetStep" to targetStep, "bmi" to bmi)
    fun userFeedBack(email: String, content: String) = build("userFeedBack", "email" to email, "content" to content)
    fun shareToFriends() = build("shareToFriends")
    fun requestVerifyCode(mobilePhone: String, captchaCode: String) =
        build("requestVerifyCode", "mobilePhone" to mobilePhone, "captchaCode" to captchaCode)
    fun bindMobile(mobilePhone: String, smsCode: String, captchaCode: String, msgId: String) =
        build("bindMobile", "mobilePhone" to mobilePhone, "smsCode" to smsCode, "captchaCode" to captchaCode, "msgId" to msgId)
    /**
     * The three record lists share one body shape and differ only in the method name.
     */
    fun getGoldRecord(pageNo: String, pageSize: String, type: String) = records("getGoldRecord", pageNo, pageSize, type)
    fun getFragRecord(pageNo: String, pageSize: String, type: String) = records("getFragRecord", pageNo, pageSize, type)
    fun getGoldCouponRecord(pageNo: String, pageSize: String, type: String) = records("getGoldCouponRecord", pageNo, pageSize, type)

    /**
     * This builds the shared paged-record body from pageNo, pageSize and type.
     */
    private fun records(method: String, pageNo: String, pageSize: String, type: String) =
        build(method, "pageNo" to pageNo, "pageSize" to pageSize, "type" to type)
}
