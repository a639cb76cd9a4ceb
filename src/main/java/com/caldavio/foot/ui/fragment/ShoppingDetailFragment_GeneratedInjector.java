package com.caldavio.foot.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_ShoppingDetailFragment casts its component to this type before
 * injecting.
 */
@OriginatingElement(
    topLevelClass = ShoppingDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShoppingDetailFragment_GeneratedInjector {
  void injectShoppingDetailFragment(ShoppingDetailFragment shoppingDetailFragment);
}
