package com.caldavio.foot

import com.caldavio.foot.constants.PageType
import com.caldavio.foot.utils.KvUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class MineTest : AppTest() {
    private fun mineTab() = tab(main(), 3)

    /**
     * Taps a body-info row until it answers: while the page puts in the data it has read, a tap
     * finds no row and does nothing, and the user taps again.
     */
    private fun tapRow(body: android.app.Activity, row: String, answered: () -> Boolean) =
        assertTrue((1..3).any { Harness.clickText(body.window.decorView, row); Harness.idleUntil(2000, answered) })

    /** Sets each body-info row to its wheel's first value. */
    private fun pickRows(body: android.app.Activity, vararg rows: String) = rows.forEach { row ->
        tapRow(body, row) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Confirms the picker in the latest dialog without turning its wheel, so each row takes
        // the wheel's first value.
        Harness.click(ShadowDialog.getLatestDialog().window!!.decorView, R.id.tv_complete)
    }

    @Test
    fun weChatLoginBindsTheUserAndTheMineTabShowsThem() {
        val main = mineTab()
        assertTrue(shows(main, "用户"))
        assertEquals(0, user().bindWx)
        // offline, WeChat's answer goes nowhere: the user stays unbound and the page open
        Harness.onMain { AppNavigator.navigation(main, PageType.LOGIN.redirectUrl) }
        val offlineLogin = Harness.follow(main, com.caldavio.foot.ui.activity.LoginActivity::class.java)
        offline {
            click(offlineLogin, R.id.iv_login)
            Harness.follow(offlineLogin, com.caldavio.foot.wxapi.WXEntryActivity::class.java)
            assertTrue(Harness.idleUntil { Harness.lastToast() == "网络连接失败" })
        }
        // The failed login binds nothing and leaves the login page open for another try.
        assertFalse(InitManager.isBindWxStatus)
        assertFalse(offlineLogin.isFinishing)
        Harness.close(offlineLogin)
        loginWithWeChat(main)
        assertEquals(1, user().bindWx)
        assertTrue(InitManager.isBindWxStatus)
        assertTrue(Harness.idleUntil { Harness.lastToast() == "微信登录成功" })
        // a later login page waits for a new answer from WeChat
        Harness.onMain { AppNavigator.navigation(main, PageType.LOGIN.redirectUrl) }
        val again = Harness.follow(main, com.caldavio.foot.ui.activity.LoginActivity::class.java)
        // idleUntil returns false after 2000 ms if the page never finishes; a finished page would
        // mean an earlier WeChat answer was taken again.
        assertFalse(Harness.idleUntil(2000) { again.isFinishing })
        // Calls the mine fragment's onResume on the main thread so it reloads the now bound user.
        Harness.onMain { (main.supportFragmentManager.fragments.first { it is com.caldavio.foot.ui.fragment.MineFragment }).onResume() }
        assertTrue(shows(main, "微信用户"))
    }

    @Test
    fun theMineTabEntriesOpenTheirPages() {
        val main = mineTab()
        assertTrue(shows(main, "邀请好友"))
        click(main, R.id.tv_click_cur_balance)
        assertEquals("ShoppingFragment", opened(main))
        // the profile card sends an unbound user to WeChat login
        click(main, R.id.cv_persion_info_container)
        assertEquals(".ui.activity.LoginActivity", opened(main))
        val mine = Harness.onMain { main.supportFragmentManager.fragments.first { it is com.caldavio.foot.ui.fragment.MineFragment }.requireView() }
        // Rows of rv_list open the four pages in list order, position 0 first.
        listOf("InviteFriendsFragment", "BodyInfoFragment", "WebPolicyFragment", "SettingFragment").forEachIndexed { position, page ->
            row(mine.findViewById(R.id.rv_list), position).let { Harness.tap(it) }
            assertEquals(page, opened(main))
        }
    }

    @Test
    fun theLockScreenSwitchIsStoredAndReadBack() {
        val main = main()
        val settings = open(main, PageType.Settings.redirectUrl)
        assertTrue(shows(settings, "锁屏显示步数"))
        Harness.clickText(settings.window.decorView, "锁屏显示步数")
        // The tap stores the switch in KvUtil and sets the InitManager flag the app reads.
        assertTrue(KvUtil.decodeBoolean("key_is_close_lock_screen"))
        assertTrue(InitManager.isCloseLockScreen)
        Harness.clickText(settings.window.decorView, "意见反馈")
        assertEquals("UserFeedbackFragment", opened(settings))
    }

    @Test
    fun customerServiceCopiesTheQqAndWeChatIds() {
        val main = main()
        val settings = open(main, PageType.Settings.redirectUrl)
        assertTrue(shows(settings, "客服服务"))
        Harness.clickText(settings.window.decorView, "客服服务")
        val service = Harness.follow(settings, com.caldavio.foot.base.CommonActivity::class.java)
        // Reads the first clip item's text on the main thread; with no clip, toString gives
        // "null", which matches no number.
        val clip = { Harness.onMain { (App.instance.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip?.getItemAt(0)?.text.toString() } }
        click(service, R.id.tv_copy_qq)
        assertEquals(text(service, R.id.tv_qq_num), clip())
        assertTrue(Harness.idleUntil { Harness.lastToast() == "复制成功" })
        click(service, R.id.tv_copy_wx)
        assertEquals(text(service, R.id.tv_wx_num), clip())
    }

    @Test
    fun feedbackNeedsTheQuestionAndAContactThenIsSent() {
        val main = main()
        val feedback = open(main, PageType.UserFeedBack.redirectUrl)
        assertTrue(shows(feedback, "当前版本：1.21"))
        click(feedback, R.id.tv_submit)
        // The question is checked before the contact, so an empty form reports the missing
        // question first.
        assertTrue(Harness.idleUntil { Harness.lastToast() == "请填写问题描述" })
        Harness.onMain { feedback.findViewById<android.widget.EditText>(R.id.et_des_question).setText("步数不准") }
        click(feedback, R.id.tv_submit)
        assertTrue(Harness.idleUntil { Harness.lastToast() == "请填写联系方式" })
        Harness.onMain { feedback.findViewById<android.widget.EditText>(R.id.et_contact_channel).setText("a@b.cn") }
        click(feedback, R.id.tv_submit)
        // The server keeps feedback as contact-to-question pairs.
        assertTrue(Harness.idleUntil { server.state.feedback.contains("a@b.cn" to "步数不准") })
    }

    @Test
    fun bodyInfoIsCheckedRowByRowThenSubmitted() {
        val main = main()
        val body = open(main, PageType.BodyInfo.redirectUrl)
        assertTrue(shows(body, "性别"))
        Thread.sleep(1100)
        click(body, R.id.iv_submit)
        assertTrue(Harness.idleUntil { Harness.lastToast() == "请选择性别" })
        pickRows(body, "性别", "年龄", "身高", "体重", "目标步数")
        Thread.sleep(1100)
        click(body, R.id.iv_submit)
        assertTrue(Harness.idleUntil { user().body != null })
        // Each value is its wheel's first; bmi 30.0 agrees with 30 kg over a height of 100 cm,
        // that is 1.00 m, squared: 30 / 1.00² = 30.0.
        assertEquals(mapOf("male" to "0", "age" to "1", "height" to "100", "weight" to "30", "targetStep" to "1000", "bmi" to "30.0"), user().body)
        // with no copy on the phone, the page reads the server's
        Harness.onMain { KvUtil.encodeString(com.caldavio.foot.constants.BaseNameConstants.KEY_BODY_INFO, "") }
        val again = open(main, PageType.BodyInfo.redirectUrl)
        assertTrue(shows(again, "30.0"))
    }

    @Test
    fun theBmiPageNeedsHeightAndWeightThenShowsTheBand() {
        // on a phone whose numbers are written with a decimal comma
        val locale = java.util.Locale.getDefault()
        // In the German locale numbers are written with a decimal comma, yet the page is expected
        // to show 30.0; the old locale comes back in finally.
        java.util.Locale.setDefault(java.util.Locale.GERMANY)
        try { bmiPage() } finally { java.util.Locale.setDefault(locale) }
    }

    private fun bmiPage() {
        val main = main()
        val body = open(main, PageType.BodyInfo.redirectUrl)
        assertTrue(shows(body, "BMI"))
        // Before height is set, the BMI row answers only with a toast asking for it.
        tapRow(body, "BMI") { Harness.lastToast() == "请先填写身高" }
        pickRows(body, "身高", "体重")
        Harness.clickText(body.window.decorView, "BMI")
        val bmi = Harness.follow(body, com.caldavio.foot.base.CommonActivity::class.java)
        assertTrue(shows(bmi, "30.0"))
        assertTrue(shows(bmi, "肥胖"))
    }

    @Test
    fun theGoldRecordsListTheCoinsGained() {
        val main = main()
        claimBubble(main)
        tab(main, 3)
        assertTrue(shows(main, "用户"))
        click(main, R.id.tv_click_cur_goldcoin)
        val records = Harness.follow(main, com.caldavio.foot.ui.activity.TabRecordActivity::class.java)
        // The +30 matches the coins of the bubble claimed above.
        assertTrue(shows(records, "+30"))
    }

    @Test
    fun inviteFriendsSharesTheInviteLinkThroughWeChat() {
        val main = main()
        val invite = open(main, PageType.InviteFriends.redirectUrl)
        assertTrue(shows(invite, "已邀请0位好友"))
        click(invite, R.id.cl_container_bottom_wechat_share)
        val share = Harness.follow(invite, com.caldavio.foot.ui.activity.ShareActivity::class.java)
        click(share, R.id.iv_share_wechat)
        Harness.follow(share, com.caldavio.foot.wxapi.WXEntryActivity::class.java)
        assertTrue(Harness.idleUntil { Harness.lastToast() == "分享成功" })
        // A completed share through WeChat's entry activity is counted on the server and closes
        // the share page.
        assertEquals(1, user().shares)
        assertTrue(share.isFinishing)
        // to moments, then a cancelled share
        click(invite, R.id.cl_container_bottom_wechat_share)
        val moments = Harness.follow(invite, com.caldavio.foot.ui.activity.ShareActivity::class.java)
        click(moments, R.id.iv_share_pyq)
        Harness.follow(moments, com.caldavio.foot.wxapi.WXEntryActivity::class.java)
        assertTrue(Harness.idleUntil { user().shares == 2 })
        click(invite, R.id.cl_container_bottom_wechat_share)
        val cancelled = Harness.follow(invite, com.caldavio.foot.ui.activity.ShareActivity::class.java)
        click(cancelled, R.id.tv_cancel)
        assertTrue(cancelled.isFinishing)
        // Cancelling closes the share page without a share being counted.
        assertEquals(2, user().shares)
    }

    @Test
    fun bindPhoneAsksForTheImageCodeThenTheSmsCode() {
        val main = main()
        val bind = open(main, PageType.BindMoblilephone.redirectUrl)
        Harness.onMain { bind.findViewById<android.widget.EditText>(R.id.et_phone_num).setText("1380013800") }
        click(bind, R.id.tv_send_verify_code)
        // 1380013800 has ten digits and is refused; the eleven-digit number that follows passes.
        assertTrue(Harness.idleUntil { Harness.lastToast() == "请输入正确的手机号" })
        Harness.onMain { bind.findViewById<android.widget.EditText>(R.id.et_phone_num).setText("13800138000") }
        click(bind, R.id.tv_send_verify_code)
        assertTrue(Harness.idleUntil { Harness.dialogs(bind).isNotEmpty() })
        val captcha = Harness.dialogs(bind).first().requireView()
        Harness.onMain {
            // Copies the code shown in the captcha dialog into its input, as the user would type
            // it.
            val code = captcha.findViewById<android.widget.TextView>(R.id.tv_img_code).text
            captcha.findViewById<android.widget.EditText>(R.id.et_img_code).setText(code)
        }
        Harness.click(captcha, R.id.tv_confirm)
        assertTrue(Harness.idleUntil { Harness.lastToast()?.startsWith("验证码已发送：") == true })
        // The toast carries the sent code after a full-width colon; substringAfter keeps
        // everything after it.
        val sms = Harness.lastToast()!!.substringAfter("：")
        Harness.onMain { bind.findViewById<android.widget.EditText>(R.id.et_verify_code).setText(sms) }
        click(bind, R.id.tv_confirm)
        assertTrue(Harness.idleUntil { user().bindMobile == 1 })
        assertEquals("13800138000", user().mobile)
    }
}
