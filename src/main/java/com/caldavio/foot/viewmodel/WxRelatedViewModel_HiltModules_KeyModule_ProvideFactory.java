/*
 * Provides the WxRelatedViewModel key string from WxRelatedViewModel_HiltModules.KeyModule through
 * a Dagger Factory<String>. get(), provide(), and the shared instance from create() all reach the
 * same module method.
 */
package com.caldavio.foot.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WxRelatedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WxRelatedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null return from the module method into an exception at
    // this point.
    return Preconditions.checkNotNullFromProvides(WxRelatedViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final WxRelatedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WxRelatedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static WxRelatedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
