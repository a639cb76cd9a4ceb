package com.caldavio.foot.ui.fragment

import androidx.fragment.app.FragmentManager
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.InitManager
import com.caldavio.foot.R
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.ui.dialog.GoldCoinGainsDialog

suspend fun HomeFragment.receiveVideoRewardAndShow() {
  val entity: BaseEntity<Int> = homeViewModel.receiveVideogoldreward()
  if (entity.isSuccess()) {
    val res: Int? = entity.data
    // Any non-null amount opens the dialog, zero included, and failures show no toast.
    if (res != null) {
      var text: String = getString(R.string.goldcoin)
      // For example, an amount of 20 gives the goldcoin string followed by "+20".
      text = "$text+$res"
      val dialogTxt: String = text
      val dialog: GoldCoinGainsDialog = goldCoinsDialog
      val fragmentManager: FragmentManager = childFragmentManager
      // Sends unbound users to login once the dialog is closed
      dialog.dissmisListener = {
        if (!InitManager.isBindWxStatus) {
          AppNavigator.navigation(activity, PageType.LOGIN.redirectUrl)
        }
      }
      dialog.show(fragmentManager, dialogTxt) {
        AppNavigator.navigation(activity, PageType.ChallengeMonthZutu.redirectUrl)
      }
    }
  }

  // Refreshes even when the request fails.
  fetchData()
}
