/*
 * Gives typed access to the activity_act layout. inflate builds the view tree, checks that the
 * emptyView TextView and the RecyclerView exist, and wraps them with the ConstraintLayout root. A
 * missing view raises a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrorix.quickroute.R;

public final class ActivityActBinding implements ViewBinding {
    public final TextView emptyView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;

    public ActivityActBinding(ConstraintLayout constraintLayout, TextView textView, RecyclerView recyclerView2) {
        this.root = constraintLayout;
        this.emptyView = textView;
        this.recyclerView = recyclerView2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static ActivityActBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attaching, so the root gets no layout params from a parent.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ActivityActBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_act, viewGroup, false);
        // Attaching calls addView on viewGroup, so passing true with a null parent throws.
        if (z) {
            viewGroup.addView(inflate);
        }
        // i tracks the ID being looked up, so the exception names the first view not found.
        int i = R.id.emptyView;
        TextView textView = (TextView) inflate.findViewById(R.id.emptyView);
        if (textView != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView2 = (RecyclerView) inflate.findViewById(R.id.recyclerView);
            if (recyclerView2 != null) {
                return new ActivityActBinding((ConstraintLayout) inflate, textView, recyclerView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
