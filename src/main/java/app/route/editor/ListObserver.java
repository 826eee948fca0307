/*
 * Observer that passes each emitted list to ExtraAdapter.submitList, so the adapter's rows follow
 * the observed data; the value is cast to List without a check.
 */
package app.route.editor;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListObserver implements Observer {
    public final ExtraAdapter adapter;

    public ListObserver(ExtraAdapter extraAdapter) {
        this.adapter = extraAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        ExtraAdapter extraAdapter = this.adapter;
        List list = (List) obj;
        extraAdapter.submitList(list);
    }
}
