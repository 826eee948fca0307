/*
 * Plugs Diffable items into RecyclerView's DiffUtil so list updates are computed from the items'
 * own comparisons. DiffUtil calls areContentsTheSame only for pairs that areItemsTheSame has
 * matched, so isSameContent only sees items already judged the same.
 */
package app.list;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Leaves both comparisons to the items: areItemsTheSame calls isSameItem and areContentsTheSame
 * calls isSameContent on the old item.
 */
public final class DiffItemCallback<T extends Diffable<T>> extends DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(Object obj, Object obj2) {
        // Raw casts: an item that is not Diffable fails here with ClassCastException before any
        // comparison.
        Diffable diffable = (Diffable) obj;
        Diffable diffable2 = (Diffable) obj2;
        // A null item makes these checks throw with the parameter name instead of failing later.
        Intrinsics.checkNotNullParameter(diffable, "oldItem");
        Intrinsics.checkNotNullParameter(diffable2, "newItem");
        return diffable.isSameItem(diffable2);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areContentsTheSame(Object obj, Object obj2) {
        Diffable diffable = (Diffable) obj;
        Diffable diffable2 = (Diffable) obj2;
        Intrinsics.checkNotNullParameter(diffable, "oldItem");
        Intrinsics.checkNotNullParameter(diffable2, "newItem");
        return diffable.isSameContent(diffable2);
    }
}
