/*
 * Binds the activity_extra layout, exposing its emptyView TextView and RecyclerView beside the
 * ConstraintLayout root. The view lookups run in that order, and the first one missing ends
 * inflation with a NullPointerException carrying its resource name.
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

public final class ActivityExtraBinding implements ViewBinding {
    public final TextView emptyView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;

    public ActivityExtraBinding(ConstraintLayout constraintLayout, TextView textView, RecyclerView recyclerView2) {
        this.root = constraintLayout;
        this.emptyView = textView;
        this.recyclerView = recyclerView2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static ActivityExtraBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with a null parent and attach set to false, so addView is never reached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ActivityExtraBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_extra, viewGroup, false);
        // Adding happens before the lookups, so a failing lookup leaves the view already inside
        // viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        int i = R.id.emptyView;
        TextView textView = (TextView) inflate.findViewById(R.id.emptyView);
        if (textView != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView2 = (RecyclerView) inflate.findViewById(R.id.recyclerView);
            if (recyclerView2 != null) {
                return new ActivityExtraBinding((ConstraintLayout) inflate, textView, recyclerView2);
            }
        }
        // getResourceName resolves the tracked ID to its resource name for the message; it throws
        // Resources.NotFoundException if the ID cannot be resolved.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
