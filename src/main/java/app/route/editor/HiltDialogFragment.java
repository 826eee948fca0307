/*
 * Base dialog fragment that sets up Hilt injection on attach. The first attach wraps the
 * fragment's context with Hilt's component manager and injects through EditDialogInjector, so the
 * subclass must be EditDialogFragment. getContext and the layout inflater both hand out
 * Hilt-wrapped contexts. A later attach must come from the same activity as the first, and the
 * component manager is created lazily under double-checked locking.
 */
package app.route.editor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Returned by getContext, so getContext gives null until the first attach has run
     * injectIfNecessary.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager component;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Both onAttach overloads call this. The first call creates the wrapper and injects, and later
     * calls find the wrapper set and do nothing.
     */
    public final void injectIfNecessary() {
        if (this.contextWrapper == null) {
            // super.getContext is used because the overridden getContext returns the wrapper,
            // which is still null at this point.
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            if (!this.injected) {
                this.injected = true;
                ((EditDialogInjector) generatedComponent()).inject((EditDialogFragment) this);
            }
        }
    }

    /**
     * On a repeat attach, the wrapper saved from the first one is unwrapped to its activity. It
     * must be the same object as the new activity, or checkState throws IllegalStateException with
     * the message shown.
     */
    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        Context context = this.contextWrapper;
        if (context != null) {
            // Unwrap to the activity the current context belongs to
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context != activity) {
                sameActivity = false;
            }
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }

    /**
     * Wraps the inflater's context so that views inflated for this fragment get a Hilt-aware
     * context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The same double-checked locking as in HiltActivity: the lock is only taken while the
        // manager is still null.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    /**
     * Hilt's fragment factory wraps the plain default factory, so view models fetched through
     * getDefaultViewModelProviderFactory, such as EditDialogFragment's, come from it.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public Context getContext() {
        return this.contextWrapper;
    }
}
