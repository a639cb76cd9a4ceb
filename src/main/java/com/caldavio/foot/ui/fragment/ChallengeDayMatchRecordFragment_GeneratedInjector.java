/*
 * Hilt entry point installed in the fragment component, whose single method lets that component
 * inject dependencies into a ChallengeDayMatchRecordFragment instance when it is called.
 */
package com.caldavio.foot.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChallengeDayMatchRecordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChallengeDayMatchRecordFragment_GeneratedInjector {
  void injectChallengeDayMatchRecordFragment(
      ChallengeDayMatchRecordFragment challengeDayMatchRecordFragment);
}
