/*
 * Shows the options for one saved action as a bottom sheet. The action comes from the arguments
 * set by ActionListActivity. Modify opens ExtraListActivity on it, and delete asks the hosting
 * ActionListActivity's view model to remove it. Both then close the sheet.
 */
package com.dorrorix.quickroute.action;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.model.Action;
import app.ui.binding.ActionSheetBinding;

import com.dorrorix.quickroute.extra.ExtraListActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The bottom sheet of a saved action ("extra_data"): modify opens its extras, delete removes it.
 */
public final class ActionSheetFragment extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActionSheetBinding binding = ActionSheetBinding.inflate(inflater, container, false);
        // requireArguments throws if the sheet was created without its bundle, and the key must
        // match the one ActionListActivity uses.
        Action action = requireArguments().getParcelable("extra_data");
        binding.modifyView.setOnClickListener(view -> {
            // "extra_new" false: Done updates this action instead of adding one.
            startActivity(new Intent(requireContext(), ExtraListActivity.class).putExtra("extra_data", action)
                    .putExtra("extra_new", false));
            dismiss();
        });
        binding.deleteView.setOnClickListener(view -> {
            ((ActionListActivity) requireActivity()).getViewModel().delete(action);
            dismiss();
        });
        return binding.getRoot();
    }
}
