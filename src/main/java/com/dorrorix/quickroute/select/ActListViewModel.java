package com.dorrorix.quickroute.select;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.model.Action;
import app.db.action.ActionDao;

import java.util.List;

/**
 * ViewModel of [ActListActivity]
 */
public final class ActListViewModel extends AndroidViewModel {
    public final ActionDao actionDao;
    public final MutableLiveData<List<Action>> actions;

    /**
     * An AndroidViewModel, so ActListActivity can reach the PackageManager through the
     * application.
     */
    public ActListViewModel(Application app, ActionDao actionDao) {
        super(app);
        this.actionDao = actionDao;
        actions = new MutableLiveData<>();
    }
}
