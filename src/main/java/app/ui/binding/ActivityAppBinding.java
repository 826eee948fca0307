/*
 * Binds the activity_app layout, pairing its ConstraintLayout root with the progressBar
 * ProgressBar and the RecyclerView. inflate fails with a NullPointerException naming the first of
 * the two that it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrorix.quickroute.R;

public final class ActivityAppBinding implements ViewBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;

    public ActivityAppBinding(ConstraintLayout constraintLayout, ProgressBar progressBar2, RecyclerView recyclerView2) {
        this.root = constraintLayout;
        this.progressBar = progressBar2;
        this.recyclerView = recyclerView2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static ActivityAppBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ActivityAppBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_app, viewGroup, false);
        // With z true, the inflated tree is added to viewGroup before the lookups, so it stays
        // attached even if a lookup then throws.
        if (z) {
            viewGroup.addView(inflate);
        }
        // The ID is assigned before each lookup, so the error message always matches the view that
        // was missing.
        int i = R.id.progressBar;
        ProgressBar progressBar2 = (ProgressBar) inflate.findViewById(R.id.progressBar);
        if (progressBar2 != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView2 = (RecyclerView) inflate.findViewById(R.id.recyclerView);
            if (recyclerView2 != null) {
                // Casting the root assumes that the top element of activity_app is a
                // ConstraintLayout.
                return new ActivityAppBinding((ConstraintLayout) inflate, progressBar2, recyclerView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
