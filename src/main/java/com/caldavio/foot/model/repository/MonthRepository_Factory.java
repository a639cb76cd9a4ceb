/*
 * Supplies MonthRepository objects to Dagger: get() builds a new one per call through
 * newInstance(), while create() returns one shared factory.
 */
package com.caldavio.foot.model.repository;

import dagger.internal.Factory;

public final class MonthRepository_Factory implements Factory<MonthRepository> {
  @Override
  public MonthRepository get() {
    return newInstance();
  }

  public static MonthRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MonthRepository newInstance() {
    return new MonthRepository();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the JVM first initializes this holder class.
     */
    private static final MonthRepository_Factory INSTANCE = new MonthRepository_Factory();

    private InstanceHolder() {
    }
  }
}
