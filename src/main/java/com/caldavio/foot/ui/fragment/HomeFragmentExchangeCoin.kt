package com.caldavio.foot.ui.fragment

import androidx.fragment.app.FragmentManager
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.InitManager
import com.caldavio.foot.R
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.ui.dialog.GoldCoinGainsDialog
import com.caldavio.foot.utils.CommonUtil

suspend fun HomeFragment.exchangeCoinAndShowReward() {
  val entity: BaseEntity<Int> = homeViewModel.exchangeCoin()
  if (entity.isSuccess()) {
    val res: Int? = entity.data
    if (res != null) {
      // A zero or negative amount is treated as a failed exchange, and a null amount shows
      // nothing.
      if (res > 0) {
        var str: String = getString(R.string.goldcoin)
        str += "+"
        // The goldcoin string, a plus sign and the amount, e.g. 30 ends in "+30".
        val goldCount: String = str + res
        val dialog: GoldCoinGainsDialog = goldCoinsDialog
        val fragmentManager: FragmentManager = childFragmentManager
        // Sends unbound users to login once the dialog is closed
        dialog.dissmisListener = {
          if (!InitManager.isBindWxStatus) {
            AppNavigator.navigation(activity, PageType.LOGIN.redirectUrl)
          }
        }
        dialog.show(fragmentManager, goldCount) {
          AppNavigator.navigation(activity, PageType.ChallengeMonthZutu.redirectUrl)
        }
      } else {
        CommonUtil.showAttentionToast(getString(R.string.exchange_fail))
      }
    }
  }

  // Data is refetched on every path, including failure and a null amount.
  fetchData()
}
