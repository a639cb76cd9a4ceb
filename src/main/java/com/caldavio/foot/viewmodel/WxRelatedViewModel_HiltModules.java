/*
 * Connects WxRelatedViewModel to Hilt's view-model lookup through one shared string. KeyModule
 * adds the fully qualified class name to the @HiltViewModelMap.KeySet set in
 * ActivityRetainedComponent. BindsModule puts the view model into the ViewModel map under that
 * name in ViewModelComponent.
 */
package com.caldavio.foot.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = WxRelatedViewModel.class
)
public final class WxRelatedViewModel_HiltModules {
  private WxRelatedViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey on binds, because a key whose text differs has no
      // map entry to resolve to.
      return "com.caldavio.foot.viewmodel.WxRelatedViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.caldavio.foot.viewmodel.WxRelatedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WxRelatedViewModel vm);
  }
}
