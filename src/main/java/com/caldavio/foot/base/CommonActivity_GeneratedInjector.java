/*
 * Entry point, installed in the activity component, through which a CommonActivity is injected;
 * ActivityC implements it and Hilt_CommonActivity calls it.
 */
package com.caldavio.foot.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommonActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CommonActivity_GeneratedInjector {
  void injectCommonActivity(CommonActivity commonActivity);
}
