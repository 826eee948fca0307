/*
 * Binds the action sheet layout, holding its root and the delete and modify text views so callers
 * need not look them up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrorix.quickroute.R;

public final class ActionSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView deleteView;

  public final TextView modifyView;

  public ActionSheetBinding(ConstraintLayout rootView, TextView deleteView,
      TextView modifyView) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.modifyView = modifyView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActionSheetBinding inflate(LayoutInflater inflater) {
    // With no parent, the root view is inflated without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  public static ActionSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is never attached here; it is added by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required child view and stop at the first one that is missing
    int id;
    missingId: {
      id = R.id.delete;
      TextView deleteView = root.findViewById(id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.modify;
      TextView modifyView = root.findViewById(id);
      if (modifyView == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws.
      return new ActionSheetBinding((ConstraintLayout) root, deleteView, modifyView);
    }
    // id still holds the id of the view that was missing, so the message names that view's
    // resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
