/*
 * Hilt entry point installed in ActivityComponent; Hilt_ExchangeRecordActivity casts that
 * component to this type and calls its method to fill the activity's injected members.
 */
package com.caldavio.foot.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ExchangeRecordActivity.class
)
@GeneratedEntryPoint
public interface ExchangeRecordActivity_GeneratedInjector {
  void injectExchangeRecordActivity(
      ExchangeRecordActivity exchangeRecordActivity);
}
