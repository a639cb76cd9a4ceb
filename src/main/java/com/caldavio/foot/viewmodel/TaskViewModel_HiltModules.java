/*
 * Makes TaskViewModel available to Hilt by name. KeyModule contributes the class's fully qualified
 * name to the view-model key set in ActivityRetainedComponent. BindsModule enters TaskViewModel
 * into the ViewModel map in ViewModelComponent under the same @StringKey.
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
    topLevelClass = TaskViewModel.class
)
public final class TaskViewModel_HiltModules {
  private TaskViewModel_HiltModules() {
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
      // Keep this identical to the @StringKey on binds below, or the name in the key set has no
      // map entry behind it.
      return "com.caldavio.foot.viewmodel.TaskViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.caldavio.foot.viewmodel.TaskViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TaskViewModel vm);
  }
}
