/*
 * Supplies UserFeedbackRepository objects to Dagger: get() and newInstance() build a new one on
 * every call, while create() returns one shared factory.
 */
package com.caldavio.foot.model.repository;

import dagger.internal.Factory;

public final class UserFeedbackRepository_Factory implements Factory<UserFeedbackRepository> {
  @Override
  public UserFeedbackRepository get() {
    return newInstance();
  }

  public static UserFeedbackRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserFeedbackRepository newInstance() {
    return new UserFeedbackRepository();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on the JVM's first initialization of this holder class.
     */
    private static final UserFeedbackRepository_Factory INSTANCE = new UserFeedbackRepository_Factory();

    private InstanceHolder() {
    }
  }
}
