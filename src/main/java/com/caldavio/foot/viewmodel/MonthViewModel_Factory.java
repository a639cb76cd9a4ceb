/*
 * Produces MonthViewModel objects: get() takes a MonthRepository from the stored provider and
 * passes it to newInstance, which constructs the view model, while create() is a static shortcut
 * for the constructor.
 */
package com.caldavio.foot.viewmodel;

import com.caldavio.foot.model.repository.MonthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonthViewModel_Factory implements Factory<MonthViewModel> {
  private final Provider<MonthRepository> monthRepositoryProvider;

  public MonthViewModel_Factory(Provider<MonthRepository> monthRepositoryProvider) {
    this.monthRepositoryProvider = monthRepositoryProvider;
  }

  @Override
  public MonthViewModel get() {
    return newInstance(monthRepositoryProvider.get());
  }

  public static MonthViewModel_Factory create(
      Provider<MonthRepository> monthRepositoryProvider) {
    return new MonthViewModel_Factory(monthRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model directly, without going
   * through a Provider.
   */
  public static MonthViewModel newInstance(MonthRepository monthRepository) {
    return new MonthViewModel(monthRepository);
  }
}
