package app.list;

import b.o.b.q;

import f.j.b.i;

/**
 * Leaves both comparisons to the items: a calls isSameItem and b calls isSameContent on the old
 * item.
 */
public final class DiffItemCallback<T extends Diffable<T>> extends q.e_2 {
    @Override // b.o.b.q.e_2
    public boolean a(Object obj, Object obj2) {
        Diffable diffable = (Diffable) obj;
        Diffable diffable2 = (Diffable) obj2;
        i.d(diffable, "oldItem");
        i.d(diffable2, "newItem");
        return diffable.isSameItem(diffable2);
    }

    @Override // b.o.b.q.e_2
    public boolean b(Object obj, Object obj2) {
        Diffable diffable = (Diffable) obj;
        Diffable diffable2 = (Diffable) obj2;
        i.d(diffable, "oldItem");
        i.d(diffable2, "newItem");
        return diffable.isSameContent(diffable2);
    }
}
