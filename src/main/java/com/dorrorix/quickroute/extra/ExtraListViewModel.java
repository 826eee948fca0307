/*
 * Keeps ExtraListActivity's editing state across configuration changes: the action being edited,
 * whether it is new, and a mutable extras list whose read-only copies are published through a
 * LiveData.
 */
package com.dorrorix.quickroute.extra;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.Action;
import app.model.Extra;
import app.db.action.ActionDao;

import java.util.ArrayList;
import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

/**
 * ViewModel of [ExtraListActivity]
 */
@HiltViewModel
public final class ExtraListViewModel extends ViewModel {
    /**
     * Set by ExtraListActivity when it is created with this model; unset until then.
     */
    public Action action;
    public boolean isNewItem;
    public final ActionDao actionDao;
    public final MutableLiveData<List<Extra>> actions;
    public List<Extra> extras;

    @Inject
    public ExtraListViewModel(ActionDao actionDao) {
        super();
        this.actionDao = actionDao;
        actions = new MutableLiveData<>();
        extras = new ArrayList<>();
    }

    /**
     * Publishes a fresh read-only copy of extras; as with any LiveData.setValue, this must run on
     * the main thread.
     */
    public final void refresh() {
        actions.setValue(CollectionsKt.toList(extras));
    }
}
