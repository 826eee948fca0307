/*
 * Handles a tap on the edit dialog's apply button. It reads the name, type and value fields from
 * the binding and resolves the type text to an extra type. When no type matches, it shows a short
 * toast and keeps the dialog open; otherwise it builds a new extra, reports it to the listener and
 * closes the dialog.
 */
package app.route.editor;

import android.view.View;
import android.widget.Toast;

import app.model.Extra;
import app.ui.binding.EditExtraBinding;

public final class ApplyClickListener implements View.OnClickListener {
    public final EditDialogFragment fragment;
    public final EditExtraBinding binding;

    public ApplyClickListener(EditExtraBinding editExtraBinding, EditDialogFragment editDialogFragment) {
        this.binding = editExtraBinding;
        this.fragment = editDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        Extra.ExtraType type = Extra.ExtraType.Companion.fromTypeName(binding.typeInput.getText().toString());
        if (type == null) {
            Toast.makeText(fragment.requireContext(), "Type shouldn't be null", Toast.LENGTH_SHORT).show();
        } else {
            Extra extra = new Extra(binding.nameInput.getText().toString(), binding.valueInput.getText().toString(), type);
            EditDialogFragment.EditListener editListener = fragment.listener;
            if (editListener != null) {
                // The first argument is the entry the dialog was opened with, which is null when
                // no extra was passed in the arguments.
                editListener.onApply(fragment.entry, extra);
            }
            fragment.dismiss();
        }
    }
}
