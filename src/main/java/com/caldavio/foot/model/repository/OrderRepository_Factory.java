/*
 * Supplies OrderRepository objects to Dagger: get() builds a new one per call through
 * newInstance(), while create() returns one shared factory.
 */
package com.caldavio.foot.model.repository;

import dagger.internal.Factory;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  @Override
  public OrderRepository get() {
    return newInstance();
  }

  public static OrderRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderRepository newInstance() {
    return new OrderRepository();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the JVM first initializes this holder class.
     */
    private static final OrderRepository_Factory INSTANCE = new OrderRepository_Factory();

    private InstanceHolder() {
    }
  }
}
