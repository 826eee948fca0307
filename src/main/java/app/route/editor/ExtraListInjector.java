/*
 * Hilt entry point in the activity component; ContextAvailableInjector casts the activity's
 * generated component to it to inject ExtraListActivity.
 */
package app.route.editor;

import com.dorrorix.quickroute.extra.ExtraListActivity;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface ExtraListInjector {
    void inject(ExtraListActivity extraListActivity);
}
