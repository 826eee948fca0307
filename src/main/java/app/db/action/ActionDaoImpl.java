/*
 * Implements the action DAO on a Room database. Three statement adapters, built in the
 * constructor, bind an Action's columns for insert, update and delete, and the ActionConverter
 * turns the extras list into JSON text and back. Each write is wrapped in a task object that
 * CoroutinesRoom runs inside a transaction, and those tasks read this class's public fields
 * directly. getAll maps each cursor row back to an Action, and its LiveData reruns the query when
 * the action table changes.
 */
package app.db.action;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;

import app.model.Action;
import app.model.Extra;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.json.JSONException;

public final class ActionDaoImpl implements ActionDao {
  /**
   * Shared with the task classes, which open and close transactions on it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Action> __insertionAdapterOfAction;

  public final EntityDeletionOrUpdateAdapter<Action> __deletionAdapterOfAction;

  public final EntityDeletionOrUpdateAdapter<Action> __updateAdapterOfAction;

  /**
   * One converter serves both directions, so stored extras text must stay in the format that
   * serialize writes.
   */
  public final ActionConverter __actionConverter = new ActionConverter();

  public ActionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAction = new EntityInsertionAdapter<Action>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an actionId of 0 into NULL, so a new action with id 0 is stored without an
        // explicit id. OR ABORT makes a conflicting row fail the statement.
        return "INSERT OR ABORT INTO `action` (`name`,`actName`,`packageName`,`extras`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Action value) {
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        if (value.actName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.actName);
        }
        if (value.packageName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.packageName);
        }
        // extras must not be null, because serialize iterates it. The result is JSON array text
        // and never null, so no null check comes before bindString.
        final String _tmp = __actionConverter.serialize(value.extras);
        stmt.bindString(4, _tmp);
        stmt.bindLong(5, value.actionId);
      }
    };
    this.__deletionAdapterOfAction = new EntityDeletionOrUpdateAdapter<Action>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `action` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Action value) {
        // Rows match on id alone; the action's other fields are ignored.
        stmt.bindLong(1, value.actionId);
      }
    };
    this.__updateAdapterOfAction = new EntityDeletionOrUpdateAdapter<Action>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `action` SET `name` = ?,`actName` = ?,`packageName` = ?,`extras` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Action value) {
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        if (value.actName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.actName);
        }
        if (value.packageName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.packageName);
        }
        final String _tmp = __actionConverter.serialize(value.extras);
        stmt.bindString(4, _tmp);
        stmt.bindLong(5, value.actionId);
        // id is written back with the same value it is matched on, so an update never moves a row
        // to a new id.
        stmt.bindLong(6, value.actionId);
      }
    };
  }

  @Override
  public Object insert(final Object action, final Continuation<? super Unit> completion) {
    // The true flag runs the task inside a transaction. Passing anything other than an Action
    // fails the cast with ClassCastException.
    return CoroutinesRoom.execute(__db, true, new InsertActionTask(this, (Action) action), completion);
  }

  @Override
  public LiveData<List<Action>> getAll() {
    final String _sql = "SELECT * FROM `action`";
    // Reuse a query object from the shared pool when one is free
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming the table lets the invalidation tracker rerun the query whenever action rows change.
    final String[] _tableNames = new String[]{"action"};
    final Callable<List<Action>> _callable = new Callable<List<Action>>() {
      @Override
      public List<Action> call() throws JSONException {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter; a missing
          // column throws.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfActName = CursorUtil.getColumnIndexOrThrow(_cursor, "actName");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
          final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Action> _result = new ArrayList<Action>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Action _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpActName;
            if (_cursor.isNull(_cursorIndexOfActName)) {
              _tmpActName = null;
            } else {
              _tmpActName = _cursor.getString(_cursorIndexOfActName);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExtras);
            }
            final List<Extra> _tmpExtras;
            // Malformed extras text makes deserialize throw JSONException, which ends call; the
            // finally below still closes the cursor.
            _tmpExtras = __actionConverter.deserialize(_tmp);
            final int _tmpActionId;
            _tmpActionId = _cursor.getInt(_cursorIndexOfActionId);
            _item = new Action(_tmpName,_tmpActName,_tmpPackageName,_tmpExtras,_tmpActionId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query stays held for the callable's lifetime, because the LiveData may rerun
      // call many times.
      @Override
      public void finalize() {
        // Give the query object back to the pool and trim the pool when it grows too large
        _statement.release();
      }
    };
    // false means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(_tableNames, false, _callable);
  }

  @Override
  public Object delete(final Object action, final Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(__db, true, new DeleteActionTask(this, (Action) action), completion);
  }

  @Override
  public Object update(final Object action, final Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(__db, true, new UpdateActionTask(this, (Action) action), completion);
  }
}
