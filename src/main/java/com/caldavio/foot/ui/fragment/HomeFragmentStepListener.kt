/*
 * Observes step text updates, writing the text into the header, setting the progress view from the
 * step count against the target, then notifying the fragment.
 */
package com.caldavio.foot.ui.fragment

import com.caldavio.foot.InitManager
import com.caldavio.foot.databinding.FragmentHomeBinding

class HomeFragmentStepListener (
  private val binding: FragmentHomeBinding,
  private val fragment: HomeFragment
) : Function1<String?, Unit> {
  override fun invoke(t: String?) {
    // Null emissions leave the header untouched.
    if (t != null) {
      binding.top.tvStep.setText(t)
      // Progress is the current step count relative to the target
      binding.top.fpv.percent = InitManager.step * 1.0F / fragment.mTargetStep
      fragment.changeStep()
    }
  }
}
