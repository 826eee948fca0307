/*
 * Loads the launchable installed apps once and publishes them through apps. The load runs in a
 * coroutine on Dispatchers.IO that the constructor starts. loadApps queries every activity that
 * answers MAIN with category LAUNCHER, keeps one AppInfo per package with the application's label,
 * and sorts the result by name. apps stays null until the load posts its list.
 */
package com.dorrorix.quickroute.select;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.model.AppInfo;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * ViewModel of [AppListActivity]: the installed apps that have a launcher activity, one per
 * package, sorted by name, loaded off the main thread when the model is made.
 */
@HiltViewModel
public final class AppListViewModel extends AndroidViewModel {
    public final MutableLiveData<List<AppInfo>> apps = new MutableLiveData<>();

    @Inject
    public AppListViewModel(Application app) {
        super(app);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    // Uses postValue rather than setValue because this runs on an IO thread;
                    // observers receive the list on the main thread.
                    apps.postValue(loadApps());
                    return Unit.INSTANCE;
                });
    }

    private List<AppInfo> loadApps() {
        PackageManager packageManager = getApplication().getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Map<String, AppInfo> apps = new LinkedHashMap<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(launcher, 0)) {
            String packageName = info.activityInfo.packageName;
            // The first match wins, so an app with two launcher activities gives one AppInfo and
            // is listed once.
            if (!apps.containsKey(packageName)) {
                String label = String.valueOf(info.activityInfo.applicationInfo.loadLabel(packageManager));
                apps.put(packageName, new AppInfo(label, packageName));
            }
        }
        List<AppInfo> list = new ArrayList<>(apps.values());
        // Natural String order is case-sensitive, so "Zebra" sorts before "apple"; the sort is
        // stable, so equal names keep the order the query returned.
        list.sort(Comparator.comparing(app -> app.name));
        return list;
    }
}
