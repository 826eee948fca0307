/*
 * Text watcher on the dialog's name field. After each change, it stores the text in the fragment's
 * view model and revalidates, so the apply button follows every keystroke. Its other two callbacks
 * do nothing.
 */
package app.route.editor;

import android.text.Editable;
import android.text.TextWatcher;

public final class NameWatcher implements TextWatcher {
    public final EditDialogFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public NameWatcher(EditDialogFragment editDialogFragment) {
        this.fragment = editDialogFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        EditViewModel viewModel = fragment.getViewModel();
        // String.valueOf turns a null editable into the text "null", not a null name.
        String text = String.valueOf(editable);
        viewModel.name = text;
        viewModel.validate();
    }
}
