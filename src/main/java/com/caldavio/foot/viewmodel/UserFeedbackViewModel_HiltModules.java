/*
 * Links UserFeedbackViewModel to Hilt's keyed view-model lookup. KeyModule, installed in
 * ActivityRetainedComponent, puts the class's fully qualified name into the
 * @HiltViewModelMap.KeySet set. BindsModule, installed in ViewModelComponent, binds the view model
 * as ViewModel in a map under that same string.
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
    topLevelClass = UserFeedbackViewModel.class
)
public final class UserFeedbackViewModel_HiltModules {
  private UserFeedbackViewModel_HiltModules() {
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
      // Both this value and the @StringKey on binds must change together, since they are the only
      // link between the key set and the map entry.
      return "com.caldavio.foot.viewmodel.UserFeedbackViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.caldavio.foot.viewmodel.UserFeedbackViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserFeedbackViewModel vm);
  }
}
