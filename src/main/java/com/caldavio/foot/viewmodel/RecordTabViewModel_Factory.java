/*
 * Builds RecordTabViewModel objects from a repository Provider: get() pulls a RecordTabRepository
 * from the stored provider and passes it to newInstance, which calls the constructor, while
 * create() is a static shortcut for the factory constructor.
 */
package com.caldavio.foot.viewmodel;

import com.caldavio.foot.model.repository.RecordTabRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordTabViewModel_Factory implements Factory<RecordTabViewModel> {
  private final Provider<RecordTabRepository> recordTabRepositoryProvider;

  public RecordTabViewModel_Factory(
      Provider<RecordTabRepository> recordTabRepositoryProvider) {
    this.recordTabRepositoryProvider = recordTabRepositoryProvider;
  }

  @Override
  public RecordTabViewModel get() {
    return newInstance(recordTabRepositoryProvider.get());
  }

  public static RecordTabViewModel_Factory create(
      Provider<RecordTabRepository> recordTabRepositoryProvider) {
    return new RecordTabViewModel_Factory(recordTabRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model directly, skipping the
   * Provider; get() also routes through here.
   */
  public static RecordTabViewModel newInstance(RecordTabRepository recordTabRepository) {
    return new RecordTabViewModel(recordTabRepository);
  }
}
