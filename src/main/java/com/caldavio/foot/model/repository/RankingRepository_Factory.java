/*
 * Supplies RankingRepository objects to Dagger: get() builds a new one per call through
 * newInstance(), while create() returns one shared factory.
 */
package com.caldavio.foot.model.repository;

import dagger.internal.Factory;

public final class RankingRepository_Factory implements Factory<RankingRepository> {
  @Override
  public RankingRepository get() {
    return newInstance();
  }

  public static RankingRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RankingRepository newInstance() {
    return new RankingRepository();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the JVM first initializes this holder class.
     */
    private static final RankingRepository_Factory INSTANCE = new RankingRepository_Factory();

    private InstanceHolder() {
    }
  }
}
