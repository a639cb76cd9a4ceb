/*
 * Drives the shop, goods detail, pay, order, medal, ranking, exchange record, lottery and web
 * pages through their screens, then checks both what is shown and what the test server recorded in
 * its state. Most tests sign in, set a balance or add orders straight on the server's user or
 * state, act on the pages, and read back the same state. `buy` opens a goods detail and taps its
 * action. `payPage` takes that detail on through the address dialog to the pay page.
 * `followRedirect` does the web engine's job for the cashier page, and `offlinePullEnds` checks
 * that a refresh spinner settles after a network failure.
 */
package com.caldavio.foot

import android.os.Bundle
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.ui.fragment.WebPayFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ShopTest : AppTest() {
    @Test
    fun theShopListsTheGoodsWithTheirPricesAndBalances() {
        val main = main()
        val shop = open(main, PageType.Shopping.redirectUrl)
        assertTrue(shows(shop, "运动水杯"))
        assertTrue(shows(shop, "3000金币"))
        assertTrue(shows(shop, "20礼券"))
        assertTrue(shows(shop, "优酷会员月卡"))
        // badges: a limit on the cup, none on the rope; the VIP card sold out
        val list = Harness.onMain { shop.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list) }
        // Gives whether the view with the given id inside the list row at the given position is
        // shown; `isShown` is true only when the view and all its ancestors are visible.
        val badge = { position: Int, id: Int -> row(list, position).let { Harness.onMain { it.findViewById<android.view.View>(id).isShown } } }
        // The four checks go into one list so a single comparison reports all of them: the cup
        // (row 0) has the limit badge and no sold-out badge, the rope (row 1) has no limit badge,
        // and row 3 has the sold-out badge.
        assertEquals(listOf(true, false, true, false), listOf(badge(0, R.id.iv_limit), badge(1, R.id.iv_limit), badge(3, R.id.iv_out), badge(0, R.id.iv_out)))
        // all goods fit one page: loading more finds the end
        Harness.onMain { shop.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.srl).autoLoadMore() }
        assertTrue(Harness.idleUntil { Harness.lastToast() == "没有更多数据了" })
        offlinePullEnds(Harness.onMain { shop.findViewById(R.id.srl) })
    }

    /** With no network, a pull on the list ends its spinner once the failure is shown. */
    private fun offlinePullEnds(srl: com.scwang.smart.refresh.layout.SmartRefreshLayout) {
        // Starts from an idle layout, so the refresh started below is not mixed up with the
        // load-more that came before it.
        assertTrue(Harness.passUntil { srl.state == com.scwang.smart.refresh.layout.constant.RefreshState.None })
        // The network is cut only for this block; the refresh inside it must fail and show the
        // network error toast.
        offline {
            Harness.onMain { srl.autoRefresh() }
            assertTrue(Harness.idleUntil { Harness.lastToast() == "网络连接失败" })
        }
        // The real check: after the failure the layout has to return to its idle state rather than
        // stay refreshing.
        assertTrue(Harness.passUntil { srl.state == com.scwang.smart.refresh.layout.constant.RefreshState.None })
    }

    @Test
    fun buyingPhysicalGoodsTakesTheCouponsAndLeavesTheOrderWaitingToPay() {
        val main = main()
        assertTrue(shows(main, "目标"))
        loginWithWeChat(main)
        // Twenty coupons exactly cover the rope bought below, so after the order the balance reads
        // 20 − 20 = 0.
        user().coupon = 20
        // a pay page opened with no address (by a link) asks for one
        val bare = open(main, PageType.ShoppingPay.redirectUrl, bundle = Bundle().apply { putString("key_good_id", "2") })
        click(bare, R.id.iv_edit)
        assertTrue(Harness.idleUntil { Harness.dialogs(bare).isNotEmpty() })
        // `buy` taps the rope's action on its detail page, and `payPage` fills the address dialog
        // that follows and returns the pay page it leads to.
        val pay = payPage(buy(main, "2", "跳绳"))
        assertTrue(shows(pay, "跳绳"))
        // Unlike the challenge sign-up's pay page, plain goods show no refund note.
        assertFalse(visible(pay, R.id.tv_refund))
        // the address edited here stays when the page comes back, and the order goes there
        click(pay, R.id.iv_edit)
        assertTrue(Harness.idleUntil { Harness.dialogs(pay).isNotEmpty() })
        val form = Harness.dialogs(pay).first().requireView()
        // Only the name is changed, so the name checks further down can tell the edited address
        // from the one filled in before.
        Harness.onMain { form.findViewById<android.widget.EditText>(R.id.et_name).setText("李四") }
        Harness.click(form, R.id.tv_submit)
        // Calling `onResume` directly stands for coming back to the page; it must keep the edited
        // address rather than reload the old one.
        Harness.onMain { pay.page<com.caldavio.foot.ui.fragment.ShoppingPayFragment>().onResume() }
        assertTrue(shows(pay, "跳绳"))
        assertEquals("李四", text(pay, R.id.tv_name))
        // Waits just over a second of real time before the tap.
        Thread.sleep(1100)
        click(pay, R.id.iv_pay)
        // Waits for the order to exist, because `single` below throws when there is no matching
        // order or more than one.
        assertTrue(Harness.idleUntil { server.state.orders.any { it.userId == user().userId } })
        val order = server.state.orders.single { it.userId == user().userId }
        assertEquals("李四", order.name)
        assertEquals(0, user().coupon)
        val web = Harness.follow(pay, com.caldavio.foot.base.CommonActivity::class.java)
        // The web pay page gets the order's payment URL through its arguments.
        assertEquals(order.paymentUrl, Harness.onMain { web.page<WebPayFragment>().arguments?.getString("key_string_web_url") })
        // the cashier answers unpaid: the order waits
        assertEquals(1, order.status)
        val orders = open(main, PageType.MyOrder.redirectUrl)
        assertTrue(shows(orders, "待支付"))
        // the unpaid order reopens its pay page
        row(orders.findViewById(R.id.rv_list), 0).let { Harness.tap(it) }
        val again = Harness.follow(orders, com.caldavio.foot.base.CommonActivity::class.java)
        assertEquals(order.paymentUrl, Harness.onMain { again.page<WebPayFragment>().arguments?.getString("key_string_web_url") })
    }

    @Test
    fun goodsPaidInCoinsShowTheirPriceInCoinsAndArePaidAtOnce() {
        val main = main()
        assertTrue(shows(main, "目标"))
        loginWithWeChat(main)
        // Exactly the cup's price, so paying leaves 3000 − 3000 = 0 coins.
        user().gold = 3000
        val pay = payPage(buy(main, "1", "运动水杯"))
        assertTrue(shows(pay, "3000金币"))
        // the price is the goods' own: no challenge discount
        assertFalse(visible(pay, R.id.tv_title_challenge))
        Thread.sleep(1100)
        click(pay, R.id.iv_pay)
        val web = Harness.follow(pay, com.caldavio.foot.base.CommonActivity::class.java)
        // The coins are taken when the order is placed, before the cashier page has done anything.
        assertEquals(0, user().gold)
        followRedirect(web)
        val success = Harness.follow(web, com.caldavio.foot.base.CommonActivity::class.java)
        Harness.onMain { success.page<com.caldavio.foot.ui.fragment.PaySuccessFragment>() }
        val orders = open(main, PageType.MyOrder.redirectUrl)
        assertTrue(shows(orders, "3000金币"))
    }

    @Test
    fun aMedalReachedIsClaimedOnce() {
        // Set before the app starts, so the step total already meets the first medal's target when
        // the medal page loads.
        InitManager.step = 100
        val main = main()
        assertTrue(shows(main, "目标"))
        val medals = open(main, PageType.MyMedal.redirectUrl)
        assertTrue(shows(medals, "首次"))
        assertTrue(shows(medals, "共18枚勋章"))
        assertTrue(shows(medals, "已获得0枚"))
        // Index 0 opens the first medal's detail.
        val detail = open(medals, PageType.MedalDetail.redirectUrl, bundle = Bundle().apply { putInt("key_int", 0) })
        assertTrue(shows(detail, "领取金币"))
        assertEquals("累计走满1步", text(detail, R.id.tv_task_desc))
        Thread.sleep(1100)
        click(detail, R.id.tv_get_coins)
        // The medal at index 0 is recorded on the server under id 1.
        assertTrue(Harness.idleUntil { user().medalsClaimed == setOf(1) })
        assertEquals(10, user().gold)
        assertTrue(shows(detail, "已领取"))
        // The medal list reloads only on a refresh, so its claimed count is checked after one.
        Harness.onMain { medals.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.srl).autoRefresh() }
        assertTrue(shows(medals, "已获得1枚"))
    }

    @Test
    fun theRankingShowsTheUsersPlaceAndYesterdaysChampion() {
        // A step count set high so the user ranks first, which the next checks expect.
        InitManager.step = 20000
        val main = main()
        assertTrue(shows(main, "目标"))
        val ranking = open(main, PageType.Ranking.redirectUrl)
        assertTrue(shows(ranking, "用户"))
        assertTrue(Harness.idleUntil { text(ranking, R.id.tv_user_ranking_no) == "1" })
        assertTrue(text(ranking, R.id.tv_champion_name).isNotEmpty())
        // the top three get medals instead of numbers
        val list = Harness.onMain { ranking.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list) }
        val first = row(list, 0)
        // The top rows show a medal icon and hide the number view.
        assertTrue(Harness.onMain { first.findViewById<android.view.View>(R.id.iv_medal).isShown && !first.findViewById<android.view.View>(R.id.tv_ranking_no).isShown })
        val fourth = row(list, 3)
        // Row index 3 is the fourth place and reads as 1-based "4".
        assertEquals("4", Harness.onMain { fourth.findViewById<android.widget.TextView>(R.id.tv_ranking_no).text.toString() })
        // `opened` gives the name of what the tap started: the header leads to the medal page, the
        // tasks button to the challenge page.
        click(ranking, R.id.cl_title_container)
        assertEquals("MyMedalFragment", opened(ranking))
        click(ranking, R.id.tv_eggs_task)
        assertEquals("ChallengeMonthZutuFragment", opened(ranking))
    }

    @Test
    fun theExchangeRecordsListTheCoinsGained() {
        val main = main()
        // The coins claimed here are the entry the exchange records are expected to list.
        claimBubble(main)
        val shop = open(main, PageType.Shopping.redirectUrl)
        assertTrue(shows(shop, "运动水杯"))
        click(shop, R.id.tv_common_right)
        val records = Harness.follow(shop, com.caldavio.foot.ui.activity.ExchangeRecordActivity::class.java)
        assertTrue(shows(records, "金币+30"))
        // On this fragment the root view is itself the refresh layout, so it is cast directly.
        offlinePullEnds(Harness.onMain { records.supportFragmentManager.fragments.first { it is com.caldavio.foot.ui.fragment.tab.ExchangeHistoryFragment }.requireView() as com.scwang.smart.refresh.layout.SmartRefreshLayout })
        // turned, the page shows one list at a time: the spending tab hides the coins gained
        val turned = Harness.recreate(records)
        assertTrue(shows(turned, "金币+30"))
        click(turned, R.id.tab_consume)
        // After the switch to the spending tab, no text anywhere in the window may still contain
        // the coins-gained entry.
        assertTrue(Harness.idleUntil { Harness.texts(turned.window.decorView).none { it.contains("金币+30") } })
    }

    @Test
    fun theOrdersComeBackFromPageOneWithEachOrderOnce() {
        val main = main()
        assertTrue(shows(main, "目标"))
        // 21 orders: more than a page of 20
        repeat(21) { server.state.orders.add(standin.State.Order(900000 + it, "T$it", user().userId, 2, 4, "0", "张三", "13800138000", "深圳市南山区", System.currentTimeMillis(), null)) }
        val orders = open(main, PageType.MyOrder.redirectUrl)
        // Reads the order ids straight from the list adapter's data, not from the rows on screen.
        val listed = { Harness.onMain { (orders.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.map { (it as com.caldavio.foot.model.bean.OrderBean).orderId } } }
        assertTrue(Harness.idleUntil { listed().size == 20 })
        Harness.onMain { orders.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.srl).autoLoadMore() }
        // The load-more brings the 21st order: 20 + 1.
        assertTrue(Harness.idleUntil { listed().size == 21 })
        // back from another page
        Harness.onMain { orders.page<com.caldavio.foot.ui.fragment.MyOrderFragment>().onResume() }
        // Waits for the reload to change the list; if page one were added on top of the 21 already
        // shown, its orders would appear twice.
        assertTrue(Harness.idleUntil { listed().size != 21 })
        assertEquals(listed().distinct(), listed())
    }

    /** A goods detail page, opened by a signed-in user, with its action tapped. */
    private fun buy(main: com.caldavio.foot.ui.activity.MainActivity, goodId: String, name: String): com.caldavio.foot.base.CommonActivity {
        val detail = open(main, PageType.ShoppingDetail.redirectUrl, bundle = Bundle().apply { putString("key_good_id", goodId) })
        assertTrue(shows(detail, name))
        Thread.sleep(1100)
        click(detail, R.id.iv_commit)
        return detail
    }

    /** The pay page that the address form of a goods detail leads on to. */
    private fun payPage(detail: com.caldavio.foot.base.CommonActivity): com.caldavio.foot.base.CommonActivity {
        // The detail's action opens an address dialog first.
        assertTrue(Harness.idleUntil { Harness.dialogs(detail).isNotEmpty() })
        val form = Harness.dialogs(detail).first().requireView()
        fillAddress(form)
        Harness.click(form, R.id.tv_submit)
        return Harness.follow(detail, com.caldavio.foot.base.CommonActivity::class.java)
    }

    /** What the phone's web engine does with the page loaded: follows its redirect, which the page's client may take over. */
    private fun followRedirect(web: android.app.Activity) = Harness.onMain {
        // Depth-first search of the view tree for the first web view.
        fun find(v: android.view.View): android.webkit.WebView? = v as? android.webkit.WebView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val view = find(web.window.decorView)!!
        // Fetches the page at the last loaded URL over HTTP from the test server, so the test sees
        // the same HTML the engine would get.
        val html = java.net.URL(org.robolectric.Shadows.shadowOf(view).lastLoadedUrl).readText()
        val next = Regex("url=([^\"]+)\"").find(html)!!.groupValues[1]
        // Hands the redirect to the page's own client as a main-frame GET, so whether the app
        // takes over the URL is its client's choice.
        org.robolectric.Shadows.shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(next)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    @Test
    fun aPhoneTopUpIsOrderedForTheNumberGivenAndOncePaidCountsBackToTheMainScreen() {
        val main = main()
        assertTrue(shows(main, "目标"))
        loginWithWeChat(main)
        // Goods 5 is a phone top-up: its action asks for a phone number instead of an address.
        val detail = buy(main, "5", "话费10元")
        assertTrue(Harness.idleUntil { Harness.dialogs(detail).isNotEmpty() })
        val phones = Harness.dialogs(detail).first().requireView()
        // The number and its repeat must match for the dialog to go on.
        Harness.onMain { listOf(R.id.et_phone, R.id.et_phone_again).forEach { phones.findViewById<android.widget.EditText>(it).setText("13800138000") } }
        Harness.click(phones, R.id.tv_sure)
        // Waits for the confirmation dialog that repeats the number back.
        assertTrue(Harness.idleUntil { Harness.dialogs(detail).any { Harness.texts(it.requireView()).any { t -> t.contains("13800138000") } } })
        Harness.click(Harness.dialogs(detail).first().requireView(), R.id.tv_sure)
        val web = Harness.follow(detail, com.caldavio.foot.base.CommonActivity::class.java)
        val order = server.state.orders.single { it.userId == user().userId }
        // The order carries the number that was entered.
        assertEquals("13800138000", order.mobile)
        assertEquals(order.paymentUrl, Harness.onMain { web.page<WebPayFragment>().arguments?.getString("key_string_web_url") })
        assertEquals(1, order.status)

        // paid (the cashier takes no payment here), its page sends the app on to the success page
        order.status = 2
        followRedirect(web)
        // Once the redirect is handled, the web page closes itself.
        assertTrue(web.isFinishing)
        val success = Harness.follow(web, com.caldavio.foot.base.CommonActivity::class.java)
        assertTrue(shows(success, "2s"))
        // The success page counts down from 2 s before returning to the main screen, so this wait
        // is longer than usual.
        assertTrue(Harness.idleUntil(6000) { opened(success) == ".ui.activity.MainActivity" })
    }

    @Test
    fun theAlipayCashOutNeedsNameAndAccountThenIsListedAmongTheSpending() {
        val main = main()
        assertTrue(shows(main, "目标"))
        loginWithWeChat(main)
        // The cash-out costs all 10000 coins, so the balance ends at 10000 − 10000 = 0.
        user().gold = 10000
        val detail = buy(main, "3", "支付宝提现1元")
        assertTrue(Harness.idleUntil { Harness.dialogs(detail).isNotEmpty() })
        val form = Harness.dialogs(detail).first().requireView()
        // Submitting with both fields empty must be refused with a toast that asks for the name
        // and account.
        Harness.click(form, R.id.tv_sure)
        assertTrue(Harness.idleUntil { Harness.lastToast() == "请填写支付宝姓名和账号" })
        Harness.onMain {
            form.findViewById<android.widget.EditText>(R.id.et_name).setText("张三")
            form.findViewById<android.widget.EditText>(R.id.et_code).setText("zhangsan@alipay.cn")
        }
        Harness.click(form, R.id.tv_sure)
        assertTrue(Harness.idleUntil { Harness.lastToast() == "提交成功" })
        // A successful submission closes the detail page.
        assertTrue(detail.isFinishing)
        assertEquals(0, user().gold)
        val shop = open(main, PageType.Shopping.redirectUrl)
        click(shop, R.id.tv_common_right)
        val records = Harness.follow(shop, com.caldavio.foot.ui.activity.ExchangeRecordActivity::class.java)
        // The cash-out is listed under the spending tab, not under the coins gained.
        click(records, R.id.tab_consume)
        assertTrue(shows(records, "兑换支付宝提现1元"))
    }

    @Test
    fun soldOutGoodsAreRefusedAndExternalGoodsOpenTheirPage() {
        val main = main()
        assertTrue(shows(main, "目标"))
        loginWithWeChat(main)
        // A balance large enough that the money can't be why the sold-out goods are refused.
        user().gold = 20000
        buy(main, "4", "优酷会员月卡")
        assertTrue(Harness.idleUntil { Harness.lastToast() == "抱歉，已售罄" })
        // Goods 7 belongs to a partner: its action opens the partner's web page instead of an
        // order.
        val detail = buy(main, "7", "合作商城")
        val web = Harness.follow(detail, com.caldavio.foot.base.CommonActivity::class.java)
        // The partner page is served from the test server's own base URL.
        assertEquals(server.base + "h5/partner.html", Harness.onMain { web.page<WebPayFragment>().arguments?.getString("key_string_web_url") })
    }

    @Test
    fun theLotteryPageOpensItsRecordsAndRules() {
        val main = main()
        // The lottery opens as its own activity, reached through the app's navigator by its page
        // URL.
        Harness.onMain { AppNavigator.navigation(main, PageType.Lottery.redirectUrl) }
        val lottery = Harness.follow(main, com.caldavio.foot.ui.activity.LotteryActivity::class.java)
        click(lottery, R.id.iv_record)
        val records = Harness.follow(lottery, com.caldavio.foot.base.CommonActivity::class.java)
        // The record page lists the server's records, so their date must appear.
        assertTrue(shows(records, "2022-12-29"))
        click(lottery, R.id.iv_rule)
        // The rules button leads to the exchange fragment.
        assertEquals("FragExchangeFragment", opened(lottery))
    }

    @Test
    fun aWebPageLoadsUnderTheServerWithItsTitleAndBackGoesBackInItThenCloses() {
        val main = main()
        val wall = open(main, PageType.GoldPointsWall.redirectUrl)
        // The rules link opens a web page with its own title.
        click(wall, R.id.tv_regular)
        val page = Harness.follow(wall, com.caldavio.foot.base.CommonActivity::class.java)
        assertEquals("规则", text(page, R.id.tv_common_title))
        val view = Harness.onMain { page.page<com.caldavio.foot.ui.fragment.WebPolicyFragment>().getAgentWeb()!!.webView }
        val shadow = org.robolectric.Shadows.shadowOf(view)
        // Relative pages load under the app's configured base URL.
        assertTrue(shadow.lastLoadedUrl.startsWith(BuildConfig.BASE_URL))
        // a link followed inside the page (Robolectric's web view keeps no history: the test records it as the engine would), then back twice
        Harness.onMain {
            shadow.pushEntryToHistory(shadow.lastLoadedUrl)
            view.loadUrl(BuildConfig.BASE_URL + "h5/health.html")
            shadow.pushEntryToHistory(shadow.lastLoadedUrl)
        }
        // The first back goes back within the web history, so the page stays open.
        Harness.onMain { page.onBackPressed() }
        assertTrue(!page.isFinishing)
        // With no web history left, back closes the page.
        Harness.onMain { page.onBackPressed() }
        assertTrue(page.isFinishing)
    }

    @Test
    fun goodsBeyondTheBalanceSendToTheTabThatEarnsIt() {
        val main = main()
        assertTrue(shows(main, "目标"))
        // no coins for the cup: the coins tab; no coupons for the rope: the eggs tab
        for ((goodId, action, tab) in listOf(Triple("1", "金币不足，去赚更多金币", 2), Triple("2", "礼券不足，去赚更多礼券", 1))) {
            val detail = open(main, PageType.ShoppingDetail.redirectUrl, bundle = Bundle().apply { putString("key_good_id", goodId) })
            assertTrue(shows(detail, action))
            Thread.sleep(1100)
            click(detail, R.id.iv_commit)
            assertEquals(".ui.activity.MainActivity", opened(detail))
            // The main screen's pager must land on the expected tab.
            assertTrue(Harness.idleUntil { Harness.onMain { main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp2_main).currentItem } == tab })
        }
    }
}
