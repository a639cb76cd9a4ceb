/*
 * Yields the host activity's ViewModelStore on invoke, scoping view models to the activity; the
 * fragment must be attached.
 */
package com.caldavio.foot.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider1 (
  private val fragment: Fragment
) : Function0<ViewModelStore> {
  public override fun invoke(): ViewModelStore = fragment.requireActivity().getViewModelStore()
}
