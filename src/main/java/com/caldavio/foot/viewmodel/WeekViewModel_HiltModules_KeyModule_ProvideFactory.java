/*
 * Turns WeekViewModel_HiltModules.KeyModule.provide() into a Dagger Factory<String>. create()
 * returns the single instance from InstanceHolder, and that instance's get() just calls the static
 * provide().
 */
package com.caldavio.foot.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeekViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WeekViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws through checkNotNullFromProvides if the module method returns null, rather than
    // letting a null key through.
    return Preconditions.checkNotNullFromProvides(WeekViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final WeekViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeekViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static WeekViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
