/*
 * Supplies WeekRepository objects to Dagger: get() builds a new one per call through
 * newInstance(); create() returns one shared factory.
 */
package com.caldavio.foot.model.repository;

import dagger.internal.Factory;

public final class WeekRepository_Factory implements Factory<WeekRepository> {
  @Override
  public WeekRepository get() {
    return newInstance();
  }

  public static WeekRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeekRepository newInstance() {
    return new WeekRepository();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on first initialization of this holder class.
     */
    private static final WeekRepository_Factory INSTANCE = new WeekRepository_Factory();

    private InstanceHolder() {
    }
  }
}
