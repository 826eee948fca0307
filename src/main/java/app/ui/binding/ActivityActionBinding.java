/*
 * Binds the activity_action layout. It inflates the tree, then looks up the add_action Button, the
 * emptyView LinearLayout and the RecyclerView in that order. It returns them with the
 * ConstraintLayout root, or throws on the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrorix.quickroute.R;

public final class ActivityActionBinding implements ViewBinding {
    public final Button addAction;
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;

    public ActivityActionBinding(ConstraintLayout constraintLayout, Button button, LinearLayout linearLayout, RecyclerView recyclerView2) {
        this.root = constraintLayout;
        this.addAction = button;
        this.emptyView = linearLayout;
        this.recyclerView = recyclerView2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static ActivityActionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ActivityActionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is used only for layout params here; inflation never attaches, and adding
        // happens separately below when z is true.
        View inflate = layoutInflater.inflate(R.layout.activity_action, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Example: if add_action is found but emptyView is not, i holds R.id.emptyView when the
        // throw runs, so the message names emptyView.
        int i = R.id.add_action;
        Button button = (Button) inflate.findViewById(R.id.add_action);
        if (button != null) {
            i = R.id.emptyView;
            LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.emptyView);
            if (linearLayout != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView2 = (RecyclerView) inflate.findViewById(R.id.recyclerView);
                if (recyclerView2 != null) {
                    // The cast assumes the layout's root is a ConstraintLayout; any other root
                    // throws ClassCastException.
                    return new ActivityActionBinding((ConstraintLayout) inflate, button, linearLayout, recyclerView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
