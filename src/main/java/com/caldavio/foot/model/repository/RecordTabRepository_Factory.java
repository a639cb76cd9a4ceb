/*
 * Supplies RecordTabRepository objects to Dagger: get() and newInstance() build a new one on every
 * call, while create() returns one shared factory.
 */
package com.caldavio.foot.model.repository;

import dagger.internal.Factory;

public final class RecordTabRepository_Factory implements Factory<RecordTabRepository> {
  @Override
  public RecordTabRepository get() {
    return newInstance();
  }

  public static RecordTabRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecordTabRepository newInstance() {
    return new RecordTabRepository();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on the JVM's first initialization of this holder class.
     */
    private static final RecordTabRepository_Factory INSTANCE = new RecordTabRepository_Factory();

    private InstanceHolder() {
    }
  }
}
