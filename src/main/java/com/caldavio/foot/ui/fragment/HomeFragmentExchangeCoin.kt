/*
 * Exchanges coins through the home view model and, when the response reports a positive amount,
 * shows it in the gold coin dialog; home data is reloaded afterwards whatever the outcome.
 */
package com.caldavio.foot.ui.fragment

import com.caldavio.foot.AppNavigator
import com.caldavio.foot.InitManager
import com.caldavio.foot.R
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.utils.CommonUtil

suspend fun HomeFragment.exchangeCoinAndShowReward() {
  val entity = homeViewModel.exchangeCoin()
  if (entity.isSuccess()) {
    val res = entity.data
    if (res != null) {
      // A result of zero or less counts as failure and is toasted, while failed or null responses
      // show nothing.
      if (res > 0) {
        val goldCount = getString(R.string.goldcoin) + "+" + res
        // Sends unbound users to login once the dialog is closed
        goldCoinsDialog.dissmisListener = {
          if (!InitManager.isBindWxStatus) {
            AppNavigator.navigation(activity, PageType.LOGIN.redirectUrl)
          }
        }
        goldCoinsDialog.show(childFragmentManager, goldCount) {
          AppNavigator.navigation(activity, PageType.ChallengeMonthZutu.redirectUrl)
        }
      } else {
        CommonUtil.showAttentionToast(getString(R.string.exchange_fail))
      }
    }
  }

  fetchData()
}
