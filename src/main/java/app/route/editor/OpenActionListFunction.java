/*
 * Zero-argument function that starts ActionListActivity from the given ExtraListActivity and
 * returns Unit. Because of FLAG_ACTIVITY_CLEAR_TOP, if an ActionListActivity is already in the
 * task, the activities above it are finished and that instance receives the intent.
 */
package app.route.editor;

import android.content.Context;
import android.content.Intent;

import com.dorrorix.quickroute.action.ActionListActivity;
import com.dorrorix.quickroute.extra.ExtraListActivity;

public final class OpenActionListFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ExtraListActivity activity;

    public OpenActionListFunction(ExtraListActivity extraListActivity) {
        super(0);
        this.activity = extraListActivity;
    }

    @Override
    public Object invoke() {
        Context context = this.activity;
        context.startActivity(new Intent(context, ActionListActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        return kotlin.Unit.INSTANCE;
    }
}
