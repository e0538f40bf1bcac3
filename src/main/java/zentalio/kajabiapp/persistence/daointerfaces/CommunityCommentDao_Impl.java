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
import zentalio.kajabiapp.datamodels.ForStaticClasses;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;
import zentalio.kajabiapp.persistence.Converters;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommunityCommentDao_Impl implements CommunityCommentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CommunityComment> __insertionAdapterOfCommunityComment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCommunityComment;

  public CommunityCommentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommunityComment = new EntityInsertionAdapter<CommunityComment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `communitycomments` (`id`,`siteId`,`productId`,`communityId`,`parentCommunityPostId`,`parent_id`,`body`,`likesCount`,`repliesCount`,`isLiked`,`createdAt`,`member`,`media_embed`,`positionInRecyclerview`,`dateCreated`,`dateUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final CommunityComment entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSiteId());
        statement.bindLong(3, entity.getProductId());
        statement.bindLong(4, entity.getCommunityId());
        statement.bindLong(5, entity.getParentCommunityPostId());
        statement.bindLong(6, entity.getParent_id());
        if (entity.getBody() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBody());
        }
        statement.bindLong(8, entity.getLikesCount());
        statement.bindLong(9, entity.getRepliesCount());
        final int _tmp = entity.isLiked() ? 1 : 0;
        statement.bindLong(10, _tmp);
        if (entity.getCreatedAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCreatedAt());
        }
        final String _tmp_1 = Converters.memberToString(entity.getMember());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_1);
        }
        final String _tmp_2 = Converters.mediaEmbedToString(entity.getMedia_embed());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_2);
        }
        statement.bindLong(14, entity.getPositionInRecyclerview());
        statement.bindLong(15, entity.getDateCreated());
        statement.bindLong(16, entity.getDateUpdated());
      }
    };
    this.__preparedStmtOfDeleteCommunityComment = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM communitycomments WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long[] insertCommunityComment(final CommunityComment... communityComments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfCommunityComment.insertAndReturnIdsArray(communityComments);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteCommunityComment(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommunityComment.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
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
      __preparedStmtOfDeleteCommunityComment.release(_stmt);
    }
  }

  @Override
  public LiveData<CommunityComment> getCommunityComment(final long id) {
    final String _sql = "SELECT * FROM communitycomments WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"communitycomments"}, false, new Callable<CommunityComment>() {
      @Override
      @Nullable
      public CommunityComment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
          final int _cursorIndexOfParentCommunityPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCommunityPostId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
          final int _cursorIndexOfRepliesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repliesCount");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfMember = CursorUtil.getColumnIndexOrThrow(_cursor, "member");
          final int _cursorIndexOfMediaEmbed = CursorUtil.getColumnIndexOrThrow(_cursor, "media_embed");
          final int _cursorIndexOfPositionInRecyclerview = CursorUtil.getColumnIndexOrThrow(_cursor, "positionInRecyclerview");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
          final CommunityComment _result;
          if (_cursor.moveToFirst()) {
            _result = new CommunityComment();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpSiteId;
            _tmpSiteId = _cursor.getLong(_cursorIndexOfSiteId);
            _result.setSiteId(_tmpSiteId);
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            _result.setProductId(_tmpProductId);
            final long _tmpCommunityId;
            _tmpCommunityId = _cursor.getLong(_cursorIndexOfCommunityId);
            _result.setCommunityId(_tmpCommunityId);
            final long _tmpParentCommunityPostId;
            _tmpParentCommunityPostId = _cursor.getLong(_cursorIndexOfParentCommunityPostId);
            _result.setParentCommunityPostId(_tmpParentCommunityPostId);
            final long _tmpParent_id;
            _tmpParent_id = _cursor.getLong(_cursorIndexOfParentId);
            _result.setParent_id(_tmpParent_id);
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            _result.setBody(_tmpBody);
            final int _tmpLikesCount;
            _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
            _result.setLikesCount(_tmpLikesCount);
            final int _tmpRepliesCount;
            _tmpRepliesCount = _cursor.getInt(_cursorIndexOfRepliesCount);
            _result.setRepliesCount(_tmpRepliesCount);
            final boolean _tmpIsLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
            _tmpIsLiked = _tmp != 0;
            _result.setLiked(_tmpIsLiked);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(_tmpCreatedAt);
            final ForStaticClasses.Member _tmpMember;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMember)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMember);
            }
            _tmpMember = Converters.stringToMember(_tmp_1);
            _result.setMember(_tmpMember);
            final ForStaticClasses.MediaEmbed _tmpMedia_embed;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMediaEmbed)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMediaEmbed);
            }
            _tmpMedia_embed = Converters.stringToMediaEmbed(_tmp_2);
            _result.setMedia_embed(_tmpMedia_embed);
            final int _tmpPositionInRecyclerview;
            _tmpPositionInRecyclerview = _cursor.getInt(_cursorIndexOfPositionInRecyclerview);
            _result.setPositionInRecyclerview(_tmpPositionInRecyclerview);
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
  public CommunityComment getCommunityCommentSync(final long id) {
    final String _sql = "SELECT * FROM communitycomments WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfParentCommunityPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCommunityPostId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
      final int _cursorIndexOfRepliesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repliesCount");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMember = CursorUtil.getColumnIndexOrThrow(_cursor, "member");
      final int _cursorIndexOfMediaEmbed = CursorUtil.getColumnIndexOrThrow(_cursor, "media_embed");
      final int _cursorIndexOfPositionInRecyclerview = CursorUtil.getColumnIndexOrThrow(_cursor, "positionInRecyclerview");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
      final CommunityComment _result;
      if (_cursor.moveToFirst()) {
        _result = new CommunityComment();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpSiteId;
        _tmpSiteId = _cursor.getLong(_cursorIndexOfSiteId);
        _result.setSiteId(_tmpSiteId);
        final long _tmpProductId;
        _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        _result.setProductId(_tmpProductId);
        final long _tmpCommunityId;
        _tmpCommunityId = _cursor.getLong(_cursorIndexOfCommunityId);
        _result.setCommunityId(_tmpCommunityId);
        final long _tmpParentCommunityPostId;
        _tmpParentCommunityPostId = _cursor.getLong(_cursorIndexOfParentCommunityPostId);
        _result.setParentCommunityPostId(_tmpParentCommunityPostId);
        final long _tmpParent_id;
        _tmpParent_id = _cursor.getLong(_cursorIndexOfParentId);
        _result.setParent_id(_tmpParent_id);
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        _result.setBody(_tmpBody);
        final int _tmpLikesCount;
        _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
        _result.setLikesCount(_tmpLikesCount);
        final int _tmpRepliesCount;
        _tmpRepliesCount = _cursor.getInt(_cursorIndexOfRepliesCount);
        _result.setRepliesCount(_tmpRepliesCount);
        final boolean _tmpIsLiked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
        _tmpIsLiked = _tmp != 0;
        _result.setLiked(_tmpIsLiked);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        final ForStaticClasses.Member _tmpMember;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMember)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMember);
        }
        _tmpMember = Converters.stringToMember(_tmp_1);
        _result.setMember(_tmpMember);
        final ForStaticClasses.MediaEmbed _tmpMedia_embed;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMediaEmbed)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMediaEmbed);
        }
        _tmpMedia_embed = Converters.stringToMediaEmbed(_tmp_2);
        _result.setMedia_embed(_tmpMedia_embed);
        final int _tmpPositionInRecyclerview;
        _tmpPositionInRecyclerview = _cursor.getInt(_cursorIndexOfPositionInRecyclerview);
        _result.setPositionInRecyclerview(_tmpPositionInRecyclerview);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
