/*
 * Hilt entry point installed in the fragment component; its one method lets that component inject
 * dependencies into a ChallengeWeekZutuFragment instance.
 */
package com.caldavio.foot.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChallengeWeekZutuFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChallengeWeekZutuFragment_GeneratedInjector {
  void injectChallengeWeekZutuFragment(ChallengeWeekZutuFragment challengeWeekZutuFragment);
}
