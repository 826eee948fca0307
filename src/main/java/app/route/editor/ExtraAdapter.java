/*
 * Shows a list of Extra as rows of name, type name and value. ListAdapter compares each submitted
 * list with DiffItemCallback to update only the changed rows, and each bind gives the row a new
 * ItemClickListener made from this adapter and the bound extra.
 */
package app.route.editor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.list.BindingHolder;
import app.list.DiffItemCallback;
import app.model.Extra;
import app.ui.binding.AdapterExtraBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Rows of extras (name, type, value); a tap hands the extra to listener.
 */
public final class ExtraAdapter extends ListAdapter<Extra, BindingHolder<AdapterExtraBinding>> {
    public final Function1<Extra, Unit> listener;

    public ExtraAdapter(Function1<Extra, Unit> listener) {
        super(new DiffItemCallback<Extra>());
        this.listener = listener;
    }

    @Override
    public BindingHolder<AdapterExtraBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder<>(AdapterExtraBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder<AdapterExtraBinding> holder, int position) {
        Extra extra = getItem(position);
        holder.binding.name.setText(extra.name);
        holder.binding.type.setText(extra.type.getTypeName());
        holder.binding.value.setText(extra.value);
        // Set on every bind, so a recycled row's click refers to the extra it now shows.
        holder.binding.root.setOnClickListener(new ItemClickListener(this, extra));
    }
}
