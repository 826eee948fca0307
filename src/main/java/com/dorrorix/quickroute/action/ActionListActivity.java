/*
 * Lists the saved actions and runs them. onCreate wires an ActionListAdapter to the view model's
 * LiveData of actions. A tap on a row calls run, which builds an explicit intent for the action's
 * package and activity with its typed extras and starts it. A long press opens ActionSheetFragment
 * with the action as its argument. The view model comes from Hilt's factory through
 * HiltBaseActivity and is created on the first getViewModel call.
 */
package com.dorrorix.quickroute.action;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.model.Action;
import app.model.Extra;
import app.ui.binding.ActivityActionBinding;

import com.dorrorix.quickroute.R;
import com.dorrorix.quickroute.base.HiltBaseActivity;
import com.dorrorix.quickroute.select.AppListActivity;
import com.dorrorix.quickroute.util.AdapterExt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * The saved actions, the app's launcher screen: a tap runs an action, a long press opens its sheet
 * (modify, delete), add_action picks an app for a new one.
 */
public final class ActionListActivity extends HiltBaseActivity<ActivityActionBinding> {
    public final Lazy<ActionListViewModel> viewModelLazy;

    public ActionListActivity() {
        // The suppliers are called only on the first getValue, after the activity is attached,
        // because the ViewModelStore cannot be used while the constructor runs.
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ActionListViewModel.class),
                () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory());
    }

    public final ActionListViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate inflates the binding and sets the content view, so getBinding() below is
        // non-null only after this call.
        super.onCreate(savedInstanceState);
        ActionListAdapter adapter = new ActionListAdapter(getPackageManager(), LifecycleOwnerKt.getLifecycleScope(this),
                action -> {
                    run(action);
                    return Unit.INSTANCE;
                },
                action -> {
                    ActionSheetFragment sheet = new ActionSheetFragment();
                    Bundle bundle = new Bundle();
                    // ActionSheetFragment reads the action back under this same key, so the two
                    // keys must match.
                    bundle.putParcelable("extra_data", action);
                    sheet.setArguments(bundle);
                    sheet.show(getSupportFragmentManager(), null);
                    return Unit.INSTANCE;
                });
        AdapterExt.showWhenEmpty(adapter, getBinding().emptyView);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().addAction.setOnClickListener(view -> startActivity(new Intent(this, AppListActivity.class)));
        // With the activity as owner, lists are delivered only while it is started, and
        // observation stops on destroy.
        getViewModel().actions.observe(this, adapter::submitList);
    }

    /**
     * Starts the action's activity with each extra put on the intent as its type.
     */
    private void run(Action action) {
        Intent intent = new Intent().setClassName(action.packageName, action.actName);
        for (Extra extra : action.extras) {
            String value = extra.value;
            // Each value is stored as text and parsed here. Text that does not parse throws
            // NumberFormatException out of run. CHAR takes only the first character and throws on
            // an empty value. BOOLEAN is true only for "true" in any letter case, so "yes" gives
            // false. A type with no case here adds nothing to the intent.
            switch (extra.type) {
                case STRING:
                    intent.putExtra(extra.name, value);
                    break;
                case INT:
                    intent.putExtra(extra.name, Integer.parseInt(value));
                    break;
                case BYTE:
                    intent.putExtra(extra.name, Byte.parseByte(value));
                    break;
                case CHAR:
                    intent.putExtra(extra.name, value.charAt(0));
                    break;
                case LONG:
                    intent.putExtra(extra.name, Long.parseLong(value));
                    break;
                case FLOAT:
                    intent.putExtra(extra.name, Float.parseFloat(value));
                    break;
                case SHORT:
                    intent.putExtra(extra.name, Short.parseShort(value));
                    break;
                case DOUBLE:
                    intent.putExtra(extra.name, Double.parseDouble(value));
                    break;
                case BOOLEAN:
                    intent.putExtra(extra.name, Boolean.parseBoolean(value));
                    break;
            }
        }
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getString(R.string.txt_not_found, action.name), Toast.LENGTH_SHORT).show();
        }
    }
}
