/*
 * Creates UserFeedbackViewModel objects for Dagger. Each get() pulls a UserFeedbackRepository from
 * the stored Provider and hands it to the constructor. create() builds the factory, and
 * newInstance builds the view model directly from a repository.
 */
package com.caldavio.foot.viewmodel;

import com.caldavio.foot.model.repository.UserFeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserFeedbackViewModel_Factory implements Factory<UserFeedbackViewModel> {
  /**
   * The field holds a Provider, not a repository, so the lookup waits until a view model is
   * actually built.
   */
  private final Provider<UserFeedbackRepository> userFeedbackRepositoryProvider;

  public UserFeedbackViewModel_Factory(
      Provider<UserFeedbackRepository> userFeedbackRepositoryProvider) {
    this.userFeedbackRepositoryProvider = userFeedbackRepositoryProvider;
  }

  @Override
  public UserFeedbackViewModel get() {
    return newInstance(userFeedbackRepositoryProvider.get());
  }

  public static UserFeedbackViewModel_Factory create(
      Provider<UserFeedbackRepository> userFeedbackRepositoryProvider) {
    return new UserFeedbackViewModel_Factory(userFeedbackRepositoryProvider);
  }

  public static UserFeedbackViewModel newInstance(UserFeedbackRepository userFeedbackRepository) {
    return new UserFeedbackViewModel(userFeedbackRepository);
  }
}
