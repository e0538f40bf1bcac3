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
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import zentalio.kajabiapp.datamodels.dbmodels.ApiCallHistory;
import zentalio.kajabiapp.datamodels.dbmodels.VersionObject;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class MiscDao_Impl implements MiscDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VersionObject> __insertionAdapterOfVersionObject;

  private final EntityInsertionAdapter<ApiCallHistory> __insertionAdapterOfApiCallHistory;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVersion;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVersion;

  private final SharedSQLiteStatement __preparedStmtOfClearPushNotificationPojos;

  public MiscDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVersionObject = new EntityInsertionAdapter<VersionObject>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `version` (`versionId`,`ios`,`android`,`dateCreated`,`dateUpdated`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final VersionObject entity) {
        if (entity.getVersionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getVersionId());
        }
        if (entity.getIos() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIos());
        }
        if (entity.getAndroid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAndroid());
        }
        statement.bindLong(4, entity.getDateCreated());
        statement.bindLong(5, entity.getDateUpdated());
      }
    };
    this.__insertionAdapterOfApiCallHistory = new EntityInsertionAdapter<ApiCallHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `apicallhistory` (`apiName`,`timestamp`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ApiCallHistory entity) {
        if (entity.getApiName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getApiName());
        }
        statement.bindLong(2, entity.getTimestamp());
      }
    };
    this.__preparedStmtOfUpdateVersion = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE version SET android = ?, dateUpdated = ? WHERE versionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteVersion = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM version WHERE versionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearPushNotificationPojos = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pushnotifications";
        return _query;
      }
    };
  }

  @Override
  public long[] insertVersion(final VersionObject... versionObjects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfVersionObject.insertAndReturnIdsArray(versionObjects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertApiCallHistory(final ApiCallHistory apiCallHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfApiCallHistory.insertAndReturnId(apiCallHistory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateVersion(final String android, final long timestamp, final String versionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVersion.acquire();
    int _argIndex = 1;
    if (android == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, android);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, timestamp);
    _argIndex = 3;
    if (versionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, versionId);
    }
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
      __preparedStmtOfUpdateVersion.release(_stmt);
    }
  }

  @Override
  public int deleteVersion(final String versionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVersion.acquire();
    int _argIndex = 1;
    if (versionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, versionId);
    }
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
      __preparedStmtOfDeleteVersion.release(_stmt);
    }
  }

  @Override
  public void clearPushNotificationPojos() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPushNotificationPojos.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearPushNotificationPojos.release(_stmt);
    }
  }

  @Override
  public LiveData<VersionObject> getVersion(final String versionId) {
    final String _sql = "SELECT * FROM version WHERE versionId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (versionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, versionId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"version"}, false, new Callable<VersionObject>() {
      @Override
      @Nullable
      public VersionObject call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "versionId");
          final int _cursorIndexOfIos = CursorUtil.getColumnIndexOrThrow(_cursor, "ios");
          final int _cursorIndexOfAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "android");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
          final VersionObject _result;
          if (_cursor.moveToFirst()) {
            _result = new VersionObject();
            final String _tmpVersionId;
            if (_cursor.isNull(_cursorIndexOfVersionId)) {
              _tmpVersionId = null;
            } else {
              _tmpVersionId = _cursor.getString(_cursorIndexOfVersionId);
            }
            _result.setVersionId(_tmpVersionId);
            final String _tmpIos;
            if (_cursor.isNull(_cursorIndexOfIos)) {
              _tmpIos = null;
            } else {
              _tmpIos = _cursor.getString(_cursorIndexOfIos);
            }
            _result.setIos(_tmpIos);
            final String _tmpAndroid;
            if (_cursor.isNull(_cursorIndexOfAndroid)) {
              _tmpAndroid = null;
            } else {
              _tmpAndroid = _cursor.getString(_cursorIndexOfAndroid);
            }
            _result.setAndroid(_tmpAndroid);
            final long _tmpDateCreated;
            _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            _result.setDateCreated(_tmpDateCreated);
            final long _tmpDateUpdated;
            _tmpDateUpdated = _cursor.getLong(_cursorIndexOfDateUpdated);
            _result.setDateUpdated(_tmpDateUpdated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public VersionObject getVersionSync(final String versionId) {
    final String _sql = "SELECT * FROM version WHERE versionId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (versionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, versionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "versionId");
      final int _cursorIndexOfIos = CursorUtil.getColumnIndexOrThrow(_cursor, "ios");
      final int _cursorIndexOfAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "android");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
      final VersionObject _result;
      if (_cursor.moveToFirst()) {
        _result = new VersionObject();
        final String _tmpVersionId;
        if (_cursor.isNull(_cursorIndexOfVersionId)) {
          _tmpVersionId = null;
        } else {
          _tmpVersionId = _cursor.getString(_cursorIndexOfVersionId);
        }
        _result.setVersionId(_tmpVersionId);
        final String _tmpIos;
        if (_cursor.isNull(_cursorIndexOfIos)) {
          _tmpIos = null;
        } else {
          _tmpIos = _cursor.getString(_cursorIndexOfIos);
        }
        _result.setIos(_tmpIos);
        final String _tmpAndroid;
        if (_cursor.isNull(_cursorIndexOfAndroid)) {
          _tmpAndroid = null;
        } else {
          _tmpAndroid = _cursor.getString(_cursorIndexOfAndroid);
        }
        _result.setAndroid(_tmpAndroid);
        final long _tmpDateCreated;
        _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
        _result.setDateCreated(_tmpDateCreated);
        final long _tmpDateUpdated;
        _tmpDateUpdated = _cursor.getLong(_cursorIndexOfDateUpdated);
        _result.setDateUpdated(_tmpDateUpdated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getApiCallHistoryTimestampSync(final String apiName) {
    final String _sql = "SELECT timestamp FROM apicallhistory WHERE apiName = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (apiName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, apiName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
