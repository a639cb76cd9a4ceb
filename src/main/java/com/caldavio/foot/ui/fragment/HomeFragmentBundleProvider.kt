/*
 * Returns a new empty Bundle on every invocation.
 */
package com.caldavio.foot.ui.fragment

import android.os.Bundle

object HomeFragmentBundleProvider : Function0<Bundle> {
  public override fun invoke(): Bundle = Bundle()
}
