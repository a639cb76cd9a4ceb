/*
 * Builds CheckInViewModel instances for Dagger. Each get call takes a repository from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.caldavio.foot.viewmodel;

import com.caldavio.foot.model.repository.CheckInRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInViewModel_Factory implements Factory<CheckInViewModel> {
  private final Provider<CheckInRepository> checkInRepositoryProvider;

  public CheckInViewModel_Factory(Provider<CheckInRepository> checkInRepositoryProvider) {
    this.checkInRepositoryProvider = checkInRepositoryProvider;
  }

  @Override
  public CheckInViewModel get() {
    return newInstance(checkInRepositoryProvider.get());
  }

  /**
   * Stores the provider only, so the repository is resolved later, at each get.
   */
  public static CheckInViewModel_Factory create(
      Provider<CheckInRepository> checkInRepositoryProvider) {
    return new CheckInViewModel_Factory(checkInRepositoryProvider);
  }

  public static CheckInViewModel newInstance(CheckInRepository checkInRepository) {
    return new CheckInViewModel(checkInRepository);
  }
}
