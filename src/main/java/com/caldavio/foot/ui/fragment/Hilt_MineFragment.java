/*
 * Connects the fragment to Hilt injection. The first onAttach wraps the host context via
 * FragmentComponentManager and then injects MineFragment through the component that
 * componentManager creates lazily. getContext returns that wrapper and onGetLayoutInflater wraps
 * the inflater's context the same way, so inflated views share the component. Before attach,
 * getContext returns null and nothing is injected.
 */
package com.caldavio.foot.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.caldavio.foot.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MineFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the null check made without the lock in componentManager sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Null until the first attach, then reused afterward.
     */
    private ContextWrapper componentContext;

    private boolean injected = false;

    /**
   * Returns the Hilt view model factory for this fragment.
   */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    @CallSuper
    @MainThread
    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A repeat attach must supply the activity the existing wrapper belongs to; any other
        // activity fails the check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Once the wrapper is set, initializeComponentContext returns without work.
        initializeComponentContext();
    }

    @SuppressWarnings("deprecation")
    private void initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext is needed because this class's getContext returns this field, still
            // null here.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectComponent();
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
                // Checked again inside the lock so only one manager is ever created.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
   * Creates the component manager. This method can be overridden to return a different component
   * manager if necessary.
   */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectComponent() {
        if (!injected) {
            // Flipped before injecting, so both onAttach overloads and any reentrant call inject
            // just once.
            injected = true;
            ((MineFragment_GeneratedInjector) generatedComponent()).injectMineFragment(UnsafeCasts.<MineFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null before the first attach.
        return componentContext;
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // Wraps the superclass inflater's context so views inflated here resolve this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }
}
