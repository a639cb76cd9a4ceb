/*
 * Supplies SplashRepository objects to Dagger: get() builds a new one per call through
 * newInstance(), while create() returns one shared factory.
 */
package com.caldavio.foot.model.repository;

import dagger.internal.Factory;

public final class SplashRepository_Factory implements Factory<SplashRepository> {
  @Override
  public SplashRepository get() {
    return newInstance();
  }

  public static SplashRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SplashRepository newInstance() {
    return new SplashRepository();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the JVM first initializes this holder class.
     */
    private static final SplashRepository_Factory INSTANCE = new SplashRepository_Factory();

    private InstanceHolder() {
    }
  }
}
