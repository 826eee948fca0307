/*
 * Base activity that sets up Hilt injection. The constructor registers a ContextAvailableInjector,
 * which later calls generatedComponent and injects once. The component manager is created lazily
 * on first use, and the default view model factory is wrapped with Hilt's activity factory.
 */
package app.route.editor;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltActivity<V extends androidx.viewbinding.ViewBinding> extends com.dorrorix.quickroute.base.BindingActivity<V> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Declared volatile so that the unlocked null check in generatedComponent sees a fully
     * constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set by ContextAvailableInjector just before it injects, so each instance is injected only
     * once.
     */
    public boolean injected = false;

    public HiltActivity() {
        addOnContextAvailableListener(new ContextAvailableInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
