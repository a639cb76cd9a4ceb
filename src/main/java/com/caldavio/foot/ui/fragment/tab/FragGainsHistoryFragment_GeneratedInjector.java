package com.caldavio.foot.ui.fragment.tab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_FragGainsHistoryFragment casts its component to this type before
 * injecting.
 */
@OriginatingElement(
    topLevelClass = FragGainsHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragGainsHistoryFragment_GeneratedInjector {
  void injectFragGainsHistoryFragment(FragGainsHistoryFragment fragGainsHistoryFragment);
}
