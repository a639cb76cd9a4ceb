/*
 * Builds WxRelatedViewModel objects for Dagger. Each get() fetches a WxRelatedRepository from the
 * stored Provider and passes it to the constructor through newInstance. create() wraps a given
 * provider in a new factory.
 */
package com.caldavio.foot.viewmodel;

import com.caldavio.foot.model.repository.WxRelatedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WxRelatedViewModel_Factory implements Factory<WxRelatedViewModel> {
  private final Provider<WxRelatedRepository> wxRelatedRepositoryProvider;

  public WxRelatedViewModel_Factory(
      Provider<WxRelatedRepository> wxRelatedRepositoryProvider) {
    this.wxRelatedRepositoryProvider = wxRelatedRepositoryProvider;
  }

  @Override
  public WxRelatedViewModel get() {
    // The repository is fetched per call, so whether instances share one repository depends on the
    // provider's scope.
    return newInstance(wxRelatedRepositoryProvider.get());
  }

  public static WxRelatedViewModel_Factory create(
      Provider<WxRelatedRepository> wxRelatedRepositoryProvider) {
    return new WxRelatedViewModel_Factory(wxRelatedRepositoryProvider);
  }

  public static WxRelatedViewModel newInstance(WxRelatedRepository wxRelatedRepository) {
    return new WxRelatedViewModel(wxRelatedRepository);
  }
}
