/*
 * Forwards each list that a LiveData emits to AppListAdapter.submitList, which diffs it against
 * the rows shown; a null list clears them.
 */
package com.dorrorix.quickroute.selection;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Hands each list of AppInfo to the adapter.
 */
public final class AppListObserver implements Observer<List<app.model.AppInfo>> {
    public final AppListAdapter adapter;

    public AppListObserver(AppListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(List<app.model.AppInfo> list) {
        adapter.submitList(list);
    }
}
