package com.dorrorix.quickroute.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The project's base activity with Hilt's activity component, whose view models come from Hilt's
 * factory, for the screens that need no member injection.
 */
public abstract class HiltBaseActivity<V extends ViewBinding> extends BindingActivity<V> implements GeneratedComponentManager<Object> {
    private ActivityComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Made on first use: the manager needs the activity attached to its application.
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
