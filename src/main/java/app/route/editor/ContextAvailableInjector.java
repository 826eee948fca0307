/*
 * Runs when the hosting activity gets its context and injects it at most once through the
 * ExtraListInjector entry point, so the activity must be an ExtraListActivity.
 */
package app.route.editor;

import android.content.Context;

import com.dorrorix.quickroute.extra.ExtraListActivity;

public class ContextAvailableInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltActivity activity;

    public ContextAvailableInjector(HiltActivity hiltActivity) {
        this.activity = hiltActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltActivity hiltActivity = this.activity;
        // The flag is set before injecting, so a later context callback on the same instance does
        // nothing.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((ExtraListInjector) hiltActivity.generatedComponent()).inject((ExtraListActivity) hiltActivity);
        }
    }
}
