/*
 * Binds the adapter_extra layout, exposing the name, type and value TextViews along with the
 * ConstraintLayout root. The lookups run in that order, and the first missing view ends inflation
 * with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrorix.quickroute.R;

public final class AdapterExtraBinding implements ViewBinding {
    public final TextView name;
    public final ConstraintLayout root;
    public final TextView type;
    public final TextView value;

    /**
     * The argument order is name, type, value, matching the lookup order. Because all three share
     * one type, swapping arguments would compile but bind the wrong TextViews.
     */
    public AdapterExtraBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        this.root = constraintLayout;
        this.name = textView;
        this.type = textView2;
        this.value = textView3;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static AdapterExtraBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static AdapterExtraBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent, when given, only supplies layout params here; attaching is left to the z
        // check.
        View inflate = layoutInflater.inflate(R.layout.adapter_extra, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        int i = R.id.name;
        TextView textView = (TextView) inflate.findViewById(R.id.name);
        if (textView != null) {
            i = R.id.type;
            TextView textView2 = (TextView) inflate.findViewById(R.id.type);
            if (textView2 != null) {
                // Example: with name and type found but value absent, i is left at R.id.value, so
                // the message names value.
                i = R.id.value;
                TextView textView3 = (TextView) inflate.findViewById(R.id.value);
                if (textView3 != null) {
                    return new AdapterExtraBinding((ConstraintLayout) inflate, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
