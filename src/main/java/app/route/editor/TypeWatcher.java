/*
 * Text watcher on the dialog's type field. After each change, it maps the text to an extra type
 * and revalidates the view model. Its other two callbacks do nothing.
 */
package app.route.editor;

import android.text.Editable;
import android.text.TextWatcher;

import app.model.Extra;

public final class TypeWatcher implements TextWatcher {
    public final EditDialogFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public TypeWatcher(EditDialogFragment editDialogFragment) {
        this.fragment = editDialogFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        EditViewModel viewModel = fragment.getViewModel();
        String text = String.valueOf(editable);
        // When fromTypeName returns null, the view model's type becomes null and validate posts
        // false, which disables apply until the text names a type again.
        viewModel.type = Extra.ExtraType.Companion.fromTypeName(text);
        viewModel.validate();
    }
}
