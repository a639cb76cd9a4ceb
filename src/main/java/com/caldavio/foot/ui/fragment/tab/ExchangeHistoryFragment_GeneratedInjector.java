/*
 * Declares the entry point that lets the fragment component inject an ExchangeHistoryFragment;
 * Hilt_ExchangeHistoryFragment casts its component to this interface and calls its one method.
 */
package com.caldavio.foot.ui.fragment.tab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExchangeHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExchangeHistoryFragment_GeneratedInjector {
  void injectExchangeHistoryFragment(ExchangeHistoryFragment exchangeHistoryFragment);
}
