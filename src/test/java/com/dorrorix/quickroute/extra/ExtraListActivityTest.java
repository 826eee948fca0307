/*
 * Exercises ExtraListActivity, which edits the extras of one action passed under "extra_data",
 * with "extra_new" marking an action not yet saved. The helpers start the activity, fetch the edit
 * dialog once its fragment is added, fill the dialog's three fields, and block until a DAO
 * LiveData delivers a value. The tests add, edit and remove extras through that dialog, then check
 * that done stores one action and opens ActionListActivity. They also check that editing the saved
 * action updates the same row, read through a newly built database, and that the action is
 * reloaded after a state restore.
 */
package com.dorrorix.quickroute.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import app.db.AppDatabase;
import app.db.action.ActionDaoImpl;
import app.model.Action;
import app.model.Extra;
import app.route.editor.EditDialogFragment;

import com.dorrorix.quickroute.R;
import com.dorrorix.quickroute.Wait;
import com.dorrorix.quickroute.action.ActionListActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtraListActivityTest {
    private static ExtraListActivity start(Action action, boolean isNew) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExtraListActivity.class)
                .putExtra("extra_data", action).putExtra("extra_new", isNew);
        return Robolectric.buildActivity(ExtraListActivity.class, intent).setup().get();
    }

    /**
     * The fragment is added after the menu click or row tap, so this waits for it. The cast
     * assumes the only fragment is the EditDialogFragment.
     */
    private static Dialog dialog(ExtraListActivity activity) throws InterruptedException {
        Wait.until(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        return ((EditDialogFragment) activity.getSupportFragmentManager().getFragments().get(0)).getDialog();
    }

    /**
     * The type field takes the shown label, such as "Byte". Passing false to setText keeps the
     * AutoCompleteTextView from filtering and opening its dropdown.
     */
    private static void fill(Dialog dialog, String name, String type, String value) {
        ((TextView) dialog.findViewById(R.id.name)).setText(name);
        ((android.widget.AutoCompleteTextView) dialog.findViewById(R.id.type)).setText(type, false);
        ((TextView) dialog.findViewById(R.id.value)).setText(value);
    }

    /**
     * Observing forever makes the LiveData active so its query runs, and Wait.until idles the main
     * looper until the first list arrives.
     */
    private static List<Action> saved(LiveData<List<Action>> actions) throws InterruptedException {
        AtomicReference<List<Action>> value = new AtomicReference<>();
        actions.observeForever(value::set);
        Wait.until(() -> value.get() != null);
        return value.get();
    }

    @Test
    public void editsExtrasAndSavesTheAction() throws Exception {
        ExtraListActivity activity = start(new Action("Maps", "com.example.Map", "com.example",
                Collections.emptyList(), 0), true);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The action starts with no extras, so the empty view shows.
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.emptyView).getVisibility());

        shadowOf(activity).clickMenuItem(R.id.menu_add);
        Dialog add = dialog(activity);
        Button apply = add.findViewById(R.id.apply);
        // A dialog opened from the add menu labels its apply button "Add".
        assertEquals("Add", apply.getText().toString());
        fill(add, "zoom", "Byte", "128");
        // 128 is one past the byte maximum, so the dialog keeps apply disabled; changing only the
        // value to 12 then enables it without reopening.
        assertFalse(apply.isEnabled());
        ((TextView) add.findViewById(R.id.value)).setText("12");
        assertTrue(apply.isEnabled());
        apply.performClick();
        // An empty fragment list shows the dialog closed after apply.
        Wait.until(() -> activity.getSupportFragmentManager().getFragments().isEmpty());

        shadowOf(activity).clickMenuItem(R.id.menu_add);
        Dialog second = dialog(activity);
        fill(second, "night", "Boolean", "true");
        second.findViewById(R.id.apply).performClick();
        Wait.until(() -> list.getChildCount() == 2);
        // The first row is the Byte extra added first, so new extras are appended in order.
        assertEquals("Byte", ((TextView) list.getChildAt(0).findViewById(R.id.type)).getText().toString());

        list.getChildAt(0).performClick();
        Dialog edit = dialog(activity);
        // Tapping a row opens the dialog filled with that extra's current value.
        assertEquals("12", ((TextView) edit.findViewById(R.id.value)).getText().toString());
        ((TextView) edit.findViewById(R.id.value)).setText("13");
        edit.findViewById(R.id.apply).performClick();
        Wait.until(() -> activity.getSupportFragmentManager().getFragments().isEmpty());

        list.getChildAt(1).performClick();
        Button remove = dialog(activity).findViewById(R.id.remove);
        // A dialog opened on an existing row offers a "Remove" button, which deletes the "night"
        // extra and leaves one row.
        assertEquals("Remove", remove.getText().toString());
        remove.performClick();
        Wait.until(() -> list.getChildCount() == 1);

        shadowOf(activity).clickMenuItem(R.id.menu_done);
        AtomicReference<Intent> opened = new AtomicReference<>();
        // getNextStartedActivity hands each started Intent out once. Storing the first non-null
        // result keeps it from being lost on a later poll.
        Wait.until(() -> opened.updateAndGet(i -> i != null ? i : shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ActionListActivity.class.getName(), opened.get().getComponent().getClassName());
        List<Action> actions = saved(activity.getViewModel().actionDao.getAll());
        assertEquals(1, actions.size());
        Action action = actions.get(0);
        // Exactly one action was saved, holding only the edited extra with value 13.
        assertEquals(Collections.singletonList(new Extra("zoom", "13", Extra.ExtraType.BYTE)), action.extras);

        // Modify: the same row is updated, not a new one added.
        ExtraListActivity modify = start(action, false);
        // isNew is false here, so done should change the stored action rather than add another.
        shadowOf(modify).clickMenuItem(R.id.menu_add);
        // Both calls to dialog(modify) find the same fragment, so the second call gets the dialog
        // just filled.
        fill(dialog(modify), "mode", "String", "dark");
        dialog(modify).findViewById(R.id.apply).performClick();
        shadowOf(modify).clickMenuItem(R.id.menu_done);
        Wait.until(() -> shadowOf(modify).getNextStartedActivity() != null);

        // After a restart the database file holds the updated action.
        AppDatabase reopened = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class,
                AppDatabase.NAME).build();
        // The DAO is built over a database opened by AppDatabase.NAME, so it reads what was
        // written to that file rather than anything held in the activity's view model.
        List<Action> after = saved(new ActionDaoImpl(reopened).getAll());
        assertEquals(1, after.size());
        // An unchanged actionId and a count of one show the modify pass updated the existing row.
        assertEquals(action.actionId, after.get(0).actionId);
        assertEquals(Arrays.asList(new Extra("zoom", "13", Extra.ExtraType.BYTE),
                new Extra("mode", "dark", Extra.ExtraType.STRING)), after.get(0).extras);
    }

    @Test
    public void reloadsItsActionWhenRestoredAfterTheProcessDied() throws Exception {
        Action action = new Action("Maps", "com.example.Map", "com.example",
                Collections.singletonList(new Extra("zoom", "3", Extra.ExtraType.INT)), 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExtraListActivity.class)
                .putExtra("extra_data", action);
        android.os.Bundle state = new android.os.Bundle();
        // Saves the first activity's state into the bundle; that controller is not used again.
        Robolectric.buildActivity(ExtraListActivity.class, intent).setup().saveInstanceState(state);
        // A new controller has a new ViewModelStore, as a process started again has.
        ExtraListActivity restored = Robolectric.buildActivity(ExtraListActivity.class, intent).setup(state).get();
        // The restored view model holds an action equal to the one in the Intent, and its single
        // extra reaches the list.
        assertEquals(action, restored.getViewModel().action);
        RecyclerView list = restored.findViewById(R.id.recyclerView);
        Wait.until(() -> list.getChildCount() == 1);
    }
}
