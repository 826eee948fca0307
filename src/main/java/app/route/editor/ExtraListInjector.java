package app.route.editor;

import com.dorrorix.quickroute.extra.ExtraListActivity;

public interface ExtraListInjector {
    /**
     * ContextAvailableInjector casts the activity's component to this type before injecting.
     */
    void inject(ExtraListActivity extraListActivity);
}
