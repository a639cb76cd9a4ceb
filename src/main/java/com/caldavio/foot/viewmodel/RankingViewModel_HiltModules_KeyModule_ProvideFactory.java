/*
 * Provides RankingViewModel's key string through a stateless factory: get() delegates to the
 * static provide(), which calls KeyModule.provide() and fails on null, and create() returns the
 * single instance held by InstanceHolder.
 */
package com.caldavio.foot.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RankingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RankingViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created once, on the first access to InstanceHolder; JVM class initialization runs a single
     * time, so every create() call returns this object.
     */
    private static final RankingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RankingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static RankingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
