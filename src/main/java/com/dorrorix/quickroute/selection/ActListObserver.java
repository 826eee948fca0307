/*
 * Forwards each list that a LiveData emits to ActListAdapter.submitList, which diffs it against
 * the rows shown; a null list clears them.
 */
package com.dorrorix.quickroute.selection;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Hands each list of Action to the adapter.
 */
public final class ActListObserver implements Observer<List<app.model.Action>> {
    public final ActListAdapter adapter;

    public ActListObserver(ActListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(List<app.model.Action> list) {
        adapter.submitList(list);
    }
}
