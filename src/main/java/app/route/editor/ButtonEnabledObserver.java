package app.route.editor;

import android.widget.Button;

import app.ui.binding.EditExtraBinding;

import b.m.s;

public final class ButtonEnabledObserver implements s {
    public final EditExtraBinding binding;

    public ButtonEnabledObserver(EditExtraBinding editExtraBinding) {
        this.binding = editExtraBinding;
    }

    // Enables the apply button only while the input is valid
    @Override
    public final void a(Object obj) {
        Button button = this.binding.applyButton;
        // Unboxing needs a non-null value, and validate only ever publishes TRUE or FALSE.
        button.setEnabled((Boolean) obj);
    }
}
