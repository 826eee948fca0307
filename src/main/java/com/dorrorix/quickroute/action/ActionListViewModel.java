/*
 * Holds the saved actions for the list screen and deletes them. actions is the DAO's LiveData,
 * taken once at construction, so a configuration change keeps the same LiveData instead of
 * querying again.
 */
package com.dorrorix.quickroute.action;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.db.action.ActionDao;
import app.model.Action;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * ViewModel of [ActionListActivity]: the saved actions, observed from the database.
 */
@HiltViewModel
public final class ActionListViewModel extends ViewModel {
    public final ActionDao actionDao;
    public final LiveData<List<Action>> actions;

    @Inject
    public ActionListViewModel(ActionDao actionDao) {
        this.actionDao = actionDao;
        actions = actionDao.getAll();
    }

    public final void delete(Action action) {
        // Launched in viewModelScope, so the delete keeps running after the sheet that asked for
        // it is dismissed, and it is cancelled when this view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> actionDao.delete(action, continuation));
    }
}
