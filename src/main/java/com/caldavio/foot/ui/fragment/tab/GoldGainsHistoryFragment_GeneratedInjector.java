package com.caldavio.foot.ui.fragment.tab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_GoldGainsHistoryFragment casts its component to this type before
 * injecting.
 */
@OriginatingElement(
    topLevelClass = GoldGainsHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GoldGainsHistoryFragment_GeneratedInjector {
  void injectGoldGainsHistoryFragment(GoldGainsHistoryFragment goldGainsHistoryFragment);
}
