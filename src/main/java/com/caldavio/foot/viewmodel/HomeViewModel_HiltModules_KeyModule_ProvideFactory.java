/*
 * Supplies the HomeViewModel key string as a Dagger factory. get and the static provide both go
 * through KeyModule.provide.
 */
package com.caldavio.foot.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance, which is created when InstanceHolder first loads.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module leads to a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HomeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
