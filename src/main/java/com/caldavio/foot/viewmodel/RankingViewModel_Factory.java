/*
 * Produces RankingViewModel objects: get() fetches a RankingRepository from the stored provider
 * and hands it to newInstance, which constructs the view model, while create() is a static
 * shortcut for the constructor.
 */
package com.caldavio.foot.viewmodel;

import com.caldavio.foot.model.repository.RankingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingViewModel_Factory implements Factory<RankingViewModel> {
  private final Provider<RankingRepository> rankingRepositoryProvider;

  public RankingViewModel_Factory(Provider<RankingRepository> rankingRepositoryProvider) {
    this.rankingRepositoryProvider = rankingRepositoryProvider;
  }

  @Override
  public RankingViewModel get() {
    // The provider is asked on every call, and newInstance always constructs a new object, so each
    // get() returns a separate view model.
    return newInstance(rankingRepositoryProvider.get());
  }

  public static RankingViewModel_Factory create(
      Provider<RankingRepository> rankingRepositoryProvider) {
    return new RankingViewModel_Factory(rankingRepositoryProvider);
  }

  public static RankingViewModel newInstance(RankingRepository rankingRepository) {
    return new RankingViewModel(rankingRepository);
  }
}
