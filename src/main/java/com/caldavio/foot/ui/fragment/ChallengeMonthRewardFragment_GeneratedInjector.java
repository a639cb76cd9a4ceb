/*
 * Hilt entry point installed in the fragment component, whose single method lets that component
 * inject dependencies into a ChallengeMonthRewardFragment instance.
 */
package com.caldavio.foot.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChallengeMonthRewardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChallengeMonthRewardFragment_GeneratedInjector {
  void injectChallengeMonthRewardFragment(ChallengeMonthRewardFragment challengeMonthRewardFragment);
}
