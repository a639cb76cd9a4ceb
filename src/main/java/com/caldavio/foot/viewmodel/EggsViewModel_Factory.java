/*
 * Dagger factory for EggsViewModel. get takes a repository from the provider on every call and
 * passes it to newInstance, which invokes the constructor.
 */
package com.caldavio.foot.viewmodel;

import com.caldavio.foot.model.repository.EggsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EggsViewModel_Factory implements Factory<EggsViewModel> {
  private final Provider<EggsRepository> eggsRepositoryProvider;

  public EggsViewModel_Factory(Provider<EggsRepository> eggsRepositoryProvider) {
    this.eggsRepositoryProvider = eggsRepositoryProvider;
  }

  @Override
  public EggsViewModel get() {
    return newInstance(eggsRepositoryProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so the repository is fetched only when get runs.
   */
  public static EggsViewModel_Factory create(Provider<EggsRepository> eggsRepositoryProvider) {
    return new EggsViewModel_Factory(eggsRepositoryProvider);
  }

  public static EggsViewModel newInstance(EggsRepository eggsRepository) {
    return new EggsViewModel(eggsRepository);
  }
}
