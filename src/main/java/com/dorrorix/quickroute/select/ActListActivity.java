/*
 * Lists the exported activities of one installed package, named by the "extra_package" string in
 * the intent, with "extra_name" as the app label. onCreate reads the package's activities from
 * PackageManager, keeps the exported ones, wraps each in an Action and posts the list to
 * ActListViewModel, whose LiveData drives the adapter. Tapping a row starts ExtraListActivity with
 * that Action and marks it as new.
 */
package com.dorrorix.quickroute.select;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Action;
import app.ui.binding.ActivityActBinding;
import com.dorrorix.quickroute.extra.ExtraListActivity;
import com.dorrorix.quickroute.selection.ActListAdapter;
import com.dorrorix.quickroute.selection.ActListObserver;
import com.dorrorix.quickroute.selection.BaseActListActivity;
import com.dorrorix.quickroute.util.AdapterExt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Reflection;

/**
 * List of Activities(action) of given [packageName]. Only exported activity is displayed.
 */
public final class ActListActivity extends BaseActListActivity {
    public static final int NONE = 0;
    public final Lazy<ActListViewModel> viewModelLazy;

    public ActListActivity() {
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ActListViewModel.class),
                () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are required; AppListActivity sets them from the tapped AppInfo.
        String appName = getIntent().getStringExtra("extra_name");
        if (appName == null) {
            throw new RuntimeException("");
        }
        String packageName = getIntent().getStringExtra("extra_package");
        if (packageName == null) {
            throw new RuntimeException("");
        }

        // Reference to onSelect: opens the extra list for the chosen action
        final class OnSelectReference extends FunctionReferenceImpl implements Function1 {
            OnSelectReference(ActListActivity activity) {
                super(1, activity, ActListActivity.class, "onSelect", "onSelect(Lcom/dorrorix/quickroute/data/Action;)V",
                        0);
            }

            // FunctionReferenceImpl is a raw FunctionBase, so Function1 is implemented raw.
            @Override
            public Object invoke(Object item) {
                return invoke((Action) item);
            }

            public Unit invoke(Action action) {
                Context context = (ActListActivity) this.receiver;
                // extra_new true ends up as ExtraListViewModel.isNewItem.
                context.startActivity(new Intent(context, ExtraListActivity.class).putExtra("extra_data", action)
                        .putExtra("extra_new", true));
                return Unit.INSTANCE;
            }
        }

        ActListAdapter adapter = new ActListAdapter(new OnSelectReference(this));
        TextView emptyView = ((ActivityActBinding) getBinding()).emptyView;
        AdapterExt.showWhenEmpty(adapter, emptyView);
        RecyclerView recyclerView = ((ActivityActBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false));
        ((ActivityActBinding) getBinding()).recyclerView.setAdapter(adapter);
        // Unlike ExtraListActivity, the list is rebuilt and posted again on every onCreate,
        // including after rotation.
        ActListViewModel viewModel = viewModelLazy.getValue();
        try {
            MutableLiveData<List<Action>> actions = viewModel.actions;
            ActivityInfo[] activities = viewModel.getApplication().getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).activities;
            ArrayList<ActivityInfo> exported = new ArrayList<>();
            for (ActivityInfo info : activities) {
                if (info.exported) {
                    exported.add(info);
                }
            }
            // collectionSizeOrDefault returns the real size for a Collection, so the capacity
            // matches: 3 exported activities give capacity 3, and the 10 applies only to
            // non-collection iterables.
            ArrayList<Action> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(exported, 10));
            for (ActivityInfo info : exported) {
                // info.name is the activity's class name and info.packageName its package, so each
                // Action targets one activity.
                list.add(new Action(appName, info.name, info.packageName, CollectionsKt.emptyList(), 0));
            }
            actions.setValue(list);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Observed after setValue, so the first delivery to the adapter already carries the new
        // list.
        viewModelLazy.getValue().actions.observe(this, new ActListObserver(adapter));
    }
}
