/*
 * Lazily yields the host activity's default ViewModel factory; requireActivity throws unless the
 * fragment is attached when invoked.
 */
package com.caldavio.foot.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider4 (
  private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().getDefaultViewModelProviderFactory()
}
