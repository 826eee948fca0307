/*
 * Keeps an empty-state view in step with a RecyclerView adapter. Each of the five change
 * notifications it overrides calls AppUtils.updateEmptyView with the same stored view and adapter,
 * and the positions and counts passed in are ignored.
 */
package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

/**
 * Payload variants of onItemRangeChanged reach onItemRangeChanged(int, int) through the base
 * class's default, so they also refresh the view.
 */
public final class EmptyViewObserver extends RecyclerView.AdapterDataObserver {
    public final View emptyView;
    public final RecyclerView.Adapter<?> adapter;

    /**
     * The observer reacts only once it is registered on an adapter, and it always queries the
     * stored adapter, even if it is registered on a different one.
     */
    public EmptyViewObserver(View emptyView2, RecyclerView.Adapter<?> adapter2) {
        this.emptyView = emptyView2;
        this.adapter = adapter2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public void onChanged() {
        AppUtils.updateEmptyView(this.emptyView, this.adapter);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public void onItemRangeChanged(int positionStart, int itemCount) {
        AppUtils.updateEmptyView(this.emptyView, this.adapter);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public void onItemRangeInserted(int positionStart, int itemCount) {
        AppUtils.updateEmptyView(this.emptyView, this.adapter);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        AppUtils.updateEmptyView(this.emptyView, this.adapter);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        AppUtils.updateEmptyView(this.emptyView, this.adapter);
    }
}
