/*
 * Makes MobileBindViewModel reachable through Hilt's view-model lookup: KeyModule puts the class
 * name into the key set held by the activity-retained component, and BindsModule binds the
 * concrete MobileBindViewModel into the string-keyed ViewModel map of the view-model component
 * under that same name.
 */
package com.caldavio.foot.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = MobileBindViewModel.class
)
public final class MobileBindViewModel_HiltModules {
  private MobileBindViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey on binds below character for character; a mismatch leaves the
      // key set pointing at a name that has no map entry.
      return "com.caldavio.foot.viewmodel.MobileBindViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.caldavio.foot.viewmodel.MobileBindViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MobileBindViewModel vm);
  }
}
