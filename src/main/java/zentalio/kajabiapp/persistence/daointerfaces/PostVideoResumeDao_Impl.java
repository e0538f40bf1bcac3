package zentalio.kajabiapp.persistence.daointerfaces;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import zentalio.kajabiapp.datamodels.dbmodels.PostVideoResumeObj;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class PostVideoResumeDao_Impl implements PostVideoResumeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PostVideoResumeObj> __insertionAdapterOfPostVideoResumeObj;

  private final SharedSQLiteStatement __preparedStmtOfDeletePostVideoResume;

  public PostVideoResumeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostVideoResumeObj = new EntityInsertionAdapter<PostVideoResumeObj>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `postvideoresume` (`postId`,`millisecondsLeftOff`,`percentCompleted`,`dateCreated`,`dateUpdated`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final PostVideoResumeObj entity) {
        statement.bindLong(1, entity.getPostId());
        statement.bindLong(2, entity.getMillisecondsLeftOff());
        statement.bindDouble(3, entity.getPercentCompleted());
        statement.bindLong(4, entity.getDateCreated());
        statement.bindLong(5, entity.getDateUpdated());
      }
    };
    this.__preparedStmtOfDeletePostVideoResume = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM postvideoresume WHERE postId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertPostVideoResume(final PostVideoResumeObj postVideoResumeObj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPostVideoResumeObj.insertAndReturnId(postVideoResumeObj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deletePostVideoResume(final long postId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePostVideoResume.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, postId);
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
      __preparedStmtOfDeletePostVideoResume.release(_stmt);
    }
  }

  @Override
  public float getPostVideoResumePercentCompletedSync(final long postId) {
    final String _sql = "SELECT percentCompleted FROM postvideoresume WHERE postId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, postId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final float _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getFloat(0);
      } else {
        _result = 0f;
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
