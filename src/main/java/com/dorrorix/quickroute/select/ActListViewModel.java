/*
 * Retains the Action list that ActListActivity builds; extending AndroidViewModel lets the
 * activity reach the application's PackageManager through getApplication.
 */
package com.dorrorix.quickroute.select;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.model.Action;
import app.db.action.ActionDao;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

/**
 * ViewModel of [ActListActivity]
 */
@HiltViewModel
public final class ActListViewModel extends AndroidViewModel {
    public final ActionDao actionDao;
    public final MutableLiveData<List<Action>> actions;

    @Inject
    public ActListViewModel(Application app, ActionDao actionDao) {
        super(app);
        this.actionDao = actionDao;
        actions = new MutableLiveData<>();
    }
}
