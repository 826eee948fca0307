/*
 * Edits the extras of one Action passed in the intent under "extra_data". onCreate copies those
 * extras into the retained ExtraListViewModel once, then binds a RecyclerView adapter that
 * observes the model's snapshot LiveData. Picking a row or the add menu item opens
 * EditDialogFragment, whose onApply and onRemove callbacks change the model's mutable list and
 * then call refresh to publish a new copy. The done menu item launches SaveExtrasAction in the
 * view model's scope, handing it the model and an OpenActionListFunction built on this activity.
 */
package com.dorrorix.quickroute.extra;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrorix.quickroute.R;
import app.model.Action;
import app.model.Extra;
import app.ui.binding.ActivityExtraBinding;
import app.route.editor.EditDialogFragment;
import app.route.editor.ExtraAdapter;
import app.route.editor.HiltActivity;
import app.route.editor.ListObserver;
import app.route.editor.OpenActionListFunction;
import app.route.editor.SaveExtrasAction;
import com.dorrorix.quickroute.util.AdapterExt;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * List of Extra item. Provide with a target [Action] to find the list of Extra
 * data. Click on extra item to edit and click on add button to add new extra item.
 */
public final class ExtraListActivity extends HiltActivity<ActivityExtraBinding> implements EditDialogFragment.EditListener {
    public static final int NONE = 0;
    /**
     * Resolved through this activity's ViewModelStore, so the same model instance survives
     * configuration changes; the lambdas put off the store and factory lookup until the first
     * getValue.
     */
    public final Lazy<ExtraListViewModel> viewModelLazy;

    public ExtraListActivity() {
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ExtraListViewModel.class),
                () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory());
    }

    public final ExtraListViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.extra, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_add: {
                EditDialogFragment fragment = new EditDialogFragment();
                Bundle bundle = new Bundle();
                // Unlike the row-tap path in onSelect, no extra is passed here, so the dialog
                // opens without an existing item.
                bundle.putParcelable("extra_extra", null);
                fragment.setArguments(bundle);
                fragment.show(getSupportFragmentManager(), null);
                return true;
            }
            case R.id.menu_done: {
                ExtraListViewModel model = getViewModel();
                OpenActionListFunction afterAction = new OpenActionListFunction(this);
                // The save runs as a coroutine in viewModelScope, which ties it to the model's
                // lifetime rather than to this activity instance.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new SaveExtrasAction(model, afterAction, null));
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Callback for [EditDialogFragment] to save the item.
     */
    @Override
    public void onApply(Extra oldData, Extra newData) {
        // Null oldData appends newData at the end. Otherwise oldData is found with indexOf, which
        // compares with Extra.equals, and is replaced in place so the row keeps its position; if
        // it is not in the list, indexOf gives -1 and ArrayList.set throws.
        if (oldData == null) {
            ExtraListViewModel model = getViewModel();
            model.extras.add(newData);
            // refresh publishes a copy, so observers get a new list object rather than the same
            // mutated instance.
            model.refresh();
        } else {
            ExtraListViewModel model = getViewModel();
            List<Extra> extras = model.extras;
            extras.set(extras.indexOf(oldData), newData);
            model.refresh();
        }
    }

    /**
     * Callback for [EditDialogFragment] to delete the item.
     */
    @Override
    public void onRemove(Extra data) {
        ExtraListViewModel model = getViewModel();
        // remove drops only the first element equal to data; if none matches, the list is
        // unchanged but refresh still republishes it.
        model.extras.remove(data);
        model.refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set up the model only while it holds no action. After recreation the retained model already
        // holds the user's unsaved edits, and reloading from the intent would drop them.
        if (getViewModel().action == null) {
            ExtraListViewModel model = getViewModel();
            // The action is required; without it the activity fails here instead of showing an
            // empty list.
            Action data = getIntent().getParcelableExtra("extra_data");
            if (data == null) {
                throw new RuntimeException(new StringBuilder("Should pass ")
                        .append(Reflection.getOrCreateKotlinClass(Action.class)).append(" to edit").toString());
            }
            // Defaults to false when absent; ActListActivity always sets it to true.
            boolean isNewItem = getIntent().getBooleanExtra("extra_new", false);
            model.action = data;
            model.isNewItem = isNewItem;
            // A mutable copy, so add, replace and remove change only the model's list and not
            // data.extras.
            model.extras = CollectionsKt.toMutableList(data.extras);
            model.refresh();
        }

        // Reference to onSelect: opens the edit dialog for the chosen extra
        final class OnSelectReference extends FunctionReferenceImpl implements Function1 {
            OnSelectReference(ExtraListActivity activity) {
                super(1, activity, ExtraListActivity.class, "onSelect", "onSelect(Lcom/dorrorix/quickroute/data/Extra;)V",
                        0);
            }

            // FunctionReferenceImpl is a raw FunctionBase, so Function1 is implemented raw.
            @Override
            public Object invoke(Object item) {
                return invoke((Extra) item);
            }

            public Unit invoke(Extra extra) {
                // receiver is the activity handed to the constructor, which supplies the fragment
                // manager.
                FragmentActivity activity = (ExtraListActivity) this.receiver;
                EditDialogFragment fragment = new EditDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra_extra", extra);
                fragment.setArguments(bundle);
                fragment.show(activity.getSupportFragmentManager(), null);
                return Unit.INSTANCE;
            }
        }

        ExtraAdapter adapter = new ExtraAdapter(new OnSelectReference(this));
        TextView emptyView = ((ActivityExtraBinding) getBinding()).emptyView;
        AdapterExt.showWhenEmpty(adapter, emptyView);
        RecyclerView recyclerView = ((ActivityExtraBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false));
        ((ActivityExtraBinding) getBinding()).recyclerView.setAdapter(adapter);
        // LiveData delivers its current value once the activity is started, so the adapter gets
        // either the list from the refresh above or the retained model's last list.
        getViewModel().actions.observe(this, new ListObserver(adapter));
    }
}
