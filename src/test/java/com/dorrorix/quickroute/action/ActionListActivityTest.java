/*
 * Drives ActionListActivity against the DAO held by its own view model. Rows are inserted through
 * the suspend insert call, then the main looper is idled until the RecyclerView shows them. The
 * first test covers the empty view and a tap that starts the saved component with each extra put
 * under its own type. It also covers a long press whose sheet deletes a row, and the add button
 * opening AppListActivity. The second test covers an action whose package is not installed: it
 * toasts, starts nothing, and keeps its row without an icon.
 */
package com.dorrorix.quickroute.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.db.action.ActionDao;
import app.model.Action;
import app.model.Extra;

import com.dorrorix.quickroute.R;
import com.dorrorix.quickroute.Wait;
import com.dorrorix.quickroute.select.AppListActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActionListActivityTest {
    @Test
    public void listsRunsAndDeletesSavedActions() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are looked up.
        ActionListActivity activity = Robolectric.buildActivity(ActionListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // No action has been inserted yet, so the empty view shows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyView).getVisibility());

        // Using the view model's DAO sends the inserts to the same database whose list the
        // activity observes.
        ActionDao dao = activity.getViewModel().actionDao;
        // One extra of each of the nine types, so the tap below checks every conversion to a typed
        // Intent extra.
        Action typed = new Action("Typed", "com.example.Target", "com.example", Arrays.asList(
                new Extra("s", "text", Extra.ExtraType.STRING), new Extra("i", "42", Extra.ExtraType.INT),
                new Extra("b", "-7", Extra.ExtraType.BYTE), new Extra("c", "x", Extra.ExtraType.CHAR),
                new Extra("l", "9000000000", Extra.ExtraType.LONG), new Extra("f", "1.5", Extra.ExtraType.FLOAT),
                new Extra("h", "300", Extra.ExtraType.SHORT), new Extra("d", "2.25", Extra.ExtraType.DOUBLE),
                new Extra("z", "true", Extra.ExtraType.BOOLEAN)), 0);
        // Wait.suspend blocks until the insert finishes, but the list still updates later on the
        // main thread, hence the Wait.until below.
        Wait.suspend((scope, c) -> dao.insert(typed, c));
        Wait.suspend((scope, c) -> dao.insert(new Action("Plain", "com.example.Other", "com.example",
                Collections.emptyList(), 0), c));
        // Two rows mean both inserts reached the adapter; the clicks below rely on child 0 being
        // Typed and child 1 being Plain.
        Wait.until(() -> list.getChildCount() == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.emptyView).getVisibility());

        list.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // flattenToString gives package and class joined by a slash, which proves the saved
        // package and class both reached the Intent.
        assertEquals("com.example/com.example.Target", started.getComponent().flattenToString());
        assertEquals("text", started.getStringExtra("s"));
        // Each typed getter returns the stored value only if the extra was put with that type; a
        // String "42" would give the default 0 here.
        assertEquals(42, started.getIntExtra("i", 0));
        assertEquals(-7, started.getByteExtra("b", (byte) 0));
        assertEquals('x', started.getCharExtra("c", ' '));
        assertEquals(9000000000L, started.getLongExtra("l", 0));
        // A delta of 0 works because 1.5 and 2.25 are exact in binary floating point.
        assertEquals(1.5f, started.getFloatExtra("f", 0), 0);
        assertEquals(300, started.getShortExtra("h", (short) 0));
        assertEquals(2.25, started.getDoubleExtra("d", 0), 0);
        assertTrue(started.getBooleanExtra("z", false));

        list.getChildAt(1).performLongClick();
        // The sheet is added as a fragment after the long press, so the test waits for it and then
        // assumes it is the only fragment.
        Wait.until(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        View sheet = activity.getSupportFragmentManager().getFragments().get(0).requireView();
        sheet.findViewById(R.id.delete).performClick();
        // After the delete only one row remains, and its name shows the Plain row was the one
        // removed.
        Wait.until(() -> list.getChildCount() == 1);
        assertEquals("Typed", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());

        activity.findViewById(R.id.add_action).performClick();
        assertEquals(AppListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void actionOfARemovedAppToastsAndShowsNoIcon() throws Exception {
        // With checkActivities on, starting a component the package manager cannot resolve fails
        // as on a device; com.gone is never installed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ActionListActivity activity = Robolectric.buildActivity(ActionListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ActionDao dao = activity.getViewModel().actionDao;
        Wait.suspend((scope, c) -> dao.insert(new Action("Gone", "com.gone.Main", "com.gone",
                Collections.emptyList(), 0), c));
        Wait.until(() -> list.getChildCount() == 1);

        list.getChildAt(0).performClick();
        // The toast text embeds the action's name, here "Gone".
        assertEquals("Can't start Gone: its app or activity is gone.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The sleep gives the background icon lookup time to finish, and the always-true condition
        // then idles the main looper once so any posted result is applied.
        Thread.sleep(300);
        Wait.until(() -> true);
        // A package that is not installed leaves the icon empty while the row itself stays listed.
        assertNull(((ImageView) list.getChildAt(0).findViewById(R.id.icon)).getDrawable());
        assertEquals(1, list.getChildCount());
    }
}
