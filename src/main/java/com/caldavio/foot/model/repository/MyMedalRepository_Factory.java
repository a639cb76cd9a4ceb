/*
 * Supplies MyMedalRepository objects to Dagger: get() builds a new one per call through
 * newInstance(), while create() returns one shared factory.
 */
package com.caldavio.foot.model.repository;

import dagger.internal.Factory;

public final class MyMedalRepository_Factory implements Factory<MyMedalRepository> {
  @Override
  public MyMedalRepository get() {
    return newInstance();
  }

  public static MyMedalRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyMedalRepository newInstance() {
    return new MyMedalRepository();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the JVM first initializes this holder class.
     */
    private static final MyMedalRepository_Factory INSTANCE = new MyMedalRepository_Factory();

    private InstanceHolder() {
    }
  }
}
