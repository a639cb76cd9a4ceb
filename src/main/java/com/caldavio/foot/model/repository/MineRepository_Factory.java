/*
 * Supplies MineRepository objects to Dagger: get() builds a new one per call through
 * newInstance(); create() returns one shared factory.
 */
package com.caldavio.foot.model.repository;

import dagger.internal.Factory;

public final class MineRepository_Factory implements Factory<MineRepository> {
  @Override
  public MineRepository get() {
    return newInstance();
  }

  public static MineRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MineRepository newInstance() {
    return new MineRepository();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on first initialization of this holder class.
     */
    private static final MineRepository_Factory INSTANCE = new MineRepository_Factory();

    private InstanceHolder() {
    }
  }
}
