package app.list;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Leaves both comparisons to the items: a calls isSameItem and b calls isSameContent on the old
 * item.
 */
public final class DiffItemCallback<T extends Diffable<T>> extends DiffUtil.ItemCallback {
    @Override // b.o.b.q.e_2
    public boolean areItemsTheSame(Object obj, Object obj2) {
        Diffable diffable = (Diffable) obj;
        Diffable diffable2 = (Diffable) obj2;
        Intrinsics.checkNotNullParameter(diffable, "oldItem");
        Intrinsics.checkNotNullParameter(diffable2, "newItem");
        return diffable.isSameItem(diffable2);
    }

    @Override // b.o.b.q.e_2
    public boolean areContentsTheSame(Object obj, Object obj2) {
        Diffable diffable = (Diffable) obj;
        Diffable diffable2 = (Diffable) obj2;
        Intrinsics.checkNotNullParameter(diffable, "oldItem");
        Intrinsics.checkNotNullParameter(diffable2, "newItem");
        return diffable.isSameContent(diffable2);
    }
}
