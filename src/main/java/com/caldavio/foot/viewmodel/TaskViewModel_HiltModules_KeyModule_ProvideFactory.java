/*
 * Wraps TaskViewModel_HiltModules.KeyModule.provide() in a Dagger Factory<String>. The
 * TaskViewModel key can be read through the static provide() or through get() on the one shared
 * instance.
 */
package com.caldavio.foot.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so null is not passed on.
    return Preconditions.checkNotNullFromProvides(TaskViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final TaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static TaskViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
