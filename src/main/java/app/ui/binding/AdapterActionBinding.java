/*
 * Binds the adapter_action layout, checking for the act TextView, the icon ImageView and the name
 * TextView in that order. It returns them with the ConstraintLayout root, and the first absent
 * view ends inflation with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrorix.quickroute.R;

public final class AdapterActionBinding implements ViewBinding {
    public final TextView act;
    public final ImageView icon;
    public final TextView name;
    public final ConstraintLayout root;

    public AdapterActionBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, TextView textView2) {
        this.root = constraintLayout;
        this.act = textView;
        this.icon = imageView;
        this.name = textView2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static AdapterActionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static AdapterActionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing a parent with attach set to false lets the inflater take the root's layout
        // params from the parent without adding the root to it.
        View inflate = layoutInflater.inflate(R.layout.adapter_action, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Example: with act and icon present but name missing, i ends as R.id.name and the message
        // names name.
        int i = R.id.act;
        TextView textView = (TextView) inflate.findViewById(R.id.act);
        if (textView != null) {
            i = R.id.icon;
            ImageView imageView = (ImageView) inflate.findViewById(R.id.icon);
            if (imageView != null) {
                i = R.id.name;
                TextView textView2 = (TextView) inflate.findViewById(R.id.name);
                if (textView2 != null) {
                    // The root cast requires the top element of adapter_action to be a
                    // ConstraintLayout.
                    return new AdapterActionBinding((ConstraintLayout) inflate, textView, imageView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
