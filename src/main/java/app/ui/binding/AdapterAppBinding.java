/*
 * Binds the adapter_app layout, pairing its ConstraintLayout root with the icon ImageView and the
 * name TextView. inflate looks them up in that order and throws a NullPointerException naming
 * whichever is missing first.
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

public final class AdapterAppBinding implements ViewBinding {
    public final ImageView icon;
    public final TextView name;
    public final ConstraintLayout root;

    public AdapterAppBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.root = constraintLayout;
        this.icon = imageView;
        this.name = textView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static AdapterAppBinding inflate(LayoutInflater layoutInflater) {
        // Null parent and attach set to false, so addView is never reached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static AdapterAppBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.adapter_app, viewGroup, false);
        // When z is true, the view is added before the lookups, so it remains in viewGroup even if
        // inflate then throws.
        if (z) {
            viewGroup.addView(inflate);
        }
        // If icon is missing, the exception names R.id.icon without checking name at all.
        int i = R.id.icon;
        ImageView imageView = (ImageView) inflate.findViewById(R.id.icon);
        if (imageView != null) {
            i = R.id.name;
            TextView textView = (TextView) inflate.findViewById(R.id.name);
            if (textView != null) {
                return new AdapterAppBinding((ConstraintLayout) inflate, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
