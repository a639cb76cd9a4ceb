/*
 * Creates a new gold coin gains dialog each time it is invoked.
 */
package com.caldavio.foot.ui.fragment

import com.caldavio.foot.ui.dialog.GoldCoinGainsDialog

object HomeFragmentGoldCoinsDialogProvider : Function0<GoldCoinGainsDialog> {
  public override fun invoke(): GoldCoinGainsDialog = GoldCoinGainsDialog()
}
