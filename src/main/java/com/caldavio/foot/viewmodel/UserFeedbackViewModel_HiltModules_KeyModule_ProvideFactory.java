/*
 * Supplies the UserFeedbackViewModel key string from UserFeedbackViewModel_HiltModules.KeyModule
 * as a Dagger Factory<String>. The factory keeps no fields, so one instance is shared by all
 * create() calls.
 */
package com.caldavio.foot.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null result from the module method makes checkNotNullFromProvides throw right here.
    return Preconditions.checkNotNullFromProvides(UserFeedbackViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final UserFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static UserFeedbackViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
