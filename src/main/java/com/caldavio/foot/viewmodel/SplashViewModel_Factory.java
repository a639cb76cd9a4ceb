/*
 * Builds SplashViewModel objects for Dagger. The factory stores a Provider of SplashRepository,
 * and each get() asks it for a repository and passes that to the constructor through newInstance.
 */
package com.caldavio.foot.viewmodel;

import com.caldavio.foot.model.repository.SplashRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SplashRepository> splashRepositoryProvider;

  public SplashViewModel_Factory(Provider<SplashRepository> splashRepositoryProvider) {
    this.splashRepositoryProvider = splashRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // The repository is requested on every call, so whether two view models share one repository
    // depends on how that provider is scoped.
    return newInstance(splashRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<SplashRepository> splashRepositoryProvider) {
    return new SplashViewModel_Factory(splashRepositoryProvider);
  }

  public static SplashViewModel newInstance(SplashRepository splashRepository) {
    return new SplashViewModel(splashRepository);
  }
}
