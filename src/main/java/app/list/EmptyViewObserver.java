package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

/**
 * Each of the five overridden callbacks ignores its position and count arguments and calls
 * AppUtils.updateEmptyView, so any reported change re-checks the whole adapter.
 */
public final class EmptyViewObserver extends RecyclerView.g_2 {
    public final View emptyView;
    public final RecyclerView.e_2<?> adapter;

    public EmptyViewObserver(View emptyView2, RecyclerView.e_2<?> adapter2) {
        this.emptyView = emptyView2;
        this.adapter = adapter2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.g_2
    public void a() {
        AppUtils.updateEmptyView(this.emptyView, this.adapter);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.g_2
    public void b(int positionStart, int itemCount) {
        AppUtils.updateEmptyView(this.emptyView, this.adapter);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.g_2
    public void d(int positionStart, int itemCount) {
        AppUtils.updateEmptyView(this.emptyView, this.adapter);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.g_2
    public void e(int fromPosition, int toPosition, int itemCount) {
        AppUtils.updateEmptyView(this.emptyView, this.adapter);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.g_2
    public void f(int positionStart, int itemCount) {
        AppUtils.updateEmptyView(this.emptyView, this.adapter);
    }
}
