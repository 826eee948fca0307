/*
 * Text watcher on the dialog's value field. After each change, it stores the text in the view
 * model and revalidates, so the value is checked against the current type on every keystroke.
 */
package app.route.editor;

import android.text.Editable;
import android.text.TextWatcher;

public final class ValueWatcher implements TextWatcher {
    public final EditDialogFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public ValueWatcher(EditDialogFragment editDialogFragment) {
        this.fragment = editDialogFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        EditViewModel viewModel = fragment.getViewModel();
        String text = String.valueOf(editable);
        // An empty field stores "", which passes only for ordinal 8 in validate.
        viewModel.value = text;
        viewModel.validate();
    }
}
