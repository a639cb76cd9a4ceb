/*
 * Supplies WxRelatedRepository objects to Dagger: get() and newInstance() build a new one on every
 * call, while create() returns one shared factory.
 */
package com.caldavio.foot.model.repository;

import dagger.internal.Factory;

public final class WxRelatedRepository_Factory implements Factory<WxRelatedRepository> {
  @Override
  public WxRelatedRepository get() {
    return newInstance();
  }

  public static WxRelatedRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WxRelatedRepository newInstance() {
    return new WxRelatedRepository();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on the JVM's first initialization of this holder class.
     */
    private static final WxRelatedRepository_Factory INSTANCE = new WxRelatedRepository_Factory();

    private InstanceHolder() {
    }
  }
}
