/*
 * Observes the edit view model's validity and copies each value onto the apply button's enabled
 * state, so only Boolean values may be posted to it.
 */
package app.route.editor;

import android.widget.Button;

import app.ui.binding.EditExtraBinding;

import androidx.lifecycle.Observer;

public final class ButtonEnabledObserver implements Observer {
    public final EditExtraBinding binding;

    public ButtonEnabledObserver(EditExtraBinding editExtraBinding) {
        this.binding = editExtraBinding;
    }

    // Enables the apply button only while the input is valid
    @Override
    public final void onChanged(Object obj) {
        Button button = this.binding.applyButton;
        button.setEnabled((Boolean) obj);
    }
}
