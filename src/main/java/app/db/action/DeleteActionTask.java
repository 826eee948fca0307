/*
 * Deletes one action inside a database transaction and serves as the callable handed to
 * CoroutinesRoom. If the deletion throws, endTransaction runs without the success mark, so the
 * transaction is rolled back. On success it returns Unit.
 */
package app.db.action;

import app.model.Action;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteActionTask implements Callable {
    public final ActionDaoImpl dao;
    public final Action action;

    public DeleteActionTask(ActionDaoImpl dao, Action action) {
        this.dao = dao;
        this.action = action;
    }

    @Override
    public Object call() {
        dao.__db.beginTransaction();
        try {
            dao.__deletionAdapterOfAction.handle(action);
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }

}
