/*
 * Shows installed apps as rows of icon and name. Each bind sets the name, starts the icon load for
 * the app's package through AdapterExt.loadIcon in the given coroutine scope, and makes a tap pass
 * the bound AppInfo to listener. ListAdapter diffs each submitted list with DiffItemCallback.
 */
package com.dorrorix.quickroute.selection;

import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.ListAdapter;

import app.list.BindingHolder;
import app.list.DiffItemCallback;
import app.model.AppInfo;
import app.ui.binding.AdapterAppBinding;

import com.dorrorix.quickroute.util.AdapterExt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Rows of installed apps (icon, name); a tap hands the app to listener.
 */
public final class AppListAdapter extends ListAdapter<AppInfo, BindingHolder<AdapterAppBinding>> {
    public final PackageManager packageManager;
    /**
     * The scope that icon loads run in; once it is cancelled, loads that are still running stop.
     */
    public final LifecycleCoroutineScope scope;
    public final Function1<AppInfo, Unit> listener;

    public AppListAdapter(PackageManager packageManager, LifecycleCoroutineScope scope, Function1<AppInfo, Unit> listener) {
        super(new DiffItemCallback<AppInfo>());
        this.packageManager = packageManager;
        this.scope = scope;
        this.listener = listener;
    }

    @Override
    public BindingHolder<AdapterAppBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder<>(AdapterAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder<AdapterAppBinding> holder, int position) {
        AppInfo app = getItem(position);
        holder.binding.name.setText(app.name);
        AdapterExt.loadIcon(scope, holder.binding.icon, packageManager, app.packageName);
        // Attached again on every bind, so a recycled row reports the app it now shows.
        holder.binding.root.setOnClickListener(view -> listener.invoke(app));
    }
}
