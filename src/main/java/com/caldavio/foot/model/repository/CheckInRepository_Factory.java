/*
 * Supplies CheckInRepository objects to Dagger: get() builds a new one per call through
 * newInstance(), while create() returns one shared factory.
 */
package com.caldavio.foot.model.repository;

import dagger.internal.Factory;

public final class CheckInRepository_Factory implements Factory<CheckInRepository> {
  @Override
  public CheckInRepository get() {
    return newInstance();
  }

  public static CheckInRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckInRepository newInstance() {
    return new CheckInRepository();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the JVM first initializes this holder class.
     */
    private static final CheckInRepository_Factory INSTANCE = new CheckInRepository_Factory();

    private InstanceHolder() {
    }
  }
}
