/*
 * Builds MyMedalViewModel objects: get() draws a MyMedalRepository from the stored provider and
 * passes it to newInstance, which calls the view-model constructor; create() wraps a provider in a
 * new factory.
 */
package com.caldavio.foot.viewmodel;

import com.caldavio.foot.model.repository.MyMedalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMedalViewModel_Factory implements Factory<MyMedalViewModel> {
  private final Provider<MyMedalRepository> myMedalRepositoryProvider;

  public MyMedalViewModel_Factory(Provider<MyMedalRepository> myMedalRepositoryProvider) {
    this.myMedalRepositoryProvider = myMedalRepositoryProvider;
  }

  @Override
  public MyMedalViewModel get() {
    // Because the repository is fetched and a new view model is constructed on each call, no view
    // model is ever reused by this factory.
    return newInstance(myMedalRepositoryProvider.get());
  }

  public static MyMedalViewModel_Factory create(
      Provider<MyMedalRepository> myMedalRepositoryProvider) {
    return new MyMedalViewModel_Factory(myMedalRepositoryProvider);
  }

  public static MyMedalViewModel newInstance(MyMedalRepository myMedalRepository) {
    return new MyMedalViewModel(myMedalRepository);
  }
}
