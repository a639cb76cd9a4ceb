/*
 * Supplies ShopRepository objects to Dagger: get() builds a new one per call through
 * newInstance(); create() returns one shared factory.
 */
package com.caldavio.foot.model.repository;

import dagger.internal.Factory;

public final class ShopRepository_Factory implements Factory<ShopRepository> {
  @Override
  public ShopRepository get() {
    return newInstance();
  }

  public static ShopRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopRepository newInstance() {
    return new ShopRepository();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on first initialization of this holder class.
     */
    private static final ShopRepository_Factory INSTANCE = new ShopRepository_Factory();

    private InstanceHolder() {
    }
  }
}
