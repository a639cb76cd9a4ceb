package com.caldavio.foot

import android.os.Bundle
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.ui.fragment.WebPayFragment
import org.junit.Assert.assertEquals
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
    }

    @Test
    fun buyingPhysicalGoodsTakesTheCouponsAndLeavesTheOrderWaitingToPay() {
        val main = main()
        assertTrue(shows(main, "目标"))
        loginWithWeChat(main)
        user().coupon = 20
        val detail = open(main, PageType.ShoppingDetail.redirectUrl, bundle = Bundle().apply { putString("key_good_id", "2") })
        assertTrue(shows(detail, "跳绳"))
        Thread.sleep(1100)
        click(detail, R.id.iv_commit)
        assertTrue(Harness.idleUntil { Harness.dialogs(detail).isNotEmpty() })
        val form = Harness.dialogs(detail).first().requireView()
        fillAddress(form)
        Harness.click(form, R.id.tv_submit)
        val pay = Harness.follow(detail, com.caldavio.foot.base.CommonActivity::class.java)
        assertTrue(shows(pay, "跳绳"))
        Thread.sleep(1100)
        click(pay, R.id.iv_pay)
        assertTrue(Harness.idleUntil { server.state.orders.any { it.userId == user().userId } })
        val order = server.state.orders.single { it.userId == user().userId }
        assertEquals(0, user().coupon)
        val web = Harness.follow(pay, com.caldavio.foot.base.CommonActivity::class.java)
        assertEquals(order.paymentUrl, Harness.onMain { web.page<WebPayFragment>().arguments?.getString("key_string_web_url") })
        // the cashier answers unpaid: the order waits
        assertEquals(1, order.status)
        val orders = open(main, PageType.MyOrder.redirectUrl)
        assertTrue(shows(orders, "待支付"))
    }

    @Test
    fun aMedalReachedIsClaimedOnce() {
        InitManager.step = 100
        val main = main()
        assertTrue(shows(main, "目标"))
        val medals = open(main, PageType.MyMedal.redirectUrl)
        assertTrue(shows(medals, "首次"))
        val detail = open(medals, PageType.MedalDetail.redirectUrl, bundle = Bundle().apply { putInt("key_int", 0) })
        assertTrue(shows(detail, "领取金币"))
        Thread.sleep(1100)
        click(detail, R.id.tv_get_coins)
        assertTrue(Harness.idleUntil { user().medalsClaimed == setOf(1) })
        assertEquals(10, user().gold)
        assertTrue(shows(detail, "已领取"))
    }

    @Test
    fun theRankingShowsTheUsersPlaceAndYesterdaysChampion() {
        InitManager.step = 20000
        val main = main()
        assertTrue(shows(main, "目标"))
        val ranking = open(main, PageType.Ranking.redirectUrl)
        assertTrue(shows(ranking, "用户"))
        assertTrue(Harness.idleUntil { text(ranking, R.id.tv_user_ranking_no) == "1" })
        assertTrue(text(ranking, R.id.tv_champion_name).isNotEmpty())
    }

    @Test
    fun theExchangeRecordsListTheCoinsGained() {
        val main = main()
        claimBubble(main)
        val shop = open(main, PageType.Shopping.redirectUrl)
        assertTrue(shows(shop, "运动水杯"))
        click(shop, R.id.tv_common_right)
        val records = Harness.follow(shop, com.caldavio.foot.ui.activity.ExchangeRecordActivity::class.java)
        assertTrue(shows(records, "金币+30"))
    }
}
