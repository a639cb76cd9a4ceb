/*
 * Builds BodyInfoViewModel instances for Dagger. get pulls a fresh repository from the stored
 * provider on each call and passes it to newInstance, which calls the constructor directly.
 */
package com.caldavio.foot.viewmodel;

import com.caldavio.foot.model.repository.BodyInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BodyInfoViewModel_Factory implements Factory<BodyInfoViewModel> {
  private final Provider<BodyInfoRepository> bodyInfoRepositoryProvider;

  public BodyInfoViewModel_Factory(Provider<BodyInfoRepository> bodyInfoRepositoryProvider) {
    this.bodyInfoRepositoryProvider = bodyInfoRepositoryProvider;
  }

  @Override
  public BodyInfoViewModel get() {
    return newInstance(bodyInfoRepositoryProvider.get());
  }

  /**
   * Only wraps the provider, so no repository is resolved until get is called.
   */
  public static BodyInfoViewModel_Factory create(
      Provider<BodyInfoRepository> bodyInfoRepositoryProvider) {
    return new BodyInfoViewModel_Factory(bodyInfoRepositoryProvider);
  }

  public static BodyInfoViewModel newInstance(BodyInfoRepository bodyInfoRepository) {
    return new BodyInfoViewModel(bodyInfoRepository);
  }
}
