/*
 * Inserts one action and serves as the callable that CoroutinesRoom runs for the DAO's insert. The
 * adapter's insert is wrapped in a transaction, which is marked successful only after the insert
 * returns. endTransaction in the finally then commits it, or rolls it back if the insert threw.
 * Unit is the coroutine's result.
 */
package app.db.action;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Action;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class InsertActionTask implements Callable {
    public final ActionDaoImpl dao;
    public final Action action;

    public InsertActionTask(ActionDaoImpl dao, Action action) {
        this.dao = dao;
        this.action = action;
    }

    @Override
    public Object call() {
        dao.__db.beginTransaction();
        try {
            EntityInsertionAdapter<Action> adapter = dao.__insertionAdapterOfAction;
            // insert binds the action and runs the statement; the statement is handed back after
            // success or failure.
            adapter.insert(action);
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }

}
