package app.route.editor;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.Extra;
import app.ui.binding.EditExtraBinding;

import b.k.b.x0;
import b.m.y;

import com.dorrorix.quickroute.R;

import java.util.ArrayList;

/**
 * Dialog for adding or editing one Extra. The host context must implement EditListener.
 */
public final class EditDialogFragment extends HiltDialogFragment {
    public static final Companion companion = new Companion(null);
    private static final String EXTRA_EXTRA = "extra_extra";
    public Extra entry;
    public boolean isNew;
    public EditListener listener;
    public final f.a viewModelDelegate = new y<>(f.j.b.l.a(EditViewModel.class), new ViewModelStoreProducer(new FragmentOwnerProducer(this)), new x0(this));

    public interface EditListener {
        void onApply(Extra extra, Extra extra2);

        void onRemove(Extra extra);
    }

    @Override
    public void O(Bundle bundle) {
        super.O(bundle);
        Bundle arguments = this.k;
        // With no arguments, or nothing parcelled under EXTRA_EXTRA, entry is null and the dialog
        // adds a new Extra.
        Extra extra = arguments == null ? null : (Extra) arguments.getParcelable(EXTRA_EXTRA);
        this.entry = extra;
        this.isNew = extra == null;
    }

    @Override
    public Dialog y0(Bundle bundle) {
        b.b.c.d_2.a builder = new b.b.c.d_2.a(m0());
        EditExtraBinding binding = EditExtraBinding.inflate(l0().getLayoutInflater());
        Context context = m0();
        Extra.ExtraType[] types = Extra.ExtraType.values();
        ArrayList typeNames = new ArrayList<>(9);
        // Takes exactly the first nine ExtraType values. Fewer values throw
        // ArrayIndexOutOfBoundsException, and values beyond nine never reach the dropdown.
        for (int index = 0; index < 9; index++) {
            typeNames.add(types[index].getTypeName());
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, typeNames);
        binding.typeInput.setAdapter(arrayAdapter);
        Extra extra = this.entry;
        if (extra != null) {
            binding.nameInput.setText(extra.name);
            // Passing false keeps the preset text from filtering or opening the dropdown.
            binding.typeInput.setText(extra.type.getTypeName(), false);
            binding.valueInput.setText(extra.value);
        }
        if (this.isNew) {
            binding.applyButton.setText(R.string.txt_add);
            // For a new entry this button only cancels, since RemoveClickListener skips onRemove
            // when entry is null.
            binding.removeButton.setText(android.R.string.cancel);
        } else {
            binding.applyButton.setText(R.string.txt_apply);
            binding.removeButton.setText(R.string.txt_remove);
        }
        binding.applyButton.setOnClickListener(new ApplyClickListener(binding, this));
        binding.removeButton.setOnClickListener(new RemoveClickListener(this));
        TextView nameView = binding.nameInput;
        // Watchers are attached after the initial setText calls, so those calls never reach the
        // view model, which is seeded below instead.
        nameView.addTextChangedListener(new NameWatcher(this));
        TextView typeView = binding.typeInput;
        typeView.addTextChangedListener(new TypeWatcher(this));
        TextView valueView = binding.valueInput;
        valueView.addTextChangedListener(new ValueWatcher(this));
        EditViewModel viewModel = getViewModel();
        Extra current = this.entry;
        viewModel.name = current == null ? null : current.name;
        viewModel.type = current == null ? null : current.type;
        viewModel.value = current != null ? current.value : null;
        // A new entry seeds a null name, so it starts out invalid.
        viewModel.validate();
        getViewModel().validity.d(this, new ButtonEnabledObserver(binding));
        ConstraintLayout root = binding.root;
        builder.a.i = root;
        Dialog dialog = builder.a();
        // Touching outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public final EditViewModel getViewModel() {
        return (EditViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void L(Context context) {
        EditListener editListener;
        super.L(context);
        if (context instanceof EditListener) {
            editListener = (EditListener) context;
        } else {
            editListener = null;
        }
        if (editListener != null) {
            this.listener = editListener;
            return;
        }
        throw new RuntimeException(f.j.b.i.f("Should implement ", f.j.b.l.a(EditListener.class)));
    }

    @Override
    public void T() {
        super.T();
        // The click handlers check for null before calling the listener.
        this.listener = null;
    }

    public static final class Companion {
        public Companion(f.j.b.e_2 marker) {
        }
    }
}
