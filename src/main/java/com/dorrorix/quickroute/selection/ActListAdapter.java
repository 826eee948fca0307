/*
 * Shows a list of Action as rows labelled only with the activity class name. A tap passes the
 * whole bound Action, including its package and extras, to listener. ListAdapter diffs each
 * submitted list with DiffItemCallback.
 */
package com.dorrorix.quickroute.selection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.list.BindingHolder;
import app.list.DiffItemCallback;
import app.model.Action;
import app.ui.binding.AdapterActBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Rows of an app's exported activities (the class name); a tap hands the action to listener.
 */
public final class ActListAdapter extends ListAdapter<Action, BindingHolder<AdapterActBinding>> {
    public final Function1<Action, Unit> listener;

    public ActListAdapter(Function1<Action, Unit> listener) {
        super(new DiffItemCallback<Action>());
        this.listener = listener;
    }

    @Override
    public BindingHolder<AdapterActBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder<>(AdapterActBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder<AdapterActBinding> holder, int position) {
        Action action = getItem(position);
        holder.binding.name.setText(action.actName);
        // Set again on each bind, so a recycled row's tap reports the action it now shows.
        holder.binding.root.setOnClickListener(view -> listener.invoke(action));
    }
}
