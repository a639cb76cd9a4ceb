/*
 * Claims the gold reward with its id and, on success, shows the coin dialog. Its button opens the
 * monthly challenge page, and dismissing it sends users without a WeChat binding to login. Home
 * data is refetched whether or not the claim succeeds.
 */
package com.caldavio.foot.ui.fragment

import com.caldavio.foot.AppNavigator
import com.caldavio.foot.InitManager
import com.caldavio.foot.R
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.model.bean.RewardGold

suspend fun HomeFragment.receiveGoldReward(gold: RewardGold, position: Int) {
    val data = homeViewModel.receivegoldreward(gold.id.toString())
    if (data.isSuccess) {
        val dialogTitle = getString(R.string.goldcoin) + "+" + gold.goldCount
        goldCoinsDialog.dissmisListener = {
            if (!InitManager.isBindWxStatus) {
                //启动登录页面
                AppNavigator.navigation(activity, PageType.LOGIN.redirectUrl)
            }
        }
        goldCoinsDialog.show(childFragmentManager, dialogTitle, btClick = {
            AppNavigator.navigation(activity, PageType.ChallengeMonthZutu.redirectUrl)
        })
    }
    fetchData()
}
