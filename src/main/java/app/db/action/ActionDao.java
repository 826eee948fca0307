/*
 * Declares access to stored actions: three write methods take an action and a coroutine
 * continuation and return an Object, while getAll returns observable LiveData.
 */
package app.db.action;

import androidx.lifecycle.LiveData;

import app.model.Action;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ActionDao {
    public Object insert(Object action, Continuation<? super Unit> completion);

    public LiveData<List<Action>> getAll();

    public Object delete(Object action, Continuation<? super Unit> completion);

    public Object update(Object action, Continuation<? super Unit> completion);
}
