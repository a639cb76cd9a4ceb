/*
 * Supplies HomeRepository objects to Dagger: get() builds a new one per call through
 * newInstance(); create() returns one shared factory.
 */
package com.caldavio.foot.model.repository;

import dagger.internal.Factory;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  @Override
  public HomeRepository get() {
    return newInstance();
  }

  public static HomeRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeRepository newInstance() {
    return new HomeRepository();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on first initialization of this holder class.
     */
    private static final HomeRepository_Factory INSTANCE = new HomeRepository_Factory();

    private InstanceHolder() {
    }
  }
}
