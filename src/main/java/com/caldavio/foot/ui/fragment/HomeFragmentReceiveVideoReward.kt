/*
 * Claims the video gold reward through the home view model, shows the amount in the gold coin
 * dialog on success, then reloads home data regardless.
 */
package com.caldavio.foot.ui.fragment

import com.caldavio.foot.AppNavigator
import com.caldavio.foot.InitManager
import com.caldavio.foot.R
import com.caldavio.foot.constants.PageType

suspend fun HomeFragment.receiveVideoRewardAndShow() {
  val entity = homeViewModel.receiveVideogoldreward()
  if (entity.isSuccess()) {
    val res = entity.data
    if (res != null) {
      // Any non-null amount is shown, zero included; for example 30 gives the coin label followed
      // by +30.
      val dialogTxt = getString(R.string.goldcoin) + "+" + res
      // Sends unbound users to login once the dialog is closed
      goldCoinsDialog.dissmisListener = {
        if (!InitManager.isBindWxStatus) {
          AppNavigator.navigation(activity, PageType.LOGIN.redirectUrl)
        }
      }
      goldCoinsDialog.show(childFragmentManager, dialogTxt) {
        AppNavigator.navigation(activity, PageType.ChallengeMonthZutu.redirectUrl)
      }
    }
  }

  fetchData()
}
