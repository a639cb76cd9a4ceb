/*
 * Supplies MobileBindRepository objects to Dagger: get() and newInstance() build a new one on
 * every call, while create() returns one shared factory.
 */
package com.caldavio.foot.model.repository;

import dagger.internal.Factory;

public final class MobileBindRepository_Factory implements Factory<MobileBindRepository> {
  @Override
  public MobileBindRepository get() {
    return newInstance();
  }

  public static MobileBindRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MobileBindRepository newInstance() {
    return new MobileBindRepository();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on the JVM's first initialization of this holder class.
     */
    private static final MobileBindRepository_Factory INSTANCE = new MobileBindRepository_Factory();

    private InstanceHolder() {
    }
  }
}
