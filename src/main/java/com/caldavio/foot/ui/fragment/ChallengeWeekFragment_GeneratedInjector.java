/*
 * Hilt entry point installed in the fragment component; the component implements its single method
 * to inject dependencies into a ChallengeWeekFragment.
 */
package com.caldavio.foot.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChallengeWeekFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChallengeWeekFragment_GeneratedInjector {
  void injectChallengeWeekFragment(ChallengeWeekFragment challengeWeekFragment);
}
