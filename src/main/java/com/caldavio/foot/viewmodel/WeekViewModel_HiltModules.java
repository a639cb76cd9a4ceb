/*
 * Registers WeekViewModel for Hilt's view-model lookup. KeyModule, in ActivityRetainedComponent,
 * adds the class's fully qualified name to the @HiltViewModelMap.KeySet set. BindsModule, in
 * ViewModelComponent, binds WeekViewModel as ViewModel in a map keyed by that same name.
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
    topLevelClass = WeekViewModel.class
)
public final class WeekViewModel_HiltModules {
  private WeekViewModel_HiltModules() {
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
      // The key set and the map are joined only by this string, so it must equal the @StringKey on
      // binds below exactly.
      return "com.caldavio.foot.viewmodel.WeekViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.caldavio.foot.viewmodel.WeekViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WeekViewModel vm);
  }
}
