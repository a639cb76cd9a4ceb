/*
 * Supplies EggsRepository objects to Dagger: get() builds a new one per call through
 * newInstance(); create() returns one shared factory.
 */
package com.caldavio.foot.model.repository;

import dagger.internal.Factory;

public final class EggsRepository_Factory implements Factory<EggsRepository> {
  @Override
  public EggsRepository get() {
    return newInstance();
  }

  public static EggsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EggsRepository newInstance() {
    return new EggsRepository();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on first initialization of this holder class.
     */
    private static final EggsRepository_Factory INSTANCE = new EggsRepository_Factory();

    private InstanceHolder() {
    }
  }
}
