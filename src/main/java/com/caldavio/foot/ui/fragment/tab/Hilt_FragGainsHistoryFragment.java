/*
 * Adds dependency injection to FragGainsHistoryFragment on top of BaseFragment. The first onAttach
 * wraps the host context, and then inject asks a lazily created FragmentComponentManager for the
 * component and injects through FragGainsHistoryFragment_GeneratedInjector, only once per
 * instance. The same wrapper is returned by getContext and used for inflation, and the default
 * view model factory is Hilt's fragment factory.
 */
package com.caldavio.foot.ui.fragment.tab;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.caldavio.foot.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FragGainsHistoryFragment<VB extends ViewBinding> extends BaseFragment<VB>implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that threads reading it outside the lock see a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a repeat call to inject does nothing.
   */
  private boolean injected = false;

  /**
   * Stays null until attach and is never replaced afterwards, so it doubles as the marker that
   * setup is done.
   */
  private ContextWrapper componentContext;

  public Hilt_FragGainsHistoryFragment() {
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext because the override below would return the still-null wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((FragGainsHistoryFragment_GeneratedInjector) this.generatedComponent()).injectFragGainsHistoryFragment(
          UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The second null check inside the lock keeps two racing callers from each building a
          // manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach, not the host context.
    return componentContext;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Re-attaching to a different activity fails here with IllegalStateException, and re-attaching
    // to the same one is let through.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads lead here, and the null check on the wrapper keeps the second one
    // from running setup again.
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context, so views built for this fragment resolve against its
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this);
  }
}
