package app.db.action;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Action;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The Callable that ActionDaoImpl.insert passes to CoroutinesRoom.execute. Binding or execution
 * errors reach the caller after cleanup.
 */
public class InsertActionTask implements Callable {
    public final ActionDaoImpl dao;
    public final Action action;

    public InsertActionTask(ActionDaoImpl dao, Action action) {
        this.dao = dao;
        this.action = action;
    }

    @Override
    public Object call() {
        dao.__db.c();
        try {
            EntityInsertionAdapter<Action> adapter = dao.__insertionAdapterOfAction;
            SupportSQLiteStatement stmt = adapter.a();
            try {
                adapter.bind(stmt, action);
                stmt.y();
            } catch (Throwable e) {
                // The statement is released before rethrowing, so a failed insert does not keep it
                // checked out. The success path hands it back separately below.
                adapter.release(stmt);
                throw e;
            }
            // Hand the shared statement back after a successful insert
            if (stmt == adapter.c) {
                adapter.a.set(false);
            }
            dao.__db.m();
            return Unit.a;
        } finally {
            // Runs after both success and the rethrow above.
            dao.__db.f();
        }
    }

}
