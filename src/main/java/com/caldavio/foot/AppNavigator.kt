/*
 * Maps a redirect key string onto an in-app screen and starts it from the given activity. A single
 * when over PageType redirect values picks the branch. Most branches start CommonActivity with a
 * fragment class and a Bundle as extras. A few start a dedicated activity, and four switch tabs on
 * MainActivity in place. Every call is first logged through TrackingManager, and an unmatched key
 * opens a web page only when type equals PageType.Href's type, otherwise doing nothing; the object
 * holds no state, so calls are independent and may come in any order.
 */
package com.caldavio.foot

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.caldavio.foot.base.CommonActivity
import com.caldavio.foot.constants.BaseNameConstants.KEY_BUNDLE_FRAG
import com.caldavio.foot.constants.BaseNameConstants.KEY_CLASS
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.tracking.TrackingEnum
import com.caldavio.foot.tracking.TrackingManager
import com.caldavio.foot.ui.activity.ExchangeRecordActivity
import com.caldavio.foot.ui.activity.LoginActivity
import com.caldavio.foot.ui.activity.LotteryActivity
import com.caldavio.foot.ui.activity.MainActivity
import com.caldavio.foot.ui.activity.ShareActivity
import com.caldavio.foot.ui.activity.TabRecordActivity
import com.caldavio.foot.ui.fragment.AnswerTaskFragment
import com.caldavio.foot.ui.fragment.AnswerTaskSuccessFragment
import com.caldavio.foot.ui.fragment.BmiFragment
import com.caldavio.foot.ui.fragment.BodyInfoFragment
import com.caldavio.foot.ui.fragment.ChallengeDayFragment
import com.caldavio.foot.ui.fragment.ChallengeDayMatchRecordFragment
import com.caldavio.foot.ui.fragment.ChallengeMonthFailFragment
import com.caldavio.foot.ui.fragment.ChallengeMonthFragment
import com.caldavio.foot.ui.fragment.ChallengeMonthRewardFragment
import com.caldavio.foot.ui.fragment.ChallengeMonthSignUpFragment
import com.caldavio.foot.ui.fragment.ChallengeMonthZutuFragment
import com.caldavio.foot.ui.fragment.ChallengeWeekFragment
import com.caldavio.foot.ui.fragment.ChallengeWeekSuccessFragment
import com.caldavio.foot.ui.fragment.ChallengeWeekZutuFragment
import com.caldavio.foot.ui.fragment.CheckInFragment
import com.caldavio.foot.ui.fragment.CustomerServiceFragment
import com.caldavio.foot.ui.fragment.DrinkTaskFragment
import com.caldavio.foot.ui.fragment.FragExchangeFragment
import com.caldavio.foot.ui.fragment.GoldPointsWallFragment
import com.caldavio.foot.ui.fragment.InviteFriendsFragment
import com.caldavio.foot.ui.fragment.LevelSelectFragment
import com.caldavio.foot.ui.fragment.LotteryRecordFragment
import com.caldavio.foot.ui.fragment.MedalDetailFragment
import com.caldavio.foot.ui.fragment.MobileBindFragment
import com.caldavio.foot.ui.fragment.MyMedalFragment
import com.caldavio.foot.ui.fragment.MyOrderFragment
import com.caldavio.foot.ui.fragment.PaySuccessFragment
import com.caldavio.foot.ui.fragment.RankingFragment
import com.caldavio.foot.ui.fragment.SettingFragment
import com.caldavio.foot.ui.fragment.ShoppingDetailFragment
import com.caldavio.foot.ui.fragment.ShoppingFragment
import com.caldavio.foot.ui.fragment.ShoppingPayFragment
import com.caldavio.foot.ui.fragment.UserFeedbackFragment
import com.caldavio.foot.ui.fragment.WakeTaskFragment
import com.caldavio.foot.ui.fragment.WebPayFragment
import com.caldavio.foot.ui.fragment.WebPolicyFragment

/**
 * Stateless singleton whose only entry point is navigation. Taking the activity itself rather than
 * a Context lets the tab branches call changeTabPage on the MainActivity instance directly.
 */
object AppNavigator {
    /**
     * redirectUrl 为key，
     * type 是当没有此key时跳转，值为PageType里type值
     * 不匹配两种情况,试探性打开网页H5界面
     */
    fun navigation(appCompatActivity: Activity?, redirectUrl: String, type: String = "", bundle: Bundle = Bundle(), webTitle: String = "") {

        // Logging runs before the guards below, so an attempt is recorded with its redirectUrl and
        // type even when the activity is null or not an AppCompatActivity and nothing is opened.
        TrackingManager.upload(TrackingEnum.Common, "redirectUrl(${redirectUrl}),type(${type})")
        // A null activity ends the call silently; the caller gets no error or return value to tell
        // it that nothing happened.
        if (null == appCompatActivity) return
        // Plain Activity subclasses are rejected as well, so a caller passing a non-AppCompat
        // Activity gets no navigation at all, even for keys whose branch only needs startActivity.
        if (appCompatActivity !is AppCompatActivity) return

        // Branches are tested top to bottom and the first redirectUrl equal to the key wins, so if
        // two PageType entries share a value only the earlier branch runs. The type argument is
        // ignored whenever a branch matches. The four tab branches act only when the caller is
        // MainActivity: EGGS from MainActivity calls changeTabPage(1), while the same key from any
        // other activity does nothing and starts no screen.
        when (redirectUrl) {
            // 主页
            PageType.Main.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, MainActivity::class.java))
            // 首页
            PageType.Home.redirectUrl -> if (appCompatActivity is MainActivity) appCompatActivity.changeTabPage(0)
            // 第二个标签页
            PageType.EGGS.redirectUrl -> if (appCompatActivity is MainActivity) appCompatActivity.changeTabPage(1)
            // 第三个标签页
            PageType.GOLD_COINS.redirectUrl -> if (appCompatActivity is MainActivity) appCompatActivity.changeTabPage(2)
            // 个人资料
            PageType.MINE.redirectUrl -> if (appCompatActivity is MainActivity) appCompatActivity.changeTabPage(3)
            // 喝水任务
            PageType.DrinkTask.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                // CommonActivity receives the fragment to host as a Class extra under KEY_CLASS;
                // Class is Serializable, so it goes into the Intent through the Serializable
                // overload of putExtra.
                putExtra(KEY_CLASS, DrinkTaskFragment::class.java)
                // This branch passes a new empty Bundle, so any arguments the caller put in bundle
                // are dropped; only the branches that pass bundle itself forward caller data to
                // the fragment.
                putExtra(KEY_BUNDLE_FRAG, Bundle())
            })
            // 起床任务
            PageType.WakeTask.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, WakeTaskFragment::class.java)
                putExtra(KEY_BUNDLE_FRAG, Bundle())
            })
            // 签到页面
            PageType.Checkin.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, CheckInFragment::class.java)
                putExtra(KEY_BUNDLE_FRAG, Bundle())
            })
            // 邀请好友
            PageType.InviteFriends.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, InviteFriendsFragment::class.java)
                putExtra(KEY_BUNDLE_FRAG, Bundle())
            })
            // 身体信息
            PageType.BodyInfo.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, BodyInfoFragment::class.java)
                putExtra(KEY_BUNDLE_FRAG, Bundle())
            })
            // bmi
            PageType.Bmi.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, BmiFragment::class.java)
                // Bmi forwards the caller's bundle as the fragment arguments. When the caller
                // omits it, the default is an empty Bundle created for this call, since Kotlin
                // evaluates default argument values on every call.
                putExtra(KEY_BUNDLE_FRAG, bundle)
            })
            // 设置
            PageType.Settings.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, SettingFragment::class.java)
                // Settings likewise forwards the caller's bundle rather than a fresh one, so
                // extras placed there before the call reach SettingFragment.
                putExtra(KEY_BUNDLE_FRAG, bundle)
            })
            // 绑定手机号
            PageType.BindMoblilephone.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, MobileBindFragment::class.java)
                putExtra(KEY_BUNDLE_FRAG, Bundle())
            })
            // 客服
            PageType.CustomerService.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, CustomerServiceFragment::class.java)
                putExtra(KEY_BUNDLE_FRAG, Bundle())
            })
            // 用户反馈
            PageType.UserFeedBack.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, UserFeedbackFragment::class.java)
                putExtra(KEY_BUNDLE_FRAG, Bundle())
            })
            // 积分墙
            PageType.GoldPointsWall.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, GoldPointsWallFragment::class.java)
                putExtra(KEY_BUNDLE_FRAG, Bundle())
            })
            // 等级选择
            PageType.LevelSelect.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, LevelSelectFragment::class.java)
                putExtra(KEY_BUNDLE_FRAG, Bundle())
            })
            // 每日挑战
            PageType.ChallengeDay.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, ChallengeDayFragment::class.java)
                // ChallengeDay forwards the caller's bundle, so anything ChallengeDayFragment
                // reads from its arguments must be placed in bundle before calling navigation.
                putExtra(KEY_BUNDLE_FRAG, bundle)
            })
            // 月赛组队
            PageType.ChallengeMonthZutu.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, ChallengeMonthZutuFragment::class.java)
                putExtra(KEY_BUNDLE_FRAG, Bundle())
            })
            //  每日挑战对战记录
            PageType.ChallengeDayMatchRecord.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, ChallengeDayMatchRecordFragment::class.java)
                putExtra(KEY_BUNDLE_FRAG, Bundle())
            })
            // 月赛挑战，百万豪礼
            PageType.MillionEggs.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                // The MillionEggs key opens ChallengeMonthFragment; key and fragment names differ,
                // so trace this screen by the fragment class rather than by the key name.
                putExtra(KEY_CLASS, ChallengeMonthFragment::class.java)
                putExtra(KEY_BUNDLE_FRAG, Bundle())
            })

            // 百万豪礼失败
            PageType.MillionEggsFail.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, ChallengeMonthFailFragment::class.java)
                putExtra(KEY_BUNDLE_FRAG, Bundle())
            })
            // 月赛奖励页面
            PageType.MonthRewardPage.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, ChallengeMonthRewardFragment::class.java)
                putExtra(KEY_BUNDLE_FRAG, Bundle())
            })
            //  月赛报名
            PageType.MonthSignUp.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, ChallengeMonthSignUpFragment::class.java)
                putExtra(KEY_BUNDLE_FRAG, Bundle())
            })
            //  周赛组队
            PageType.ChallengeWeekZutu.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, ChallengeWeekZutuFragment::class.java)
                putExtra(KEY_BUNDLE_FRAG, Bundle())
            })
            //  周赛挑战
            PageType.ChallengeWeek.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, ChallengeWeekFragment::class.java)
                putExtra(KEY_BUNDLE_FRAG, Bundle())
            })
            //  周赛匹配成功
            PageType.ChallengeWeekSuccess.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, ChallengeWeekSuccessFragment::class.java)
                // ChallengeWeekSuccess is the only weekly challenge branch that forwards bundle;
                // the ChallengeWeekZutu and ChallengeWeek branches above always send an empty
                // Bundle.
                putExtra(KEY_BUNDLE_FRAG, bundle)
            })

            // 每日抽奖
            PageType.Lottery.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, LotteryActivity::class.java))

            // 每日抽奖记录
            PageType.MyLotteryRecord.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, LotteryRecordFragment::class.java)
                // Lottery itself starts LotteryActivity directly, but its record list goes through
                // CommonActivity with an empty Bundle like most fragment screens.
                putExtra(KEY_BUNDLE_FRAG, Bundle())
            })
            // 碎片兑换
            PageType.FragmentExchangeReward.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, FragExchangeFragment::class.java)
                // FragmentExchangeReward forwards the caller's bundle, so the exchange screen
                // depends on the caller for whatever arguments it reads.
                putExtra(KEY_BUNDLE_FRAG, bundle)
            })
            // 商城
            PageType.Shopping.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, ShoppingFragment::class.java)
                putExtra(KEY_BUNDLE_FRAG, Bundle())
            })
            // 商城详情
            PageType.ShoppingDetail.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, ShoppingDetailFragment::class.java)
                // ShoppingDetail and ShoppingPay both forward bundle, while the Shopping list
                // branch above always sends an empty Bundle; a caller moving from list to detail
                // must supply the detail data itself.
                putExtra(KEY_BUNDLE_FRAG, bundle)
            })
            // 商城支付
            PageType.ShoppingPay.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, ShoppingPayFragment::class.java)
                putExtra(KEY_BUNDLE_FRAG, bundle)
            })
            // 支付H5界面
            PageType.WebPay.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, WebPayFragment::class.java)
                // WebPay forwards the caller's bundle unchanged; unlike the Href fallback, nothing
                // here writes a URL or title into it, so the caller must supply whatever
                // WebPayFragment reads.
                putExtra(KEY_BUNDLE_FRAG, bundle)
            })

            // 我的订单
            PageType.MyOrder.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, MyOrderFragment::class.java)
                // MyOrder takes no caller data; an empty Bundle is always sent regardless of the
                // bundle argument.
                putExtra(KEY_BUNDLE_FRAG, Bundle())
            })
            // 登录
            PageType.LOGIN.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, LoginActivity::class.java))
            // 分享
            PageType.SHARE.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, ShareActivity::class.java))
            // 碎片记录
            PageType.FragRecord.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, TabRecordActivity::class.java).apply {
                // FragRecord and GoldRecord open the same TabRecordActivity and differ only in
                // this flag, true here and false below. The key is a literal string rather than a
                // shared constant, so it must match the key TabRecordActivity reads.
                putExtra("key_boolean", true)
            })
            // 金币记录
            PageType.GoldRecord.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, TabRecordActivity::class.java).apply {
                // False marks the GoldRecord launch; this value is the only thing that
                // distinguishes it from the FragRecord launch above.
                putExtra("key_boolean", false)
            })
            // 兑换记录界面
            PageType.ExchangeRecord.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, ExchangeRecordActivity::class.java).apply {
                // ExchangeRecordActivity is started directly rather than through CommonActivity,
                // so the caller's bundle goes under the literal key key_bundle instead of
                // KEY_BUNDLE_FRAG.
                putExtra("key_bundle", bundle)
            })

            // 支付成功
            PageType.PaySuccess.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, PaySuccessFragment::class.java)
                // PaySuccess sends an empty Bundle, so no payment result from the caller reaches
                // PaySuccessFragment through this call.
                putExtra(KEY_BUNDLE_FRAG, Bundle())
            })
            // 答题任务首页
            PageType.AnswerTask.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, AnswerTaskFragment::class.java)
                putExtra(KEY_BUNDLE_FRAG, Bundle())
            })
            // 答题任务奖励成功界面
            PageType.AnswerTaskSuccess.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, AnswerTaskSuccessFragment::class.java)
                // AnswerTaskSuccess also gets an empty Bundle, so any reward data it shows cannot
                // come from the bundle argument of this call.
                putExtra(KEY_BUNDLE_FRAG, Bundle())
            })
            // 排行榜界面
            PageType.Ranking.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, RankingFragment::class.java)
                putExtra(KEY_BUNDLE_FRAG, Bundle())
            })
            // 我的勋章界面
            PageType.MyMedal.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, MyMedalFragment::class.java)
                putExtra(KEY_BUNDLE_FRAG, Bundle())
            })
            // 勋章详情界面
            PageType.MedalDetail.redirectUrl -> appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                putExtra(KEY_CLASS, MedalDetailFragment::class.java)
                // MedalDetail is the last branch that forwards bundle; every other CommonActivity
                // branch without bundle receives an empty Bundle.
                putExtra(KEY_BUNDLE_FRAG, bundle)
            })

            else -> {
                // Fallback for keys no branch matched: only when type equals PageType.Href.type is
                // redirectUrl treated as a web address. With any other type, an unknown key is
                // dropped, and the tracking entry above is the only trace of the call.
                if (PageType.Href.type == type) {
                    // 打开网页H5界面
                    bundle.putString("key_string_web_title", webTitle)
                    // Title and URL are written into the caller's bundle itself, so a Bundle the
                    // caller keeps will still hold both entries afterwards. The URL is the raw
                    // redirectUrl string, passed on without any check here.
                    bundle.putString("key_string_web_url", redirectUrl)
                    // Web pages also go through CommonActivity, so the same KEY_CLASS and
                    // KEY_BUNDLE_FRAG pair used by the fragment branches carries the page.
                    appCompatActivity.startActivity(Intent(appCompatActivity, CommonActivity::class.java).apply {
                        // WebPolicyFragment is the host for every Href page, and it gets its URL
                        // and title from the two string entries added just above.
                        putExtra(KEY_CLASS, WebPolicyFragment::class.java)
                        // The bundle sent here holds any entries the caller already had plus the
                        // two web keys, since the existing bundle is reused rather than replaced.
                        putExtra(KEY_BUNDLE_FRAG, bundle)
                    })
                }
            }
        }
    }

}
