/*
 * Supplies BodyInfoRepository objects to Dagger: get() and newInstance() build a new one on every
 * call, while create() returns one shared factory.
 */
package com.caldavio.foot.model.repository;

import dagger.internal.Factory;

public final class BodyInfoRepository_Factory implements Factory<BodyInfoRepository> {
  @Override
  public BodyInfoRepository get() {
    return newInstance();
  }

  public static BodyInfoRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BodyInfoRepository newInstance() {
    return new BodyInfoRepository();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on the JVM's first initialization of this holder class.
     */
    private static final BodyInfoRepository_Factory INSTANCE = new BodyInfoRepository_Factory();

    private InstanceHolder() {
    }
  }
}
