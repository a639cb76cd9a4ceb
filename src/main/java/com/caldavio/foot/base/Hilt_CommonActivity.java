/*
 * Injects a CommonActivity from its Hilt activity component before the activity's own creation
 * runs. componentManager() lazily builds one ActivityComponentManager per activity, and
 * generatedComponent() asks that manager for the component. injectIfNeeded casts the component to
 * CommonActivity_GeneratedInjector, and onCreate calls injectIfNeeded before BaseActivity's
 * onCreate. The default view model factory also comes from Hilt.
 */
package com.caldavio.foot.base;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CommonActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Tracks whether this activity has already been injected.
  private boolean injected = false;

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the call, so any later call, even one made during injection, does
      // nothing and each instance is injected at most once.
      injected = true;
      ((CommonActivity_GeneratedInjector) generatedComponent()).injectCommonActivity(UnsafeCasts.<CommonActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this);
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle bundle) {
    // Injection runs ahead of super.onCreate so injected fields are already set when
    // BaseActivity's onCreate runs.
    injectIfNeeded();
    super.onCreate(bundle);
  }
}
