package app.route.editor;

import b.m.s;

import java.util.List;

public final class ListObserver implements s {
    public final ExtraAdapter adapter;

    public ListObserver(ExtraAdapter extraAdapter) {
        this.adapter = extraAdapter;
    }

    @Override
    public final void a(Object obj) {
        ExtraAdapter extraAdapter = this.adapter;
        // Any value that is not a List throws ClassCastException here.
        List list = (List) obj;
        extraAdapter.e(list);
    }
}
