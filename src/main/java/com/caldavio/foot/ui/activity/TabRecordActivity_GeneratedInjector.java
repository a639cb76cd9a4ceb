/*
 * Hilt entry point installed in the activity component; the component implements its single method
 * to inject dependencies into a TabRecordActivity.
 */
package com.caldavio.foot.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TabRecordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TabRecordActivity_GeneratedInjector {
  void injectTabRecordActivity(TabRecordActivity tabRecordActivity);
}
