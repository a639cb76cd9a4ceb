/*
 * Wraps MyMedalViewModel's key string in a stateless factory: get() calls the static provide(),
 * which calls KeyModule.provide() and rejects null, and create() always returns the shared
 * InstanceHolder instance.
 */
package com.caldavio.foot.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMedalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyMedalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyMedalViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, when InstanceHolder is first touched; with no fields in the factory, one
     * shared instance serves every caller.
     */
    private static final MyMedalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyMedalViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MyMedalViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
