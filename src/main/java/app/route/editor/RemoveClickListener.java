package app.route.editor;

import android.view.View;

import app.model.Extra;

public final class RemoveClickListener implements View.OnClickListener {
    public final EditDialogFragment fragment;

    public RemoveClickListener(EditDialogFragment editDialogFragment) {
        this.fragment = editDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        EditDialogFragment fragment = this.fragment;
        Extra extra = fragment.entry;
        // onRemove is called only for an existing entry with a listener attached. dismiss runs in every
        // case.
        if (extra != null) {
            EditDialogFragment.EditListener editListener = fragment.listener;
            if (editListener != null) {
                editListener.onRemove(extra);
            }
        }
        fragment.dismiss();
    }
}
