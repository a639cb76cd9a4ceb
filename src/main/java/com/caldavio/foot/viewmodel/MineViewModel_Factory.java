/*
 * Dagger factory for MineViewModel. Each get call draws a repository from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.caldavio.foot.viewmodel;

import com.caldavio.foot.model.repository.MineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<MineRepository> mineRepositoryProvider;

  public MineViewModel_Factory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }

  @Override
  public MineViewModel get() {
    return newInstance(mineRepositoryProvider.get());
  }

  /**
   * Keeps the provider without calling it, so nothing is resolved until get.
   */
  public static MineViewModel_Factory create(
      Provider<MineRepository> mineRepositoryProvider) {
    return new MineViewModel_Factory(mineRepositoryProvider);
  }

  public static MineViewModel newInstance(MineRepository mineRepository) {
    return new MineViewModel(mineRepository);
  }
}
