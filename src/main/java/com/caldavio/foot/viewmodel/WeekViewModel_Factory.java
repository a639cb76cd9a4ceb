/*
 * Produces WeekViewModel objects for Dagger. Each get() takes a WeekRepository from the stored
 * Provider and constructs the view model with it through newInstance.
 */
package com.caldavio.foot.viewmodel;

import com.caldavio.foot.model.repository.WeekRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeekViewModel_Factory implements Factory<WeekViewModel> {
  private final Provider<WeekRepository> weekRepositoryProvider;

  public WeekViewModel_Factory(Provider<WeekRepository> weekRepositoryProvider) {
    this.weekRepositoryProvider = weekRepositoryProvider;
  }

  @Override
  public WeekViewModel get() {
    // The provider is asked on every get(), so the view models share a repository only if that
    // provider is scoped.
    return newInstance(weekRepositoryProvider.get());
  }

  public static WeekViewModel_Factory create(Provider<WeekRepository> weekRepositoryProvider) {
    return new WeekViewModel_Factory(weekRepositoryProvider);
  }

  public static WeekViewModel newInstance(WeekRepository weekRepository) {
    return new WeekViewModel(weekRepository);
  }
}
