/*
 * Binds the adapter_act layout to its ConstraintLayout root and its single name TextView, throwing
 * a NullPointerException that names R.id.name when that view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrorix.quickroute.R;

public final class AdapterActBinding implements ViewBinding {
    public final TextView name;
    public final ConstraintLayout root;

    public AdapterActBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.root = constraintLayout;
        this.name = textView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static AdapterActBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root keeps no layout params derived from a parent.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static AdapterActBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.adapter_act, viewGroup, false);
        // Passing z as true with a null viewGroup throws at addView.
        if (z) {
            viewGroup.addView(inflate);
        }
        // Only one view is required, so no tracking variable is needed and the error names
        // R.id.name directly.
        TextView textView = (TextView) inflate.findViewById(R.id.name);
        if (textView != null) {
            return new AdapterActBinding((ConstraintLayout) inflate, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.name)));
    }
}
