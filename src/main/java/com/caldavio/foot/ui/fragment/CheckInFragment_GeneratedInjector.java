/*
 * Hilt entry point installed in the fragment component; the component implements its single method
 * to inject dependencies into a CheckInFragment.
 */
package com.caldavio.foot.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckInFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CheckInFragment_GeneratedInjector {
  void injectCheckInFragment(CheckInFragment checkInFragment);
}
