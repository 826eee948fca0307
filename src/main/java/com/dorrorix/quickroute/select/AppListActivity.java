/*
 * Shows installed applications as the first step in choosing a target: AppListViewModel's apps
 * LiveData feeds AppListAdapter, and tapping an app opens ActListActivity with that app's name and
 * package. The adapter also gets the PackageManager and this activity's lifecycle coroutine scope,
 * so any work it launches in that scope is cancelled when the activity is destroyed.
 */
package com.dorrorix.quickroute.select;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AppInfo;
import app.ui.binding.ActivityAppBinding;
import com.dorrorix.quickroute.selection.AppListAdapter;
import com.dorrorix.quickroute.selection.AppListObserver;
import com.dorrorix.quickroute.selection.BaseAppListActivity;
import com.dorrorix.quickroute.util.AdapterExt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Reflection;

/**
 * List of applications [AppInfo].
 */
public final class AppListActivity extends BaseAppListActivity {
    public static final int NONE = 0;
    public final Lazy<AppListViewModel> viewModelLazy;

    public AppListActivity() {
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AppListViewModel.class),
                () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager packageManager = getPackageManager();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);

        // Reference to onSelect: opens the activity list of the chosen app
        final class OnSelectReference extends FunctionReferenceImpl implements Function1 {
            OnSelectReference(AppListActivity activity) {
                super(1, activity, AppListActivity.class, "onSelect", "onSelect(Lcom/dorrorix/quickroute/data/AppInfo;)V",
                        0);
            }

            // FunctionReferenceImpl is a raw FunctionBase, so Function1 is implemented raw.
            @Override
            public Object invoke(Object item) {
                return invoke((AppInfo) item);
            }

            /**
             * Sends the name and package under the keys ActListActivity reads; that activity
             * throws if either one is null.
             */
            public Unit invoke(AppInfo app) {
                Context context = (AppListActivity) this.receiver;
                String appName = app.name;
                String packageName = app.packageName;
                context.startActivity(new Intent(context, ActListActivity.class).putExtra("extra_name", appName)
                        .putExtra("extra_package", packageName));
                return Unit.INSTANCE;
            }
        }

        AppListAdapter adapter = new AppListAdapter(packageManager, scope, new OnSelectReference(this));
        ProgressBar progressBar = ((ActivityAppBinding) getBinding()).progressBar;
        // The progress bar goes to the same helper the other lists use with an empty-state text
        // view.
        AdapterExt.showWhenEmpty(adapter, progressBar);
        RecyclerView recyclerView = ((ActivityAppBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false));
        ((ActivityAppBinding) getBinding()).recyclerView.setAdapter(adapter);
        // This activity only observes the list; filling the apps LiveData is left to the view
        // model.
        viewModelLazy.getValue().apps.observe(this, new AppListObserver(adapter));
    }
}
