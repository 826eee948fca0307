/*
 * Updates one stored action, matched by its id, inside a transaction for CoroutinesRoom to run. A
 * failing update skips setTransactionSuccessful, so endTransaction in the finally rolls it back;
 * otherwise the transaction commits and the call returns Unit.
 */
package app.db.action;

import app.model.Action;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class UpdateActionTask implements Callable {
    public final ActionDaoImpl dao;
    public final Action action;

    public UpdateActionTask(ActionDaoImpl dao, Action action) {
        this.dao = dao;
        this.action = action;
    }

    @Override
    public Object call() {
        dao.__db.beginTransaction();
        try {
            dao.__updateAdapterOfAction.handle(action);
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }

}
