/*
 * Shows saved actions as rows and turns row gestures into callbacks. Each bind sets the name and
 * activity text, starts the icon load through AdapterExt.loadIcon in the given scope, and attaches
 * click and long-click listeners. These listeners pass the bound Action to onRun and onLongPress.
 * ListAdapter diffs each submitted list with DiffItemCallback.
 */
package com.dorrorix.quickroute.action;

import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.ListAdapter;

import app.list.BindingHolder;
import app.list.DiffItemCallback;
import app.model.Action;
import app.ui.binding.AdapterActionBinding;

import com.dorrorix.quickroute.util.AdapterExt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Rows of saved actions (the app's icon, name, activity); a tap runs the action, a long press
 * opens its sheet.
 */
public final class ActionListAdapter extends ListAdapter<Action, BindingHolder<AdapterActionBinding>> {
    public final PackageManager packageManager;
    /**
     * The activity's lifecycle scope, so icon loads that are still running are cancelled when the
     * activity is destroyed.
     */
    public final LifecycleCoroutineScope scope;
    public final Function1<Action, Unit> onRun;
    public final Function1<Action, Unit> onLongPress;

    public ActionListAdapter(PackageManager packageManager, LifecycleCoroutineScope scope,
            Function1<Action, Unit> onRun, Function1<Action, Unit> onLongPress) {
        super(new DiffItemCallback<Action>());
        this.packageManager = packageManager;
        this.scope = scope;
        this.onRun = onRun;
        this.onLongPress = onLongPress;
    }

    @Override
    public BindingHolder<AdapterActionBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder<>(AdapterActionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder<AdapterActionBinding> holder, int position) {
        Action action = getItem(position);
        holder.binding.name.setText(action.name);
        holder.binding.act.setText(action.actName);
        AdapterExt.loadIcon(scope, holder.binding.icon, packageManager, action.packageName);
        // The listeners capture the action bound now, and a re-bind replaces them, so a recycled
        // row acts on its current item.
        holder.binding.root.setOnClickListener(view -> onRun.invoke(action));
        // Returning true marks the long press as handled, so the row's click listener does not
        // also call onRun.
        holder.binding.root.setOnLongClickListener(view -> {
            onLongPress.invoke(action);
            return true;
        });
    }
}
