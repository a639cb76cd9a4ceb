/*
 * Produces ShopViewModel objects: get() draws a ShopRepository from the stored provider and passes
 * it to newInstance, which constructs the view model, and create() wraps a provider in a new
 * factory.
 */
package com.caldavio.foot.viewmodel;

import com.caldavio.foot.model.repository.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopViewModel_Factory implements Factory<ShopViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  public ShopViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public ShopViewModel get() {
    // Because the repository is fetched and a new view model is constructed on each call, the
    // factory keeps no view model between calls.
    return newInstance(shopRepositoryProvider.get());
  }

  public static ShopViewModel_Factory create(Provider<ShopRepository> shopRepositoryProvider) {
    return new ShopViewModel_Factory(shopRepositoryProvider);
  }

  public static ShopViewModel newInstance(ShopRepository shopRepository) {
    return new ShopViewModel(shopRepository);
  }
}
