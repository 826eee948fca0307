/*
 * Shows a dialog for adding or editing one extra. onCreate reads an optional extra from the
 * arguments, and onCreateDialog builds the form, fills it from that entry, wires the buttons and
 * text watchers, and seeds the view model. Each edit goes through a watcher into the view model,
 * whose validity switches the apply button on or off. Apply and remove report through the listener
 * that onAttach takes from the host context and onDetach clears.
 */
package app.route.editor;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.Extra;
import app.ui.binding.EditExtraBinding;

import androidx.lifecycle.ViewModelLazy;

import com.dorrorix.quickroute.R;

import java.util.ArrayList;

public final class EditDialogFragment extends HiltDialogFragment {
    public static final Companion companion = new Companion(null);
    /**
     * Argument key for the extra to edit; when it is absent, entry stays null and the dialog adds
     * a new extra.
     */
    private static final String EXTRA_EXTRA = "extra_extra";
    public Extra entry;
    public boolean isNew;
    public EditListener listener;
    /**
     * Fetches the EditViewModel lazily from this fragment's own ViewModelStore with the Hilt-aware
     * default factory, so the watchers and the observer all share one instance.
     */
    public final kotlin.Lazy viewModelDelegate = new ViewModelLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EditViewModel.class), new ViewModelStoreProducer(new FragmentOwnerProducer(this)), () -> getDefaultViewModelProviderFactory());

    public interface EditListener {
        void onApply(Extra extra, Extra extra2);

        void onRemove(Extra extra);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // A missing arguments bundle is treated the same as a bundle without the extra: the dialog
        // opens empty in add mode.
        Extra extra = arguments == null ? null : (Extra) arguments.getParcelable(EXTRA_EXTRA);
        this.entry = extra;
        this.isNew = extra == null;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext());
        EditExtraBinding binding = EditExtraBinding.inflate(requireActivity().getLayoutInflater());
        Context context = requireContext();
        Extra.ExtraType[] types = Extra.ExtraType.values();
        // The loop copies the names of the first nine enum constants by index; with fewer than
        // nine constants it would throw ArrayIndexOutOfBoundsException.
        ArrayList typeNames = new ArrayList<>(9);
        for (int index = 0; index < 9; index++) {
            typeNames.add(types[index].getTypeName());
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, typeNames);
        binding.typeInput.setAdapter(arrayAdapter);
        Extra extra = this.entry;
        if (extra != null) {
            binding.nameInput.setText(extra.name);
            // Passing false as the filter flag fills in the type without triggering the dropdown's
            // filtering.
            binding.typeInput.setText(extra.type.getTypeName(), false);
            binding.valueInput.setText(extra.value);
        }
        // A new entry gets add and cancel labels, and an existing one gets apply and remove; both
        // buttons keep the same click listeners either way.
        if (this.isNew) {
            binding.applyButton.setText(R.string.txt_add);
            binding.removeButton.setText(android.R.string.cancel);
        } else {
            binding.applyButton.setText(R.string.txt_apply);
            binding.removeButton.setText(R.string.txt_remove);
        }
        binding.applyButton.setOnClickListener(new ApplyClickListener(binding, this));
        binding.removeButton.setOnClickListener(new RemoveClickListener(this));
        TextView nameView = binding.nameInput;
        nameView.addTextChangedListener(new NameWatcher(this));
        TextView typeView = binding.typeInput;
        typeView.addTextChangedListener(new TypeWatcher(this));
        TextView valueView = binding.valueInput;
        valueView.addTextChangedListener(new ValueWatcher(this));
        // The fields were filled before the watchers were attached, so that did not reach the view
        // model; these assignments and one validate call set the starting state. For a new entry
        // the name is null, so the apply button starts disabled.
        EditViewModel viewModel = getViewModel();
        Extra current = this.entry;
        viewModel.name = current == null ? null : current.name;
        viewModel.type = current == null ? null : current.type;
        viewModel.value = current != null ? current.value : null;
        viewModel.validate();
        // The fragment is the lifecycle owner here, so updates stop once it is destroyed.
        getViewModel().validity.observe(this, new ButtonEnabledObserver(binding));
        ConstraintLayout root = binding.rootView;
        builder.setView(root);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * The view model is resolved on the first call; the watchers call this on every edit.
     */
    public final EditViewModel getViewModel() {
        return (EditViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void onAttach(Context context) {
        EditListener editListener;
        super.onAttach(context);
        // The host context must implement EditListener; otherwise attaching throws a
        // RuntimeException that names the interface.
        if (context instanceof EditListener) {
            editListener = (EditListener) context;
        } else {
            editListener = null;
        }
        if (editListener != null) {
            this.listener = editListener;
            return;
        }
        throw new RuntimeException(kotlin.jvm.internal.Intrinsics.stringPlus("Should implement ", kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EditListener.class)));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that the fragment keeps no reference to its host; the apply and remove
        // handlers skip the callback while it is null.
        this.listener = null;
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
