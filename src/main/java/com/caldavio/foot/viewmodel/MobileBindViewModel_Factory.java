/*
 * Builds MobileBindViewModel objects from a repository Provider: get() pulls a repository from the
 * stored provider and hands it to newInstance, which calls the view-model constructor; create() is
 * a static shortcut for the constructor.
 */
package com.caldavio.foot.viewmodel;

import com.caldavio.foot.model.repository.MobileBindRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileBindViewModel_Factory implements Factory<MobileBindViewModel> {
  private final Provider<MobileBindRepository> mobileBindRepositoryProvider;

  public MobileBindViewModel_Factory(
      Provider<MobileBindRepository> mobileBindRepositoryProvider) {
    this.mobileBindRepositoryProvider = mobileBindRepositoryProvider;
  }

  @Override
  public MobileBindViewModel get() {
    // The provider is asked on every call and newInstance always uses new, so each get() returns a
    // fresh view model.
    return newInstance(mobileBindRepositoryProvider.get());
  }

  public static MobileBindViewModel_Factory create(
      Provider<MobileBindRepository> mobileBindRepositoryProvider) {
    return new MobileBindViewModel_Factory(mobileBindRepositoryProvider);
  }

  public static MobileBindViewModel newInstance(MobileBindRepository mobileBindRepository) {
    return new MobileBindViewModel(mobileBindRepository);
  }
}
