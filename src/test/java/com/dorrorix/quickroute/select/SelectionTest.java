/*
 * Tests the two picker screens against apps registered in Robolectric's package manager. The
 * install helper adds a package with a label, a blue icon and one activity per exported flag,
 * named Screen0, Screen1 and so on; only Screen0 gets a launcher filter. AppListActivity must list
 * Alpha before Zeta, though Zeta is installed first, and open ActListActivity with the app's name
 * and package. ActListActivity must list only exported activities, pass a new Action to
 * ExtraListActivity, and show its empty view when no activity is exported.
 */
package com.dorrorix.quickroute.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Action;

import com.dorrorix.quickroute.R;
import com.dorrorix.quickroute.Wait;
import com.dorrorix.quickroute.extra.ExtraListActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class SelectionTest {
    /** Installs an app whose first activity is its launcher; exported[i] tells each activity's flag. */
    private static void install(String packageName, String label, boolean... exported) throws Exception {
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // A non-localized label needs no resources, so the shadow package manager can return it as
        // the app's label.
        info.applicationInfo.nonLocalizedLabel = label;
        packageManager.installPackage(info);
        // Giving every package an icon lets the list's icon wait below end.
        packageManager.setApplicationIcon(packageName, new ColorDrawable(Color.BLUE));
        for (int i = 0; i < exported.length; i++) {
            ActivityInfo activity = new ActivityInfo();
            activity.name = packageName + ".Screen" + i;
            activity.packageName = packageName;
            // exported[i] sets Screen{i}'s flag; for example, install(pkg, label, true, false)
            // gives an exported Screen0 and a non-exported Screen1.
            activity.exported = exported[i];
            activity.applicationInfo = info.applicationInfo;
            packageManager.addOrUpdateActivity(activity);
        }
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Only Screen0 matches MAIN with LAUNCHER, so each installed app has exactly one launcher
        // entry.
        packageManager.addIntentFilterForActivity(new ComponentName(packageName, packageName + ".Screen0"), launcher);
    }

    /**
     * Reads the name text of the rows attached to the RecyclerView, in on-screen order.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        return names;
    }

    @Test
    public void appListShowsLauncherAppsAndOpensTheirActivities() throws Exception {
        install("com.example.zeta", "Zeta", true);
        install("com.example.alpha", "Alpha", true, false);
        AppListActivity activity = Robolectric.buildActivity(AppListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Wait.until(() -> list.getChildCount() > 0);
        // The progress bar is hidden once the rows have arrived.
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        List<String> names = names(list);
        // The message prints the whole list, so a failure shows the order actually displayed.
        assertTrue(names.toString(), names.indexOf("Alpha") >= 0 && names.indexOf("Alpha") < names.indexOf("Zeta"));

        View alpha = list.getChildAt(names.indexOf("Alpha"));
        // Waits for the icon to load before clicking.
        Wait.until(() -> ((ImageView) alpha.findViewById(R.id.icon)).getDrawable() != null);
        alpha.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActListActivity.class.getName(), intent.getComponent().getClassName());
        // The next screen receives the app's label and package rather than a component.
        assertEquals("Alpha", intent.getStringExtra("extra_name"));
        assertEquals("com.example.alpha", intent.getStringExtra("extra_package"));
    }

    @Test
    public void actListShowsExportedActivitiesOnly() throws Exception {
        // Screen1 is not exported, so of the three activities only Screen0 and Screen2 should be
        // listed.
        install("com.example.alpha", "Alpha", true, false, true);
        ActListActivity activity = Robolectric.buildActivity(ActListActivity.class, new Intent()
                .putExtra("extra_name", "Alpha").putExtra("extra_package", "com.example.alpha")).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Wait.until(() -> list.getChildCount() == 2);
        // Rows show full class names, and Screen1 is missing from them.
        assertEquals(Arrays.asList("com.example.alpha.Screen0", "com.example.alpha.Screen2"), names(list));
        assertEquals(View.GONE, activity.findViewById(R.id.emptyView).getVisibility());

        // Child 1 is Screen2, the second exported activity.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExtraListActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("extra_new", false));
        Action action = intent.getParcelableExtra("extra_data");
        assertNotNull(action);
        // The new Action takes the app label as its name, the tapped class and its package, no
        // extras and 0 for its last field.
        assertEquals(new Action("Alpha", "com.example.alpha.Screen2", "com.example.alpha", new ArrayList<>(), 0), action);
    }

    @Test
    public void actListShowsEmptyViewWithoutExportedActivity() throws Exception {
        install("com.example.closed", "Closed", false);
        ActListActivity activity = Robolectric.buildActivity(ActListActivity.class, new Intent()
                .putExtra("extra_name", "Closed").putExtra("extra_package", "com.example.closed")).setup().get();
        // No row ever appears here, so the wait cannot test a row count; the always-true condition
        // just idles the main looper once before the checks.
        Wait.until(() -> true);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyView).getVisibility());
    }
}
