/*
 * Click handler for one list row that passes the row's Extra to the function held in the adapter's
 * listener field.
 */
package app.route.editor;

import android.view.View;

import app.model.Extra;

public final class ItemClickListener implements View.OnClickListener {
    public final ExtraAdapter holder;
    public final Extra data;

    public ItemClickListener(ExtraAdapter extraAdapter, Extra extra) {
        this.holder = extraAdapter;
        this.data = extra;
    }

    @Override
    public final void onClick(View view) {
        holder.listener.invoke(data);
    }
}
