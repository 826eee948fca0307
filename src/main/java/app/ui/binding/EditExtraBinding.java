/*
 * Binds the extra-editing layout. inflate checks that eight child views exist: two buttons, three
 * inputs and the three text-input layouts around them. It returns a binding holding the root, the
 * buttons and the inputs. The first missing view ends the lookup with an exception that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.dorrorix.quickroute.R;

import androidx.viewbinding.ViewBinding;

public final class EditExtraBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button applyButton;

  public final EditText nameInput;

  public final Button removeButton;

  public final AutoCompleteTextView typeInput;

  public final EditText valueInput;

  public EditExtraBinding(ConstraintLayout rootView, Button applyButton,
      EditText nameInput, TextInputLayout nameLayout,
      Button removeButton, AutoCompleteTextView typeInput,
      TextInputLayout typeLayout, EditText valueInput,
      TextInputLayout valueLayout) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.nameInput = nameInput;
    this.removeButton = removeButton;
    this.typeInput = typeInput;
    this.valueInput = valueInput;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static EditExtraBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  public static EditExtraBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. Attachment happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required child view and stop at the first one that is missing
    int id;
    missingId: {
      id = R.id.apply;
      Button applyButton = root.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.name;
      EditText nameInput = root.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      // The wrapper around each input is required too; if one is absent, inflate throws just as it
      // does for a missing input.
      id = R.id.name_layout;
      TextInputLayout nameLayout = root.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.remove;
      Button removeButton = root.findViewById(id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.type;
      // The view with id type must be an AutoCompleteTextView, or this assignment fails with a
      // ClassCastException.
      AutoCompleteTextView typeInput = root.findViewById(id);
      if (typeInput == null) {
        break missingId;
      }

      id = R.id.type_layout;
      TextInputLayout typeLayout = root.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.value;
      EditText valueInput = root.findViewById(id);
      if (valueInput == null) {
        break missingId;
      }

      id = R.id.value_layout;
      TextInputLayout valueLayout = root.findViewById(id);
      if (valueLayout == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout.
      return new EditExtraBinding((ConstraintLayout) root, applyButton, nameInput, nameLayout,
          removeButton, typeInput, typeLayout, valueInput, valueLayout);
    }
    // For example, if the view with id value is absent, id was last set to R.id.value, so the
    // message names that resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
