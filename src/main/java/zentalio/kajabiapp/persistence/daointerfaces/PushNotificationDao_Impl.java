/*
 * Stores, updates, deletes and reads push notification records in the pushnotifications table of a
 * Room database, mapping each row to a PushNotificationPojo and back. Writes go through two
 * insertion adapters or five shared prepared statements, all built once in the constructor and
 * reused. Each write runs in its own transaction that commits only when the statement finishes
 * without throwing. Reads come in two forms: Sync methods query on the calling thread and return
 * the result at once, while LiveData methods give a Callable to the database's invalidation
 * tracker, so the query reruns whenever the table changes. The data map and notification object
 * are kept as text columns, converted by Converters on every write and read.
 */
package zentalio.kajabiapp.persistence.daointerfaces;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import zentalio.kajabiapp.datamodels.dbmodels.PushNotificationPojo;
import zentalio.kajabiapp.datamodels.dbmodels.PushNotificationPojo.CustomNotificationObject;
import zentalio.kajabiapp.persistence.Converters;

/**
 * Implements PushNotificationDao on the single RoomDatabase passed to the constructor. Every
 * statement holder below is tied to that database. The holders are final and created once; each
 * call acquires a shared statement and releases it afterwards instead of building a new one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PushNotificationDao_Impl implements PushNotificationDao {
  // Database that every query and transaction in this class runs against. It also supplies the
  // invalidation tracker that drives the LiveData reads, so writes made through this DAO are what
  // make those reads emit again.
  private final RoomDatabase __db;

  // Insert adapter whose SQL is INSERT OR REPLACE, used by insertPushNotification. A row that
  // collides with an existing row on a unique constraint replaces that row rather than failing.
  private final EntityInsertionAdapter<PushNotificationPojo> __insertionAdapterOfPushNotificationPojo;

  // Second insert adapter with the same bindings but INSERT OR IGNORE SQL, used by
  // insertPushNotifications. A colliding row is skipped and the existing row is kept.
  private final EntityInsertionAdapter<PushNotificationPojo> __insertionAdapterOfPushNotificationPojo_1;

  // Shared UPDATE statement for updatePushNotification. It rewrites every column except id and
  // dateCreated, so a row's creation time survives updates and the timestamp queries keep placing
  // it where it was.
  private final SharedSQLiteStatement __updateAdapterOfPushNotificationPojo;

  // Shared DELETE keyed on id, used by deletePushNotification(long).
  private final SharedSQLiteStatement __preparedStmtOfDeletePushNotification;

  // Shared DELETE keyed on pushNotificationUUID, used by deletePushNotification(String). It
  // removes every row carrying that UUID, not just the first.
  private final SharedSQLiteStatement __preparedStmtOfDeletePushNotification_1;

  // Shared DELETE of rows whose expirationTime is strictly below a bound, used by
  // deleteExpiredPushNotifications.
  private final SharedSQLiteStatement __preparedStmtOfDeleteExpiredPushNotifications;

  // Shared DELETE with no condition that empties the table, used by deleteAllPushNotifications.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPushNotifications;

  // Nothing runs against the database here. Each holder only supplies its SQL text and, for the
  // adapters, its binding logic, and later calls use them.
  public PushNotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Backs insertPushNotification. bind fills the ten placeholders of createQuery from one Pojo,
    // and the adapter runs the statement once for each object it inserts.
    this.__insertionAdapterOfPushNotificationPojo = new EntityInsertionAdapter<PushNotificationPojo>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PushNotificationPojo value) {
        // Placeholders follow the column order in createQuery exactly, from id at 1 to dateCreated
        // at 10. Reordering either the binds or the column list would put values into the wrong
        // columns. A null id binds SQL NULL into the id column instead of skipping the position.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        // The to, pushNotificationUUID, priority and groupTypeForAnalytics values have no null
        // branch and go straight to bindString. In contrast, id, tag and expirationTime bind SQL
        // NULL when they are absent.
        statement.bindString(2, value.getTo());
        if (value.getPushNotificationTag() == null) {
          statement.bindNull(3);
        } else {
          // The Integer tag is widened to long for binding, and the read paths narrow it back with
          // getInt.
          statement.bindLong(3, value.getPushNotificationTag());
        }
        statement.bindString(4, value.getPushNotificationUUID());
        // The map and the notification object are stored as text. Converters produces the strings
        // here, and the read paths reverse them with stringToObjectMap and
        // getCustomNotificationObjectFromString, so the two directions must stay compatible.
        final String _tmp = Converters.objectMapToString(value.getMapData());
        statement.bindString(5, _tmp);
        final String _tmp_1 = Converters.getStringFromCustomNotificationObject(value.getNotification());
        statement.bindString(6, _tmp_1);
        statement.bindString(7, value.getPriority());
        if (value.getExpirationTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getExpirationTime());
        }
        statement.bindString(9, value.getGroupTypeForAnalytics());
        // dateCreated is a primitive long and is bound unconditionally. It is the column that the
        // timestamp queries filter and sort on.
        statement.bindLong(10, value.getDateCreated());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE: on a conflict SQLite deletes the existing row and inserts this one.
        // Inserting a record whose id already exists therefore overwrites all ten columns,
        // dateCreated included.
        return "INSERT OR REPLACE INTO `pushnotifications` (`id`,`to`,`pushNotificationTag`,`pushNotificationUUID`,`data`,`notification`,`priority`,`expirationTime`,`groupTypeForAnalytics`,`dateCreated`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Backs insertPushNotifications. For a varargs call the adapter binds and executes this
    // statement once per element and collects each resulting row id.
    this.__insertionAdapterOfPushNotificationPojo_1 = new EntityInsertionAdapter<PushNotificationPojo>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PushNotificationPojo value) {
        // Binding is identical to the first adapter, column for column. A change to one adapter
        // must be mirrored in the other, or the two insert paths will store rows differently.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        statement.bindString(2, value.getTo());
        if (value.getPushNotificationTag() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getPushNotificationTag());
        }
        statement.bindString(4, value.getPushNotificationUUID());
        final String _tmp = Converters.objectMapToString(value.getMapData());
        statement.bindString(5, _tmp);
        final String _tmp_1 = Converters.getStringFromCustomNotificationObject(value.getNotification());
        statement.bindString(6, _tmp_1);
        statement.bindString(7, value.getPriority());
        if (value.getExpirationTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getExpirationTime());
        }
        statement.bindString(9, value.getGroupTypeForAnalytics());
        statement.bindLong(10, value.getDateCreated());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE: a conflicting row is left untouched, and this insert is dropped instead of
        // raising an error. The adapter reports -1 as the row id for that element.
        return "INSERT OR IGNORE INTO `pushnotifications` (`id`,`to`,`pushNotificationTag`,`pushNotificationUUID`,`data`,`notification`,`priority`,`expirationTime`,`groupTypeForAnalytics`,`dateCreated`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfPushNotificationPojo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders 1 to 8 are the SET values in this order, and 9 is the id in WHERE.
        // updatePushNotification binds values by these positions.
        return "UPDATE pushnotifications SET `to` = ?, pushNotificationTag = ?, pushNotificationUUID = ?, data = ?, notification = ?, priority = ?, expirationTime = ?, groupTypeForAnalytics = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeletePushNotification = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pushnotifications WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePushNotification_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pushnotifications WHERE pushNotificationUUID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExpiredPushNotifications = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A NULL expirationTime never satisfies <, so rows without an expiry are never removed
        // here. With a bound of 1000, a row at 999 is deleted, while rows at 1000 or with NULL are
        // kept.
        final String _query = "DELETE FROM pushnotifications WHERE expirationTime < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPushNotifications = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row is removed whatever its expiration or date.
        final String _query = "DELETE FROM pushnotifications";
        return _query;
      }
    };
  }

  // Inserts or replaces one record inside its own transaction. assertNotSuspendingTransaction
  // throws if the call comes from inside a suspending transaction. The try/finally makes
  // endTransaction always run, and it commits only when setTransactionSuccessful was reached.
  @Override
  public void insertPushNotification(final PushNotificationPojo pushNotification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert binds the Pojo through the OR REPLACE adapter and executes it. The new row id is
      // not passed back, because this method returns void.
      __insertionAdapterOfPushNotificationPojo.insert(pushNotification);
      // Success is marked only after insert returns. An exception from binding or executing leaves
      // the transaction unmarked, so endTransaction rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts any number of records with OR IGNORE in one transaction and returns one row id per
  // argument, in argument order. A record skipped by a conflict yields -1; for example, three
  // records where the second collides give an array like [5, -1, 6]. The inserts commit together,
  // or none do if one throws. With no arguments the array is empty.
  @Override
  public long[] insertPushNotifications(final PushNotificationPojo... pushNotifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is captured before setTransactionSuccessful and returned from inside the try.
      // The finally block still runs endTransaction before the caller receives the ids.
      final long[] _result = __insertionAdapterOfPushNotificationPojo_1.insertAndReturnIdsArray(pushNotifications);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites eight columns of the row with the given id and returns how many rows changed. It
  // returns 0 when no row has that id and creates no row in that case. dateCreated is never
  // touched, so a record keeps its original place in the timestamp queries.
  @Override
  public int updatePushNotification(final long id, final String to, final Integer pushNotificationTag,
      final String pushNotificationUUID, final Map<String, Object> data,
      final CustomNotificationObject notification, final String priority, final Long expirationTime,
      final String groupTypeForAnalytics) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement when it is free. This call binds all nine
    // positions, so no value left over from an earlier call can leak through.
    final SupportSQLiteStatement _stmt = __updateAdapterOfPushNotificationPojo.acquire();
    int _argIndex = 1;
    // Parameters are bound before the transaction begins. The positions match the SET order in the
    // UPDATE SQL.
    _stmt.bindString(_argIndex, to);
    _argIndex = 2;
    if (pushNotificationTag == null) {
      // A null tag binds SQL NULL and clears any stored tag. A null expirationTime at position 7
      // does the same, and that row then can never match deleteExpiredPushNotifications.
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, pushNotificationTag);
    }
    _argIndex = 3;
    _stmt.bindString(_argIndex, pushNotificationUUID);
    _argIndex = 4;
    // The map and notification use the same Converters calls as the insert path, so an updated row
    // reads back exactly like a freshly inserted one.
    final String _tmp = Converters.objectMapToString(data);
    _stmt.bindString(_argIndex, _tmp);
    _argIndex = 5;
    final String _tmp_1 = Converters.getStringFromCustomNotificationObject(notification);
    _stmt.bindString(_argIndex, _tmp_1);
    _argIndex = 6;
    _stmt.bindString(_argIndex, priority);
    _argIndex = 7;
    if (expirationTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, expirationTime);
    }
    _argIndex = 8;
    _stmt.bindString(_argIndex, groupTypeForAnalytics);
    _argIndex = 9;
    // id is bound last because it fills the WHERE placeholder, which comes after the eight SET
    // placeholders.
    _stmt.bindLong(_argIndex, id);
    // Two nested finally blocks serve different purposes. The inner one closes the transaction.
    // The outer one returns the statement to its holder even if beginTransaction itself throws, so
    // later calls can reuse it.
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows the UPDATE affected. That count becomes
        // the method's result.
        final int _result = _stmt.executeUpdateDelete();
        // Success is marked only after the statement has run, so a failing update commits nothing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __updateAdapterOfPushNotificationPojo.release(_stmt);
    }
  }

  // Deletes by id in its own transaction and returns the number of rows removed. 0 means no row
  // had that id.
  @Override
  public int deletePushNotification(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePushNotification.acquire();
    int _argIndex = 1;
    // The id is the only parameter and fills the single WHERE placeholder.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        // Returning from inside the inner try still runs both finally blocks, committing first and
        // then releasing the statement.
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePushNotification.release(_stmt);
    }
  }

  // Deletes every row whose pushNotificationUUID equals the argument and returns how many were
  // removed. The UUID lookups stop at one row, but this delete removes all duplicates at once.
  @Override
  public int deletePushNotification(final String pushNotificationUUID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePushNotification_1.acquire();
    int _argIndex = 1;
    // The UUID is bound with bindString, with no null branch.
    _stmt.bindString(_argIndex, pushNotificationUUID);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePushNotification_1.release(_stmt);
    }
  }

  // Removes rows whose expirationTime is strictly less than the bound and returns the count. The
  // bound is compared directly against stored values, so it must use the same scale as the
  // expirationTime values written on insert and update.
  @Override
  public int deleteExpiredPushNotifications(final long expirationTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpiredPushNotifications.acquire();
    int _argIndex = 1;
    // The bound fills the single placeholder in the < comparison.
    _stmt.bindLong(_argIndex, expirationTime);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteExpiredPushNotifications.release(_stmt);
    }
  }

  // Empties the table in one transaction. The affected-row count from executeUpdateDelete is
  // discarded, so callers cannot tell how many rows went. LiveData readers that observe
  // pushnotifications rerun their queries after the transaction ends.
  @Override
  public void deleteAllPushNotifications() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPushNotifications.acquire();
    try {
      __db.beginTransaction();
      try {
        // The return value is ignored, unlike the other delete methods, which pass it back.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllPushNotifications.release(_stmt);
    }
  }

  // Returns a LiveData of every row, with no ORDER BY, so row order is left to SQLite. The query
  // does not run here. createLiveData reruns the Callable whenever the pushnotifications table is
  // invalidated, and the false argument means each run is not wrapped in a transaction.
  @Override
  public LiveData<List<PushNotificationPojo>> getAllPushNotifications() {
    final String _sql = "SELECT * FROM pushnotifications ";
    // acquire takes a pooled query object with zero argument slots. It stays held for the life of
    // the LiveData and is released only in finalize, because every rerun of call reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observing the table name means any insert, update or delete through this DAO triggers a
    // rerun and a new list, even when the change does not alter the result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"pushnotifications"}, false, new Callable<List<PushNotificationPojo>>() {
      @Override
      @Nullable
      public List<PushNotificationPojo> call() throws Exception {
        // Each rerun opens a new cursor on the same query object. The null argument passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run, because SELECT * leaves their
          // order to the table definition. getColumnIndexOrThrow throws when a column is missing,
          // so dropping or renaming any of these ten columns breaks every read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfPushNotificationTag = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationTag");
          final int _cursorIndexOfPushNotificationUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationUUID");
          final int _cursorIndexOfMapData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
          final int _cursorIndexOfGroupTypeForAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeForAnalytics");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          // getCount sizes the list in advance. An empty table yields an empty list, never null.
          final List<PushNotificationPojo> _result = new ArrayList<PushNotificationPojo>(_cursor.getCount());
          // Each row becomes a new Pojo filled through its setters, using the indexes found above.
          while(_cursor.moveToNext()) {
            final PushNotificationPojo _item;
            _item = new PushNotificationPojo();
            final Long _tmpId;
            // The nullable columns id, pushNotificationTag and expirationTime are checked with
            // isNull first, so a NULL reaches the Pojo as null rather than as a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpTo;
            // Text columns are read with getString directly, with no isNull check.
            _tmpTo = _cursor.getString(_cursorIndexOfTo);
            _item.setTo(_tmpTo);
            final Integer _tmpPushNotificationTag;
            if (_cursor.isNull(_cursorIndexOfPushNotificationTag)) {
              _tmpPushNotificationTag = null;
            } else {
              _tmpPushNotificationTag = _cursor.getInt(_cursorIndexOfPushNotificationTag);
            }
            _item.setPushNotificationTag(_tmpPushNotificationTag);
            final String _tmpPushNotificationUUID;
            _tmpPushNotificationUUID = _cursor.getString(_cursorIndexOfPushNotificationUUID);
            _item.setPushNotificationUUID(_tmpPushNotificationUUID);
            final Map<String, Object> _tmpMapData;
            // The data column is decoded back into the map through Converters, the inverse of
            // objectMapToString on the write paths.
            _tmpMapData = Converters.stringToObjectMap(_cursor.getString(_cursorIndexOfMapData));
            _item.setMapData(_tmpMapData);
            final CustomNotificationObject _tmpNotification;
            // The notification column is rebuilt into a CustomNotificationObject through
            // Converters, the inverse of getStringFromCustomNotificationObject.
            _tmpNotification = Converters.getCustomNotificationObjectFromString(_cursor.getString(_cursorIndexOfNotification));
            _item.setNotification(_tmpNotification);
            final String _tmpPriority;
            _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            _item.setPriority(_tmpPriority);
            final Long _tmpExpirationTime;
            if (_cursor.isNull(_cursorIndexOfExpirationTime)) {
              _tmpExpirationTime = null;
            } else {
              _tmpExpirationTime = _cursor.getLong(_cursorIndexOfExpirationTime);
            }
            _item.setExpirationTime(_tmpExpirationTime);
            final String _tmpGroupTypeForAnalytics;
            _tmpGroupTypeForAnalytics = _cursor.getString(_cursorIndexOfGroupTypeForAnalytics);
            _item.setGroupTypeForAnalytics(_tmpGroupTypeForAnalytics);
            // dateCreated is a primitive long, so it needs no null branch.
            final long _tmpDateCreated;
            _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            _item.setDateCreated(_tmpDateCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the query object is not, because the Callable
          // may run again.
          _cursor.close();
        }
      }

      // Releases the pooled query when the Callable is garbage collected. Until the LiveData
      // holding the Callable becomes unreachable, the query and its arguments stay held.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same unordered SELECT * on the calling thread and returns the mapped list at once.
  // Unlike the LiveData form, it is a snapshot and does not follow later changes.
  @Override
  public List<PushNotificationPojo> getAllPushNotificationsSync() {
    final String _sql = "SELECT * FROM pushnotifications ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs immediately, and no invalidation tracker is involved.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfPushNotificationTag = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationTag");
      final int _cursorIndexOfPushNotificationUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationUUID");
      final int _cursorIndexOfMapData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOfGroupTypeForAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeForAnalytics");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final List<PushNotificationPojo> _result = new ArrayList<PushNotificationPojo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PushNotificationPojo _item;
        _item = new PushNotificationPojo();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTo;
        _tmpTo = _cursor.getString(_cursorIndexOfTo);
        _item.setTo(_tmpTo);
        final Integer _tmpPushNotificationTag;
        if (_cursor.isNull(_cursorIndexOfPushNotificationTag)) {
          _tmpPushNotificationTag = null;
        } else {
          _tmpPushNotificationTag = _cursor.getInt(_cursorIndexOfPushNotificationTag);
        }
        _item.setPushNotificationTag(_tmpPushNotificationTag);
        final String _tmpPushNotificationUUID;
        _tmpPushNotificationUUID = _cursor.getString(_cursorIndexOfPushNotificationUUID);
        _item.setPushNotificationUUID(_tmpPushNotificationUUID);
        final Map<String, Object> _tmpMapData;
        _tmpMapData = Converters.stringToObjectMap(_cursor.getString(_cursorIndexOfMapData));
        _item.setMapData(_tmpMapData);
        final CustomNotificationObject _tmpNotification;
        _tmpNotification = Converters.getCustomNotificationObjectFromString(_cursor.getString(_cursorIndexOfNotification));
        _item.setNotification(_tmpNotification);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final Long _tmpExpirationTime;
        if (_cursor.isNull(_cursorIndexOfExpirationTime)) {
          _tmpExpirationTime = null;
        } else {
          _tmpExpirationTime = _cursor.getLong(_cursorIndexOfExpirationTime);
        }
        _item.setExpirationTime(_tmpExpirationTime);
        final String _tmpGroupTypeForAnalytics;
        _tmpGroupTypeForAnalytics = _cursor.getString(_cursorIndexOfGroupTypeForAnalytics);
        _item.setGroupTypeForAnalytics(_tmpGroupTypeForAnalytics);
        final long _tmpDateCreated;
        _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
        _item.setDateCreated(_tmpDateCreated);
        _result.add(_item);
      }
      // An empty table returns an empty list.
      return _result;
    } finally {
      // Both the cursor and the pooled query are released here, because no later rerun needs them.
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData of the row with the given id, or null when none exists. Invalidation is tracked per
  // table rather than per row, so it re-emits after changes to any row, not only this one.
  @Override
  public LiveData<PushNotificationPojo> getPushNotification(final long id) {
    // limit 1 caps the result at one row, so at most one Pojo is built.
    final String _sql = "SELECT * FROM pushnotifications WHERE id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, here. Every rerun of the Callable reuses this binding, so the LiveData
    // stays tied to this id for its whole life.
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"pushnotifications"}, false, new Callable<PushNotificationPojo>() {
      @Override
      @Nullable
      public PushNotificationPojo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfPushNotificationTag = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationTag");
          final int _cursorIndexOfPushNotificationUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationUUID");
          final int _cursorIndexOfMapData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
          final int _cursorIndexOfGroupTypeForAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeForAnalytics");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final PushNotificationPojo _result;
          // moveToFirst is false when no row matched. The result is then null rather than an
          // exception.
          if(_cursor.moveToFirst()) {
            _result = new PushNotificationPojo();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpTo;
            _tmpTo = _cursor.getString(_cursorIndexOfTo);
            _result.setTo(_tmpTo);
            final Integer _tmpPushNotificationTag;
            if (_cursor.isNull(_cursorIndexOfPushNotificationTag)) {
              _tmpPushNotificationTag = null;
            } else {
              _tmpPushNotificationTag = _cursor.getInt(_cursorIndexOfPushNotificationTag);
            }
            _result.setPushNotificationTag(_tmpPushNotificationTag);
            final String _tmpPushNotificationUUID;
            _tmpPushNotificationUUID = _cursor.getString(_cursorIndexOfPushNotificationUUID);
            _result.setPushNotificationUUID(_tmpPushNotificationUUID);
            final Map<String, Object> _tmpMapData;
            _tmpMapData = Converters.stringToObjectMap(_cursor.getString(_cursorIndexOfMapData));
            _result.setMapData(_tmpMapData);
            final CustomNotificationObject _tmpNotification;
            _tmpNotification = Converters.getCustomNotificationObjectFromString(_cursor.getString(_cursorIndexOfNotification));
            _result.setNotification(_tmpNotification);
            final String _tmpPriority;
            _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            _result.setPriority(_tmpPriority);
            final Long _tmpExpirationTime;
            if (_cursor.isNull(_cursorIndexOfExpirationTime)) {
              _tmpExpirationTime = null;
            } else {
              _tmpExpirationTime = _cursor.getLong(_cursorIndexOfExpirationTime);
            }
            _result.setExpirationTime(_tmpExpirationTime);
            final String _tmpGroupTypeForAnalytics;
            _tmpGroupTypeForAnalytics = _cursor.getString(_cursorIndexOfGroupTypeForAnalytics);
            _result.setGroupTypeForAnalytics(_tmpGroupTypeForAnalytics);
            final long _tmpDateCreated;
            _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            _result.setDateCreated(_tmpDateCreated);
          } else {
            // With no matching id the LiveData emits null. That includes emissions after the row
            // is deleted.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Synchronous lookup by id that returns the mapped row or null if the id is absent. The argument
  // is bound before the cursor opens, and the cursor and pooled query are both released in
  // finally.
  @Override
  public PushNotificationPojo getPushNotificationSync(final long id) {
    final String _sql = "SELECT * FROM pushnotifications WHERE id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfPushNotificationTag = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationTag");
      final int _cursorIndexOfPushNotificationUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationUUID");
      final int _cursorIndexOfMapData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOfGroupTypeForAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeForAnalytics");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final PushNotificationPojo _result;
      if(_cursor.moveToFirst()) {
        _result = new PushNotificationPojo();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpTo;
        _tmpTo = _cursor.getString(_cursorIndexOfTo);
        _result.setTo(_tmpTo);
        final Integer _tmpPushNotificationTag;
        if (_cursor.isNull(_cursorIndexOfPushNotificationTag)) {
          _tmpPushNotificationTag = null;
        } else {
          _tmpPushNotificationTag = _cursor.getInt(_cursorIndexOfPushNotificationTag);
        }
        _result.setPushNotificationTag(_tmpPushNotificationTag);
        final String _tmpPushNotificationUUID;
        _tmpPushNotificationUUID = _cursor.getString(_cursorIndexOfPushNotificationUUID);
        _result.setPushNotificationUUID(_tmpPushNotificationUUID);
        final Map<String, Object> _tmpMapData;
        _tmpMapData = Converters.stringToObjectMap(_cursor.getString(_cursorIndexOfMapData));
        _result.setMapData(_tmpMapData);
        final CustomNotificationObject _tmpNotification;
        _tmpNotification = Converters.getCustomNotificationObjectFromString(_cursor.getString(_cursorIndexOfNotification));
        _result.setNotification(_tmpNotification);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final Long _tmpExpirationTime;
        if (_cursor.isNull(_cursorIndexOfExpirationTime)) {
          _tmpExpirationTime = null;
        } else {
          _tmpExpirationTime = _cursor.getLong(_cursorIndexOfExpirationTime);
        }
        _result.setExpirationTime(_tmpExpirationTime);
        final String _tmpGroupTypeForAnalytics;
        _tmpGroupTypeForAnalytics = _cursor.getString(_cursorIndexOfGroupTypeForAnalytics);
        _result.setGroupTypeForAnalytics(_tmpGroupTypeForAnalytics);
        final long _tmpDateCreated;
        _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
        _result.setDateCreated(_tmpDateCreated);
      } else {
        // An absent id gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData of one row whose pushNotificationUUID matches, or null. There is no ORDER BY, so when
  // several rows share a UUID, limit 1 leaves it to SQLite which row is returned.
  @Override
  public LiveData<PushNotificationPojo> getPushNotifications(final String pushNotificationUUID) {
    final String _sql = "SELECT * FROM pushnotifications WHERE pushNotificationUUID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The UUID is bound once with bindString, and the LiveData stays tied to this value across
    // reruns.
    _statement.bindString(_argIndex, pushNotificationUUID);
    return __db.getInvalidationTracker().createLiveData(new String[]{"pushnotifications"}, false, new Callable<PushNotificationPojo>() {
      @Override
      @Nullable
      public PushNotificationPojo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfPushNotificationTag = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationTag");
          final int _cursorIndexOfPushNotificationUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationUUID");
          final int _cursorIndexOfMapData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
          final int _cursorIndexOfGroupTypeForAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeForAnalytics");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final PushNotificationPojo _result;
          if(_cursor.moveToFirst()) {
            _result = new PushNotificationPojo();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpTo;
            _tmpTo = _cursor.getString(_cursorIndexOfTo);
            _result.setTo(_tmpTo);
            final Integer _tmpPushNotificationTag;
            if (_cursor.isNull(_cursorIndexOfPushNotificationTag)) {
              _tmpPushNotificationTag = null;
            } else {
              _tmpPushNotificationTag = _cursor.getInt(_cursorIndexOfPushNotificationTag);
            }
            _result.setPushNotificationTag(_tmpPushNotificationTag);
            final String _tmpPushNotificationUUID;
            _tmpPushNotificationUUID = _cursor.getString(_cursorIndexOfPushNotificationUUID);
            _result.setPushNotificationUUID(_tmpPushNotificationUUID);
            final Map<String, Object> _tmpMapData;
            _tmpMapData = Converters.stringToObjectMap(_cursor.getString(_cursorIndexOfMapData));
            _result.setMapData(_tmpMapData);
            final CustomNotificationObject _tmpNotification;
            _tmpNotification = Converters.getCustomNotificationObjectFromString(_cursor.getString(_cursorIndexOfNotification));
            _result.setNotification(_tmpNotification);
            final String _tmpPriority;
            _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            _result.setPriority(_tmpPriority);
            final Long _tmpExpirationTime;
            if (_cursor.isNull(_cursorIndexOfExpirationTime)) {
              _tmpExpirationTime = null;
            } else {
              _tmpExpirationTime = _cursor.getLong(_cursorIndexOfExpirationTime);
            }
            _result.setExpirationTime(_tmpExpirationTime);
            final String _tmpGroupTypeForAnalytics;
            _tmpGroupTypeForAnalytics = _cursor.getString(_cursorIndexOfGroupTypeForAnalytics);
            _result.setGroupTypeForAnalytics(_tmpGroupTypeForAnalytics);
            final long _tmpDateCreated;
            _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            _result.setDateCreated(_tmpDateCreated);
          } else {
            // null when no row carries the UUID, including after deletePushNotification(String)
            // removes it.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Synchronous form of the UUID lookup. It returns one matching row or null, with the same
  // unspecified choice when UUIDs are duplicated.
  @Override
  public PushNotificationPojo getPushNotificationsSync(final String pushNotificationUUID) {
    final String _sql = "SELECT * FROM pushnotifications WHERE pushNotificationUUID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, pushNotificationUUID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfPushNotificationTag = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationTag");
      final int _cursorIndexOfPushNotificationUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationUUID");
      final int _cursorIndexOfMapData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOfGroupTypeForAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeForAnalytics");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final PushNotificationPojo _result;
      if(_cursor.moveToFirst()) {
        _result = new PushNotificationPojo();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpTo;
        _tmpTo = _cursor.getString(_cursorIndexOfTo);
        _result.setTo(_tmpTo);
        final Integer _tmpPushNotificationTag;
        if (_cursor.isNull(_cursorIndexOfPushNotificationTag)) {
          _tmpPushNotificationTag = null;
        } else {
          _tmpPushNotificationTag = _cursor.getInt(_cursorIndexOfPushNotificationTag);
        }
        _result.setPushNotificationTag(_tmpPushNotificationTag);
        final String _tmpPushNotificationUUID;
        _tmpPushNotificationUUID = _cursor.getString(_cursorIndexOfPushNotificationUUID);
        _result.setPushNotificationUUID(_tmpPushNotificationUUID);
        final Map<String, Object> _tmpMapData;
        _tmpMapData = Converters.stringToObjectMap(_cursor.getString(_cursorIndexOfMapData));
        _result.setMapData(_tmpMapData);
        final CustomNotificationObject _tmpNotification;
        _tmpNotification = Converters.getCustomNotificationObjectFromString(_cursor.getString(_cursorIndexOfNotification));
        _result.setNotification(_tmpNotification);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final Long _tmpExpirationTime;
        if (_cursor.isNull(_cursorIndexOfExpirationTime)) {
          _tmpExpirationTime = null;
        } else {
          _tmpExpirationTime = _cursor.getLong(_cursorIndexOfExpirationTime);
        }
        _result.setExpirationTime(_tmpExpirationTime);
        final String _tmpGroupTypeForAnalytics;
        _tmpGroupTypeForAnalytics = _cursor.getString(_cursorIndexOfGroupTypeForAnalytics);
        _result.setGroupTypeForAnalytics(_tmpGroupTypeForAnalytics);
        final long _tmpDateCreated;
        _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
        _result.setDateCreated(_tmpDateCreated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData over rows whose dateCreated is strictly less than timestamp, newest first. Only the
  // first row of that order is mapped, so it emits the latest record created before timestamp, or
  // null. For example, with rows at 100, 200 and 300 and timestamp 250, it emits the row at 200.
  @Override
  public LiveData<PushNotificationPojo> getPushNotificationsAfterTimestamp(final long timestamp) {
    // The comparison is strict, so a row created exactly at timestamp is excluded.
    final String _sql = "SELECT * FROM pushnotifications WHERE dateCreated < ? ORDER BY dateCreated DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // timestamp fills the single placeholder in the dateCreated comparison.
    _statement.bindLong(_argIndex, timestamp);
    return __db.getInvalidationTracker().createLiveData(new String[]{"pushnotifications"}, false, new Callable<PushNotificationPojo>() {
      @Override
      @Nullable
      public PushNotificationPojo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfPushNotificationTag = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationTag");
          final int _cursorIndexOfPushNotificationUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationUUID");
          final int _cursorIndexOfMapData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
          final int _cursorIndexOfGroupTypeForAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeForAnalytics");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final PushNotificationPojo _result;
          // Only moveToFirst is used. Any further ordered rows stay in the cursor and are dropped
          // when it closes.
          if(_cursor.moveToFirst()) {
            _result = new PushNotificationPojo();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpTo;
            _tmpTo = _cursor.getString(_cursorIndexOfTo);
            _result.setTo(_tmpTo);
            final Integer _tmpPushNotificationTag;
            if (_cursor.isNull(_cursorIndexOfPushNotificationTag)) {
              _tmpPushNotificationTag = null;
            } else {
              _tmpPushNotificationTag = _cursor.getInt(_cursorIndexOfPushNotificationTag);
            }
            _result.setPushNotificationTag(_tmpPushNotificationTag);
            final String _tmpPushNotificationUUID;
            _tmpPushNotificationUUID = _cursor.getString(_cursorIndexOfPushNotificationUUID);
            _result.setPushNotificationUUID(_tmpPushNotificationUUID);
            final Map<String, Object> _tmpMapData;
            _tmpMapData = Converters.stringToObjectMap(_cursor.getString(_cursorIndexOfMapData));
            _result.setMapData(_tmpMapData);
            final CustomNotificationObject _tmpNotification;
            _tmpNotification = Converters.getCustomNotificationObjectFromString(_cursor.getString(_cursorIndexOfNotification));
            _result.setNotification(_tmpNotification);
            final String _tmpPriority;
            _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            _result.setPriority(_tmpPriority);
            final Long _tmpExpirationTime;
            if (_cursor.isNull(_cursorIndexOfExpirationTime)) {
              _tmpExpirationTime = null;
            } else {
              _tmpExpirationTime = _cursor.getLong(_cursorIndexOfExpirationTime);
            }
            _result.setExpirationTime(_tmpExpirationTime);
            final String _tmpGroupTypeForAnalytics;
            _tmpGroupTypeForAnalytics = _cursor.getString(_cursorIndexOfGroupTypeForAnalytics);
            _result.setGroupTypeForAnalytics(_tmpGroupTypeForAnalytics);
            final long _tmpDateCreated;
            _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            _result.setDateCreated(_tmpDateCreated);
          } else {
            // null when no row was created before timestamp.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Uses the same condition and order as the LiveData form but returns every matching row, not
  // just the first. With rows at 100, 200 and 300 and timestamp 250, the list is [200, 100]; a
  // timestamp at or below the oldest dateCreated gives an empty list.
  @Override
  public List<PushNotificationPojo> getPushNotificationsAfterTimestampSync(final long timestamp) {
    final String _sql = "SELECT * FROM pushnotifications WHERE dateCreated < ? ORDER BY dateCreated DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfPushNotificationTag = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationTag");
      final int _cursorIndexOfPushNotificationUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationUUID");
      final int _cursorIndexOfMapData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOfGroupTypeForAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeForAnalytics");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      // Rows are appended in cursor order, so the list keeps the newest-first order from ORDER BY.
      final List<PushNotificationPojo> _result = new ArrayList<PushNotificationPojo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PushNotificationPojo _item;
        _item = new PushNotificationPojo();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTo;
        _tmpTo = _cursor.getString(_cursorIndexOfTo);
        _item.setTo(_tmpTo);
        final Integer _tmpPushNotificationTag;
        if (_cursor.isNull(_cursorIndexOfPushNotificationTag)) {
          _tmpPushNotificationTag = null;
        } else {
          _tmpPushNotificationTag = _cursor.getInt(_cursorIndexOfPushNotificationTag);
        }
        _item.setPushNotificationTag(_tmpPushNotificationTag);
        final String _tmpPushNotificationUUID;
        _tmpPushNotificationUUID = _cursor.getString(_cursorIndexOfPushNotificationUUID);
        _item.setPushNotificationUUID(_tmpPushNotificationUUID);
        final Map<String, Object> _tmpMapData;
        _tmpMapData = Converters.stringToObjectMap(_cursor.getString(_cursorIndexOfMapData));
        _item.setMapData(_tmpMapData);
        final CustomNotificationObject _tmpNotification;
        _tmpNotification = Converters.getCustomNotificationObjectFromString(_cursor.getString(_cursorIndexOfNotification));
        _item.setNotification(_tmpNotification);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final Long _tmpExpirationTime;
        if (_cursor.isNull(_cursorIndexOfExpirationTime)) {
          _tmpExpirationTime = null;
        } else {
          _tmpExpirationTime = _cursor.getLong(_cursorIndexOfExpirationTime);
        }
        _item.setExpirationTime(_tmpExpirationTime);
        final String _tmpGroupTypeForAnalytics;
        _tmpGroupTypeForAnalytics = _cursor.getString(_cursorIndexOfGroupTypeForAnalytics);
        _item.setGroupTypeForAnalytics(_tmpGroupTypeForAnalytics);
        final long _tmpDateCreated;
        _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
        _item.setDateCreated(_tmpDateCreated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData over rows whose dateCreated is strictly greater than timestamp, newest first. Only
  // the first is mapped, so it emits the most recently created record after timestamp, or null.
  // With rows at 100, 200 and 300 and timestamp 150, it emits the row at 300.
  @Override
  public LiveData<PushNotificationPojo> getPushNotificationsBeforeTimestamp(final long timestamp) {
    // The comparison is strict, so a row created exactly at timestamp is excluded.
    final String _sql = "SELECT * FROM pushnotifications WHERE dateCreated > ? ORDER BY dateCreated DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    return __db.getInvalidationTracker().createLiveData(new String[]{"pushnotifications"}, false, new Callable<PushNotificationPojo>() {
      @Override
      @Nullable
      public PushNotificationPojo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfPushNotificationTag = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationTag");
          final int _cursorIndexOfPushNotificationUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationUUID");
          final int _cursorIndexOfMapData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
          final int _cursorIndexOfGroupTypeForAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeForAnalytics");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final PushNotificationPojo _result;
          if(_cursor.moveToFirst()) {
            _result = new PushNotificationPojo();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpTo;
            _tmpTo = _cursor.getString(_cursorIndexOfTo);
            _result.setTo(_tmpTo);
            final Integer _tmpPushNotificationTag;
            if (_cursor.isNull(_cursorIndexOfPushNotificationTag)) {
              _tmpPushNotificationTag = null;
            } else {
              _tmpPushNotificationTag = _cursor.getInt(_cursorIndexOfPushNotificationTag);
            }
            _result.setPushNotificationTag(_tmpPushNotificationTag);
            final String _tmpPushNotificationUUID;
            _tmpPushNotificationUUID = _cursor.getString(_cursorIndexOfPushNotificationUUID);
            _result.setPushNotificationUUID(_tmpPushNotificationUUID);
            final Map<String, Object> _tmpMapData;
            _tmpMapData = Converters.stringToObjectMap(_cursor.getString(_cursorIndexOfMapData));
            _result.setMapData(_tmpMapData);
            final CustomNotificationObject _tmpNotification;
            _tmpNotification = Converters.getCustomNotificationObjectFromString(_cursor.getString(_cursorIndexOfNotification));
            _result.setNotification(_tmpNotification);
            final String _tmpPriority;
            _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            _result.setPriority(_tmpPriority);
            final Long _tmpExpirationTime;
            if (_cursor.isNull(_cursorIndexOfExpirationTime)) {
              _tmpExpirationTime = null;
            } else {
              _tmpExpirationTime = _cursor.getLong(_cursorIndexOfExpirationTime);
            }
            _result.setExpirationTime(_tmpExpirationTime);
            final String _tmpGroupTypeForAnalytics;
            _tmpGroupTypeForAnalytics = _cursor.getString(_cursorIndexOfGroupTypeForAnalytics);
            _result.setGroupTypeForAnalytics(_tmpGroupTypeForAnalytics);
            final long _tmpDateCreated;
            _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            _result.setDateCreated(_tmpDateCreated);
          } else {
            // null when nothing was created after timestamp.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every row with dateCreated strictly greater than timestamp, newest first. With rows at
  // 100, 200 and 300 and timestamp 150, the list is [300, 200]; a timestamp at or above the newest
  // dateCreated gives an empty list.
  @Override
  public List<PushNotificationPojo> getPushNotificationsBeforeTimestampSync(final long timestamp) {
    final String _sql = "SELECT * FROM pushnotifications WHERE dateCreated > ? ORDER BY dateCreated DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfPushNotificationTag = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationTag");
      final int _cursorIndexOfPushNotificationUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationUUID");
      final int _cursorIndexOfMapData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOfGroupTypeForAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeForAnalytics");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      // The list is filled in cursor order, which keeps the descending dateCreated order.
      final List<PushNotificationPojo> _result = new ArrayList<PushNotificationPojo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PushNotificationPojo _item;
        _item = new PushNotificationPojo();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTo;
        _tmpTo = _cursor.getString(_cursorIndexOfTo);
        _item.setTo(_tmpTo);
        final Integer _tmpPushNotificationTag;
        if (_cursor.isNull(_cursorIndexOfPushNotificationTag)) {
          _tmpPushNotificationTag = null;
        } else {
          _tmpPushNotificationTag = _cursor.getInt(_cursorIndexOfPushNotificationTag);
        }
        _item.setPushNotificationTag(_tmpPushNotificationTag);
        final String _tmpPushNotificationUUID;
        _tmpPushNotificationUUID = _cursor.getString(_cursorIndexOfPushNotificationUUID);
        _item.setPushNotificationUUID(_tmpPushNotificationUUID);
        final Map<String, Object> _tmpMapData;
        _tmpMapData = Converters.stringToObjectMap(_cursor.getString(_cursorIndexOfMapData));
        _item.setMapData(_tmpMapData);
        final CustomNotificationObject _tmpNotification;
        _tmpNotification = Converters.getCustomNotificationObjectFromString(_cursor.getString(_cursorIndexOfNotification));
        _item.setNotification(_tmpNotification);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final Long _tmpExpirationTime;
        if (_cursor.isNull(_cursorIndexOfExpirationTime)) {
          _tmpExpirationTime = null;
        } else {
          _tmpExpirationTime = _cursor.getLong(_cursorIndexOfExpirationTime);
        }
        _item.setExpirationTime(_tmpExpirationTime);
        final String _tmpGroupTypeForAnalytics;
        _tmpGroupTypeForAnalytics = _cursor.getString(_cursorIndexOfGroupTypeForAnalytics);
        _item.setGroupTypeForAnalytics(_tmpGroupTypeForAnalytics);
        final long _tmpDateCreated;
        _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
        _item.setDateCreated(_tmpDateCreated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData over rows whose dateCreated lies in the inclusive range from startDate to endDate,
  // newest first. Only the first is mapped, so it emits the latest record in range, or null. With
  // rows at 100, 200 and 300 and range 100 to 200, it emits the row at 200.
  @Override
  public LiveData<PushNotificationPojo> getPushNotificationsBetweenTimestamps(final long startDate,
      final long endDate) {
    // BETWEEN includes both ends and needs startDate no greater than endDate. With the bounds
    // swapped, no row matches.
    final String _sql = "SELECT * FROM pushnotifications WHERE dateCreated BETWEEN ? AND ? ORDER BY dateCreated DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // startDate fills the lower-bound placeholder and endDate the upper one, so swapping the
    // arguments swaps them in the SQL.
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    return __db.getInvalidationTracker().createLiveData(new String[]{"pushnotifications"}, false, new Callable<PushNotificationPojo>() {
      @Override
      @Nullable
      public PushNotificationPojo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfPushNotificationTag = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationTag");
          final int _cursorIndexOfPushNotificationUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationUUID");
          final int _cursorIndexOfMapData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
          final int _cursorIndexOfGroupTypeForAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeForAnalytics");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final PushNotificationPojo _result;
          if(_cursor.moveToFirst()) {
            _result = new PushNotificationPojo();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpTo;
            _tmpTo = _cursor.getString(_cursorIndexOfTo);
            _result.setTo(_tmpTo);
            final Integer _tmpPushNotificationTag;
            if (_cursor.isNull(_cursorIndexOfPushNotificationTag)) {
              _tmpPushNotificationTag = null;
            } else {
              _tmpPushNotificationTag = _cursor.getInt(_cursorIndexOfPushNotificationTag);
            }
            _result.setPushNotificationTag(_tmpPushNotificationTag);
            final String _tmpPushNotificationUUID;
            _tmpPushNotificationUUID = _cursor.getString(_cursorIndexOfPushNotificationUUID);
            _result.setPushNotificationUUID(_tmpPushNotificationUUID);
            final Map<String, Object> _tmpMapData;
            _tmpMapData = Converters.stringToObjectMap(_cursor.getString(_cursorIndexOfMapData));
            _result.setMapData(_tmpMapData);
            final CustomNotificationObject _tmpNotification;
            _tmpNotification = Converters.getCustomNotificationObjectFromString(_cursor.getString(_cursorIndexOfNotification));
            _result.setNotification(_tmpNotification);
            final String _tmpPriority;
            _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            _result.setPriority(_tmpPriority);
            final Long _tmpExpirationTime;
            if (_cursor.isNull(_cursorIndexOfExpirationTime)) {
              _tmpExpirationTime = null;
            } else {
              _tmpExpirationTime = _cursor.getLong(_cursorIndexOfExpirationTime);
            }
            _result.setExpirationTime(_tmpExpirationTime);
            final String _tmpGroupTypeForAnalytics;
            _tmpGroupTypeForAnalytics = _cursor.getString(_cursorIndexOfGroupTypeForAnalytics);
            _result.setGroupTypeForAnalytics(_tmpGroupTypeForAnalytics);
            final long _tmpDateCreated;
            _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            _result.setDateCreated(_tmpDateCreated);
          } else {
            // null when the range holds no rows or the bounds are reversed.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every row in the inclusive range, newest first. Rows at 100, 200 and 300 with range
  // 100 to 300 give [300, 200, 100]; swapped bounds give an empty list.
  @Override
  public List<PushNotificationPojo> getPushNotificationsBetweenTimestampsSync(final long startDate,
      final long endDate) {
    final String _sql = "SELECT * FROM pushnotifications WHERE dateCreated BETWEEN ? AND ? ORDER BY dateCreated DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfPushNotificationTag = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationTag");
      final int _cursorIndexOfPushNotificationUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationUUID");
      final int _cursorIndexOfMapData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOfGroupTypeForAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeForAnalytics");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      // The list is sized from the cursor's match count and filled in descending dateCreated
      // order.
      final List<PushNotificationPojo> _result = new ArrayList<PushNotificationPojo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PushNotificationPojo _item;
        _item = new PushNotificationPojo();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTo;
        _tmpTo = _cursor.getString(_cursorIndexOfTo);
        _item.setTo(_tmpTo);
        final Integer _tmpPushNotificationTag;
        if (_cursor.isNull(_cursorIndexOfPushNotificationTag)) {
          _tmpPushNotificationTag = null;
        } else {
          _tmpPushNotificationTag = _cursor.getInt(_cursorIndexOfPushNotificationTag);
        }
        _item.setPushNotificationTag(_tmpPushNotificationTag);
        final String _tmpPushNotificationUUID;
        _tmpPushNotificationUUID = _cursor.getString(_cursorIndexOfPushNotificationUUID);
        _item.setPushNotificationUUID(_tmpPushNotificationUUID);
        final Map<String, Object> _tmpMapData;
        _tmpMapData = Converters.stringToObjectMap(_cursor.getString(_cursorIndexOfMapData));
        _item.setMapData(_tmpMapData);
        final CustomNotificationObject _tmpNotification;
        _tmpNotification = Converters.getCustomNotificationObjectFromString(_cursor.getString(_cursorIndexOfNotification));
        _item.setNotification(_tmpNotification);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final Long _tmpExpirationTime;
        if (_cursor.isNull(_cursorIndexOfExpirationTime)) {
          _tmpExpirationTime = null;
        } else {
          _tmpExpirationTime = _cursor.getLong(_cursorIndexOfExpirationTime);
        }
        _item.setExpirationTime(_tmpExpirationTime);
        final String _tmpGroupTypeForAnalytics;
        _tmpGroupTypeForAnalytics = _cursor.getString(_cursorIndexOfGroupTypeForAnalytics);
        _item.setGroupTypeForAnalytics(_tmpGroupTypeForAnalytics);
        final long _tmpDateCreated;
        _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
        _item.setDateCreated(_tmpDateCreated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows with a non-null id, because COUNT(id) skips NULLs, so a row stored with a NULL id
  // is not counted. The count runs synchronously on the calling thread.
  @Override
  public int getPushNotificationsCountSync() {
    final String _sql = "SELECT COUNT(id) FROM pushnotifications";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT yields one row even for an empty table, so the first branch normally runs and reads
      // 0 in that case.
      if (_cursor.moveToFirst()) {
        // The aggregate has no column to look up by name, so it is read by position 0.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, because this DAO calls Converters only through static methods and needs
  // no converter instances supplied for it.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
