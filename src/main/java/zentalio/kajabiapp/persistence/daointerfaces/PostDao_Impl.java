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
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import zentalio.kajabiapp.datamodels.dbmodels.Post;
import zentalio.kajabiapp.datamodels.mediamodels.WistiaDataModel;
import zentalio.kajabiapp.datamodels.miscenums.PublishedState;
import zentalio.kajabiapp.persistence.Converters;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class PostDao_Impl implements PostDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Post> __insertionAdapterOfPost;

  private final EntityInsertionAdapter<Post> __insertionAdapterOfPost_1;

  private final SharedSQLiteStatement __preparedStmtOfDeletePostsBySiteId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPosts;

  public PostDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPost = new EntityInsertionAdapter<Post>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `posts` (`id`,`productId`,`siteId`,`title`,`body`,`description`,`videoUrl`,`videoId`,`posterImageUrl`,`postType`,`commentStatus`,`assessmentUrl`,`publishedState`,`state`,`locked_by`,`unlockPostId`,`postCategoryId`,`postSubCategoryId`,`categoryTitle`,`categoryPublishedStatus`,`previousPostId`,`nextPostId`,`previousPostState`,`nextPostState`,`totalNumPostsInProduct`,`postPositionInProductList`,`isCompleted`,`isFavorite`,`isAssessment`,`progressPercent`,`progressSeconds`,`media`,`category`,`downloads`,`dateCreated`,`dateUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Post entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProductId());
        statement.bindLong(3, entity.getSiteId());
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getBody() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBody());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        if (entity.getVideoUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVideoUrl());
        }
        if (entity.getVideoId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVideoId());
        }
        if (entity.getPosterImageUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPosterImageUrl());
        }
        if (entity.getPostType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPostType());
        }
        if (entity.getCommentStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCommentStatus());
        }
        if (entity.getAssessmentUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAssessmentUrl());
        }
        if (entity.getPublishedState() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPublishedState());
        }
        final String _tmp = Converters.publishedStateToString(entity.getState());
        if (_tmp == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp);
        }
        final String _tmp_1 = Converters.postToString(entity.getLocked_by());
        if (_tmp_1 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_1);
        }
        statement.bindLong(16, entity.getUnlockPostId());
        statement.bindLong(17, entity.getPostCategoryId());
        statement.bindLong(18, entity.getPostSubCategoryId());
        if (entity.getCategoryTitle() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCategoryTitle());
        }
        final String _tmp_2 = Converters.publishedStateToString(entity.getCategoryPublishedStatus());
        if (_tmp_2 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_2);
        }
        statement.bindLong(21, entity.getPreviousPostId());
        statement.bindLong(22, entity.getNextPostId());
        final String _tmp_3 = Converters.publishedStateToString(entity.getPreviousPostState());
        if (_tmp_3 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_3);
        }
        final String _tmp_4 = Converters.publishedStateToString(entity.getNextPostState());
        if (_tmp_4 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_4);
        }
        statement.bindLong(25, entity.getTotalNumPostsInProduct());
        statement.bindLong(26, entity.getPostPositionInProductList());
        final int _tmp_5 = entity.isCompleted() ? 1 : 0;
        statement.bindLong(27, _tmp_5);
        final int _tmp_6 = entity.isFavorite() ? 1 : 0;
        statement.bindLong(28, _tmp_6);
        final int _tmp_7 = entity.isAssessment() ? 1 : 0;
        statement.bindLong(29, _tmp_7);
        if (entity.getProgressPercent() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getProgressPercent());
        }
        if (entity.getProgressSeconds() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getProgressSeconds());
        }
        final String _tmp_8 = Converters.wistiaDataModelToString(entity.getMedia());
        if (_tmp_8 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_8);
        }
        if (entity.getCategory() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getCategory());
        }
        final String _tmp_9 = Converters.downloadListToString(entity.getDownloads());
        if (_tmp_9 == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, _tmp_9);
        }
        statement.bindLong(35, entity.getDateCreated());
        statement.bindLong(36, entity.getDateUpdated());
      }
    };
    this.__insertionAdapterOfPost_1 = new EntityInsertionAdapter<Post>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `posts` (`id`,`productId`,`siteId`,`title`,`body`,`description`,`videoUrl`,`videoId`,`posterImageUrl`,`postType`,`commentStatus`,`assessmentUrl`,`publishedState`,`state`,`locked_by`,`unlockPostId`,`postCategoryId`,`postSubCategoryId`,`categoryTitle`,`categoryPublishedStatus`,`previousPostId`,`nextPostId`,`previousPostState`,`nextPostState`,`totalNumPostsInProduct`,`postPositionInProductList`,`isCompleted`,`isFavorite`,`isAssessment`,`progressPercent`,`progressSeconds`,`media`,`category`,`downloads`,`dateCreated`,`dateUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Post entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProductId());
        statement.bindLong(3, entity.getSiteId());
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getBody() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBody());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        if (entity.getVideoUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVideoUrl());
        }
        if (entity.getVideoId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVideoId());
        }
        if (entity.getPosterImageUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPosterImageUrl());
        }
        if (entity.getPostType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPostType());
        }
        if (entity.getCommentStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCommentStatus());
        }
        if (entity.getAssessmentUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAssessmentUrl());
        }
        if (entity.getPublishedState() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPublishedState());
        }
        final String _tmp = Converters.publishedStateToString(entity.getState());
        if (_tmp == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp);
        }
        final String _tmp_1 = Converters.postToString(entity.getLocked_by());
        if (_tmp_1 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_1);
        }
        statement.bindLong(16, entity.getUnlockPostId());
        statement.bindLong(17, entity.getPostCategoryId());
        statement.bindLong(18, entity.getPostSubCategoryId());
        if (entity.getCategoryTitle() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCategoryTitle());
        }
        final String _tmp_2 = Converters.publishedStateToString(entity.getCategoryPublishedStatus());
        if (_tmp_2 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_2);
        }
        statement.bindLong(21, entity.getPreviousPostId());
        statement.bindLong(22, entity.getNextPostId());
        final String _tmp_3 = Converters.publishedStateToString(entity.getPreviousPostState());
        if (_tmp_3 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_3);
        }
        final String _tmp_4 = Converters.publishedStateToString(entity.getNextPostState());
        if (_tmp_4 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_4);
        }
        statement.bindLong(25, entity.getTotalNumPostsInProduct());
        statement.bindLong(26, entity.getPostPositionInProductList());
        final int _tmp_5 = entity.isCompleted() ? 1 : 0;
        statement.bindLong(27, _tmp_5);
        final int _tmp_6 = entity.isFavorite() ? 1 : 0;
        statement.bindLong(28, _tmp_6);
        final int _tmp_7 = entity.isAssessment() ? 1 : 0;
        statement.bindLong(29, _tmp_7);
        if (entity.getProgressPercent() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getProgressPercent());
        }
        if (entity.getProgressSeconds() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getProgressSeconds());
        }
        final String _tmp_8 = Converters.wistiaDataModelToString(entity.getMedia());
        if (_tmp_8 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_8);
        }
        if (entity.getCategory() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getCategory());
        }
        final String _tmp_9 = Converters.downloadListToString(entity.getDownloads());
        if (_tmp_9 == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, _tmp_9);
        }
        statement.bindLong(35, entity.getDateCreated());
        statement.bindLong(36, entity.getDateUpdated());
      }
    };
    this.__preparedStmtOfDeletePostsBySiteId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM posts WHERE siteId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPosts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM posts";
        return _query;
      }
    };
  }

  @Override
  public long insertPost(final Post post) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPost.insertAndReturnId(post);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertPosts(final Post... posts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfPost_1.insertAndReturnIdsArray(posts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deletePostsBySiteId(final long siteId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePostsBySiteId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, siteId);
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
      __preparedStmtOfDeletePostsBySiteId.release(_stmt);
    }
  }

  @Override
  public void deleteAllPosts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPosts.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllPosts.release(_stmt);
    }
  }

  @Override
  public LiveData<Post> getPost(final long id) {
    final String _sql = "SELECT * FROM posts WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"posts"}, false, new Callable<Post>() {
      @Override
      @Nullable
      public Post call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
          final int _cursorIndexOfPosterImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterImageUrl");
          final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "postType");
          final int _cursorIndexOfCommentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "commentStatus");
          final int _cursorIndexOfAssessmentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentUrl");
          final int _cursorIndexOfPublishedState = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedState");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLockedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_by");
          final int _cursorIndexOfUnlockPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockPostId");
          final int _cursorIndexOfPostCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "postCategoryId");
          final int _cursorIndexOfPostSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "postSubCategoryId");
          final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
          final int _cursorIndexOfCategoryPublishedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryPublishedStatus");
          final int _cursorIndexOfPreviousPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "previousPostId");
          final int _cursorIndexOfNextPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPostId");
          final int _cursorIndexOfPreviousPostState = CursorUtil.getColumnIndexOrThrow(_cursor, "previousPostState");
          final int _cursorIndexOfNextPostState = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPostState");
          final int _cursorIndexOfTotalNumPostsInProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNumPostsInProduct");
          final int _cursorIndexOfPostPositionInProductList = CursorUtil.getColumnIndexOrThrow(_cursor, "postPositionInProductList");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsAssessment = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssessment");
          final int _cursorIndexOfProgressPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "progressPercent");
          final int _cursorIndexOfProgressSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "progressSeconds");
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
          final Post _result;
          if (_cursor.moveToFirst()) {
            _result = new Post();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            _result.setProductId(_tmpProductId);
            final long _tmpSiteId;
            _tmpSiteId = _cursor.getLong(_cursorIndexOfSiteId);
            _result.setSiteId(_tmpSiteId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            _result.setBody(_tmpBody);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            _result.setVideoUrl(_tmpVideoUrl);
            final String _tmpVideoId;
            if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _tmpVideoId = null;
            } else {
              _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            }
            _result.setVideoId(_tmpVideoId);
            final String _tmpPosterImageUrl;
            if (_cursor.isNull(_cursorIndexOfPosterImageUrl)) {
              _tmpPosterImageUrl = null;
            } else {
              _tmpPosterImageUrl = _cursor.getString(_cursorIndexOfPosterImageUrl);
            }
            _result.setPosterImageUrl(_tmpPosterImageUrl);
            final String _tmpPostType;
            if (_cursor.isNull(_cursorIndexOfPostType)) {
              _tmpPostType = null;
            } else {
              _tmpPostType = _cursor.getString(_cursorIndexOfPostType);
            }
            _result.setPostType(_tmpPostType);
            final String _tmpCommentStatus;
            if (_cursor.isNull(_cursorIndexOfCommentStatus)) {
              _tmpCommentStatus = null;
            } else {
              _tmpCommentStatus = _cursor.getString(_cursorIndexOfCommentStatus);
            }
            _result.setCommentStatus(_tmpCommentStatus);
            final String _tmpAssessmentUrl;
            if (_cursor.isNull(_cursorIndexOfAssessmentUrl)) {
              _tmpAssessmentUrl = null;
            } else {
              _tmpAssessmentUrl = _cursor.getString(_cursorIndexOfAssessmentUrl);
            }
            _result.setAssessmentUrl(_tmpAssessmentUrl);
            final String _tmpPublishedState;
            if (_cursor.isNull(_cursorIndexOfPublishedState)) {
              _tmpPublishedState = null;
            } else {
              _tmpPublishedState = _cursor.getString(_cursorIndexOfPublishedState);
            }
            _result.setPublishedState(_tmpPublishedState);
            final PublishedState _tmpState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = Converters.stringToPublishedState(_tmp);
            _result.setState(_tmpState);
            final Post _tmpLocked_by;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLockedBy)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLockedBy);
            }
            _tmpLocked_by = Converters.stringToPost(_tmp_1);
            _result.setLocked_by(_tmpLocked_by);
            final long _tmpUnlockPostId;
            _tmpUnlockPostId = _cursor.getLong(_cursorIndexOfUnlockPostId);
            _result.setUnlockPostId(_tmpUnlockPostId);
            final long _tmpPostCategoryId;
            _tmpPostCategoryId = _cursor.getLong(_cursorIndexOfPostCategoryId);
            _result.setPostCategoryId(_tmpPostCategoryId);
            final long _tmpPostSubCategoryId;
            _tmpPostSubCategoryId = _cursor.getLong(_cursorIndexOfPostSubCategoryId);
            _result.setPostSubCategoryId(_tmpPostSubCategoryId);
            final String _tmpCategoryTitle;
            if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
              _tmpCategoryTitle = null;
            } else {
              _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
            }
            _result.setCategoryTitle(_tmpCategoryTitle);
            final PublishedState _tmpCategoryPublishedStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCategoryPublishedStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCategoryPublishedStatus);
            }
            _tmpCategoryPublishedStatus = Converters.stringToPublishedState(_tmp_2);
            _result.setCategoryPublishedStatus(_tmpCategoryPublishedStatus);
            final long _tmpPreviousPostId;
            _tmpPreviousPostId = _cursor.getLong(_cursorIndexOfPreviousPostId);
            _result.setPreviousPostId(_tmpPreviousPostId);
            final long _tmpNextPostId;
            _tmpNextPostId = _cursor.getLong(_cursorIndexOfNextPostId);
            _result.setNextPostId(_tmpNextPostId);
            final PublishedState _tmpPreviousPostState;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPreviousPostState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPreviousPostState);
            }
            _tmpPreviousPostState = Converters.stringToPublishedState(_tmp_3);
            _result.setPreviousPostState(_tmpPreviousPostState);
            final PublishedState _tmpNextPostState;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNextPostState)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfNextPostState);
            }
            _tmpNextPostState = Converters.stringToPublishedState(_tmp_4);
            _result.setNextPostState(_tmpNextPostState);
            final int _tmpTotalNumPostsInProduct;
            _tmpTotalNumPostsInProduct = _cursor.getInt(_cursorIndexOfTotalNumPostsInProduct);
            _result.setTotalNumPostsInProduct(_tmpTotalNumPostsInProduct);
            final int _tmpPostPositionInProductList;
            _tmpPostPositionInProductList = _cursor.getInt(_cursorIndexOfPostPositionInProductList);
            _result.setPostPositionInProductList(_tmpPostPositionInProductList);
            final boolean _tmpIsCompleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsCompleted);
            _tmpIsCompleted = _tmp_5 != 0;
            _result.setCompleted(_tmpIsCompleted);
            final boolean _tmpIsFavorite;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_6 != 0;
            _result.setFavorite(_tmpIsFavorite);
            final boolean _tmpIsAssessment;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsAssessment);
            _tmpIsAssessment = _tmp_7 != 0;
            _result.setAssessment(_tmpIsAssessment);
            final Integer _tmpProgressPercent;
            if (_cursor.isNull(_cursorIndexOfProgressPercent)) {
              _tmpProgressPercent = null;
            } else {
              _tmpProgressPercent = _cursor.getInt(_cursorIndexOfProgressPercent);
            }
            _result.setProgressPercent(_tmpProgressPercent);
            final Integer _tmpProgressSeconds;
            if (_cursor.isNull(_cursorIndexOfProgressSeconds)) {
              _tmpProgressSeconds = null;
            } else {
              _tmpProgressSeconds = _cursor.getInt(_cursorIndexOfProgressSeconds);
            }
            _result.setProgressSeconds(_tmpProgressSeconds);
            final WistiaDataModel _tmpMedia;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfMedia)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfMedia);
            }
            _tmpMedia = Converters.stringToWistiaDataModel(_tmp_8);
            _result.setMedia(_tmpMedia);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _result.setCategory(_tmpCategory);
            final List<Post.DownloadObject> _tmpDownloads;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDownloads)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfDownloads);
            }
            _tmpDownloads = Converters.stringToDownloadList(_tmp_9);
            _result.setDownloads(_tmpDownloads);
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
  public Post getPostSync(final long id) {
    final String _sql = "SELECT * FROM posts WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfPosterImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterImageUrl");
      final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "postType");
      final int _cursorIndexOfCommentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "commentStatus");
      final int _cursorIndexOfAssessmentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentUrl");
      final int _cursorIndexOfPublishedState = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedState");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfLockedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_by");
      final int _cursorIndexOfUnlockPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockPostId");
      final int _cursorIndexOfPostCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "postCategoryId");
      final int _cursorIndexOfPostSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "postSubCategoryId");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
      final int _cursorIndexOfCategoryPublishedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryPublishedStatus");
      final int _cursorIndexOfPreviousPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "previousPostId");
      final int _cursorIndexOfNextPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPostId");
      final int _cursorIndexOfPreviousPostState = CursorUtil.getColumnIndexOrThrow(_cursor, "previousPostState");
      final int _cursorIndexOfNextPostState = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPostState");
      final int _cursorIndexOfTotalNumPostsInProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNumPostsInProduct");
      final int _cursorIndexOfPostPositionInProductList = CursorUtil.getColumnIndexOrThrow(_cursor, "postPositionInProductList");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfIsAssessment = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssessment");
      final int _cursorIndexOfProgressPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "progressPercent");
      final int _cursorIndexOfProgressSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "progressSeconds");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
      final Post _result;
      if (_cursor.moveToFirst()) {
        _result = new Post();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpProductId;
        _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        _result.setProductId(_tmpProductId);
        final long _tmpSiteId;
        _tmpSiteId = _cursor.getLong(_cursorIndexOfSiteId);
        _result.setSiteId(_tmpSiteId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        _result.setBody(_tmpBody);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _result.setVideoUrl(_tmpVideoUrl);
        final String _tmpVideoId;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        _result.setVideoId(_tmpVideoId);
        final String _tmpPosterImageUrl;
        if (_cursor.isNull(_cursorIndexOfPosterImageUrl)) {
          _tmpPosterImageUrl = null;
        } else {
          _tmpPosterImageUrl = _cursor.getString(_cursorIndexOfPosterImageUrl);
        }
        _result.setPosterImageUrl(_tmpPosterImageUrl);
        final String _tmpPostType;
        if (_cursor.isNull(_cursorIndexOfPostType)) {
          _tmpPostType = null;
        } else {
          _tmpPostType = _cursor.getString(_cursorIndexOfPostType);
        }
        _result.setPostType(_tmpPostType);
        final String _tmpCommentStatus;
        if (_cursor.isNull(_cursorIndexOfCommentStatus)) {
          _tmpCommentStatus = null;
        } else {
          _tmpCommentStatus = _cursor.getString(_cursorIndexOfCommentStatus);
        }
        _result.setCommentStatus(_tmpCommentStatus);
        final String _tmpAssessmentUrl;
        if (_cursor.isNull(_cursorIndexOfAssessmentUrl)) {
          _tmpAssessmentUrl = null;
        } else {
          _tmpAssessmentUrl = _cursor.getString(_cursorIndexOfAssessmentUrl);
        }
        _result.setAssessmentUrl(_tmpAssessmentUrl);
        final String _tmpPublishedState;
        if (_cursor.isNull(_cursorIndexOfPublishedState)) {
          _tmpPublishedState = null;
        } else {
          _tmpPublishedState = _cursor.getString(_cursorIndexOfPublishedState);
        }
        _result.setPublishedState(_tmpPublishedState);
        final PublishedState _tmpState;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfState);
        }
        _tmpState = Converters.stringToPublishedState(_tmp);
        _result.setState(_tmpState);
        final Post _tmpLocked_by;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLockedBy)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLockedBy);
        }
        _tmpLocked_by = Converters.stringToPost(_tmp_1);
        _result.setLocked_by(_tmpLocked_by);
        final long _tmpUnlockPostId;
        _tmpUnlockPostId = _cursor.getLong(_cursorIndexOfUnlockPostId);
        _result.setUnlockPostId(_tmpUnlockPostId);
        final long _tmpPostCategoryId;
        _tmpPostCategoryId = _cursor.getLong(_cursorIndexOfPostCategoryId);
        _result.setPostCategoryId(_tmpPostCategoryId);
        final long _tmpPostSubCategoryId;
        _tmpPostSubCategoryId = _cursor.getLong(_cursorIndexOfPostSubCategoryId);
        _result.setPostSubCategoryId(_tmpPostSubCategoryId);
        final String _tmpCategoryTitle;
        if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
          _tmpCategoryTitle = null;
        } else {
          _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
        }
        _result.setCategoryTitle(_tmpCategoryTitle);
        final PublishedState _tmpCategoryPublishedStatus;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCategoryPublishedStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCategoryPublishedStatus);
        }
        _tmpCategoryPublishedStatus = Converters.stringToPublishedState(_tmp_2);
        _result.setCategoryPublishedStatus(_tmpCategoryPublishedStatus);
        final long _tmpPreviousPostId;
        _tmpPreviousPostId = _cursor.getLong(_cursorIndexOfPreviousPostId);
        _result.setPreviousPostId(_tmpPreviousPostId);
        final long _tmpNextPostId;
        _tmpNextPostId = _cursor.getLong(_cursorIndexOfNextPostId);
        _result.setNextPostId(_tmpNextPostId);
        final PublishedState _tmpPreviousPostState;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPreviousPostState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPreviousPostState);
        }
        _tmpPreviousPostState = Converters.stringToPublishedState(_tmp_3);
        _result.setPreviousPostState(_tmpPreviousPostState);
        final PublishedState _tmpNextPostState;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfNextPostState)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfNextPostState);
        }
        _tmpNextPostState = Converters.stringToPublishedState(_tmp_4);
        _result.setNextPostState(_tmpNextPostState);
        final int _tmpTotalNumPostsInProduct;
        _tmpTotalNumPostsInProduct = _cursor.getInt(_cursorIndexOfTotalNumPostsInProduct);
        _result.setTotalNumPostsInProduct(_tmpTotalNumPostsInProduct);
        final int _tmpPostPositionInProductList;
        _tmpPostPositionInProductList = _cursor.getInt(_cursorIndexOfPostPositionInProductList);
        _result.setPostPositionInProductList(_tmpPostPositionInProductList);
        final boolean _tmpIsCompleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsCompleted);
        _tmpIsCompleted = _tmp_5 != 0;
        _result.setCompleted(_tmpIsCompleted);
        final boolean _tmpIsFavorite;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_6 != 0;
        _result.setFavorite(_tmpIsFavorite);
        final boolean _tmpIsAssessment;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsAssessment);
        _tmpIsAssessment = _tmp_7 != 0;
        _result.setAssessment(_tmpIsAssessment);
        final Integer _tmpProgressPercent;
        if (_cursor.isNull(_cursorIndexOfProgressPercent)) {
          _tmpProgressPercent = null;
        } else {
          _tmpProgressPercent = _cursor.getInt(_cursorIndexOfProgressPercent);
        }
        _result.setProgressPercent(_tmpProgressPercent);
        final Integer _tmpProgressSeconds;
        if (_cursor.isNull(_cursorIndexOfProgressSeconds)) {
          _tmpProgressSeconds = null;
        } else {
          _tmpProgressSeconds = _cursor.getInt(_cursorIndexOfProgressSeconds);
        }
        _result.setProgressSeconds(_tmpProgressSeconds);
        final WistiaDataModel _tmpMedia;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfMedia)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfMedia);
        }
        _tmpMedia = Converters.stringToWistiaDataModel(_tmp_8);
        _result.setMedia(_tmpMedia);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _result.setCategory(_tmpCategory);
        final List<Post.DownloadObject> _tmpDownloads;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfDownloads)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfDownloads);
        }
        _tmpDownloads = Converters.stringToDownloadList(_tmp_9);
        _result.setDownloads(_tmpDownloads);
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
  public String getPostTitleSync(final long id) {
    final String _sql = "SELECT title FROM posts WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public List<Post> getPostsSync(final long productId) {
    final String _sql = "SELECT * FROM posts WHERE productId = ? ORDER BY postPositionInProductList ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfPosterImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterImageUrl");
      final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "postType");
      final int _cursorIndexOfCommentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "commentStatus");
      final int _cursorIndexOfAssessmentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentUrl");
      final int _cursorIndexOfPublishedState = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedState");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfLockedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_by");
      final int _cursorIndexOfUnlockPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockPostId");
      final int _cursorIndexOfPostCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "postCategoryId");
      final int _cursorIndexOfPostSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "postSubCategoryId");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
      final int _cursorIndexOfCategoryPublishedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryPublishedStatus");
      final int _cursorIndexOfPreviousPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "previousPostId");
      final int _cursorIndexOfNextPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPostId");
      final int _cursorIndexOfPreviousPostState = CursorUtil.getColumnIndexOrThrow(_cursor, "previousPostState");
      final int _cursorIndexOfNextPostState = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPostState");
      final int _cursorIndexOfTotalNumPostsInProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNumPostsInProduct");
      final int _cursorIndexOfPostPositionInProductList = CursorUtil.getColumnIndexOrThrow(_cursor, "postPositionInProductList");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfIsAssessment = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssessment");
      final int _cursorIndexOfProgressPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "progressPercent");
      final int _cursorIndexOfProgressSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "progressSeconds");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
      final List<Post> _result = new ArrayList<Post>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Post _item;
        _item = new Post();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpProductId;
        _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        _item.setProductId(_tmpProductId);
        final long _tmpSiteId;
        _tmpSiteId = _cursor.getLong(_cursorIndexOfSiteId);
        _item.setSiteId(_tmpSiteId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        _item.setBody(_tmpBody);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item.setVideoUrl(_tmpVideoUrl);
        final String _tmpVideoId;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        _item.setVideoId(_tmpVideoId);
        final String _tmpPosterImageUrl;
        if (_cursor.isNull(_cursorIndexOfPosterImageUrl)) {
          _tmpPosterImageUrl = null;
        } else {
          _tmpPosterImageUrl = _cursor.getString(_cursorIndexOfPosterImageUrl);
        }
        _item.setPosterImageUrl(_tmpPosterImageUrl);
        final String _tmpPostType;
        if (_cursor.isNull(_cursorIndexOfPostType)) {
          _tmpPostType = null;
        } else {
          _tmpPostType = _cursor.getString(_cursorIndexOfPostType);
        }
        _item.setPostType(_tmpPostType);
        final String _tmpCommentStatus;
        if (_cursor.isNull(_cursorIndexOfCommentStatus)) {
          _tmpCommentStatus = null;
        } else {
          _tmpCommentStatus = _cursor.getString(_cursorIndexOfCommentStatus);
        }
        _item.setCommentStatus(_tmpCommentStatus);
        final String _tmpAssessmentUrl;
        if (_cursor.isNull(_cursorIndexOfAssessmentUrl)) {
          _tmpAssessmentUrl = null;
        } else {
          _tmpAssessmentUrl = _cursor.getString(_cursorIndexOfAssessmentUrl);
        }
        _item.setAssessmentUrl(_tmpAssessmentUrl);
        final String _tmpPublishedState;
        if (_cursor.isNull(_cursorIndexOfPublishedState)) {
          _tmpPublishedState = null;
        } else {
          _tmpPublishedState = _cursor.getString(_cursorIndexOfPublishedState);
        }
        _item.setPublishedState(_tmpPublishedState);
        final PublishedState _tmpState;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfState);
        }
        _tmpState = Converters.stringToPublishedState(_tmp);
        _item.setState(_tmpState);
        final Post _tmpLocked_by;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLockedBy)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLockedBy);
        }
        _tmpLocked_by = Converters.stringToPost(_tmp_1);
        _item.setLocked_by(_tmpLocked_by);
        final long _tmpUnlockPostId;
        _tmpUnlockPostId = _cursor.getLong(_cursorIndexOfUnlockPostId);
        _item.setUnlockPostId(_tmpUnlockPostId);
        final long _tmpPostCategoryId;
        _tmpPostCategoryId = _cursor.getLong(_cursorIndexOfPostCategoryId);
        _item.setPostCategoryId(_tmpPostCategoryId);
        final long _tmpPostSubCategoryId;
        _tmpPostSubCategoryId = _cursor.getLong(_cursorIndexOfPostSubCategoryId);
        _item.setPostSubCategoryId(_tmpPostSubCategoryId);
        final String _tmpCategoryTitle;
        if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
          _tmpCategoryTitle = null;
        } else {
          _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
        }
        _item.setCategoryTitle(_tmpCategoryTitle);
        final PublishedState _tmpCategoryPublishedStatus;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCategoryPublishedStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCategoryPublishedStatus);
        }
        _tmpCategoryPublishedStatus = Converters.stringToPublishedState(_tmp_2);
        _item.setCategoryPublishedStatus(_tmpCategoryPublishedStatus);
        final long _tmpPreviousPostId;
        _tmpPreviousPostId = _cursor.getLong(_cursorIndexOfPreviousPostId);
        _item.setPreviousPostId(_tmpPreviousPostId);
        final long _tmpNextPostId;
        _tmpNextPostId = _cursor.getLong(_cursorIndexOfNextPostId);
        _item.setNextPostId(_tmpNextPostId);
        final PublishedState _tmpPreviousPostState;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPreviousPostState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPreviousPostState);
        }
        _tmpPreviousPostState = Converters.stringToPublishedState(_tmp_3);
        _item.setPreviousPostState(_tmpPreviousPostState);
        final PublishedState _tmpNextPostState;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfNextPostState)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfNextPostState);
        }
        _tmpNextPostState = Converters.stringToPublishedState(_tmp_4);
        _item.setNextPostState(_tmpNextPostState);
        final int _tmpTotalNumPostsInProduct;
        _tmpTotalNumPostsInProduct = _cursor.getInt(_cursorIndexOfTotalNumPostsInProduct);
        _item.setTotalNumPostsInProduct(_tmpTotalNumPostsInProduct);
        final int _tmpPostPositionInProductList;
        _tmpPostPositionInProductList = _cursor.getInt(_cursorIndexOfPostPositionInProductList);
        _item.setPostPositionInProductList(_tmpPostPositionInProductList);
        final boolean _tmpIsCompleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsCompleted);
        _tmpIsCompleted = _tmp_5 != 0;
        _item.setCompleted(_tmpIsCompleted);
        final boolean _tmpIsFavorite;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_6 != 0;
        _item.setFavorite(_tmpIsFavorite);
        final boolean _tmpIsAssessment;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsAssessment);
        _tmpIsAssessment = _tmp_7 != 0;
        _item.setAssessment(_tmpIsAssessment);
        final Integer _tmpProgressPercent;
        if (_cursor.isNull(_cursorIndexOfProgressPercent)) {
          _tmpProgressPercent = null;
        } else {
          _tmpProgressPercent = _cursor.getInt(_cursorIndexOfProgressPercent);
        }
        _item.setProgressPercent(_tmpProgressPercent);
        final Integer _tmpProgressSeconds;
        if (_cursor.isNull(_cursorIndexOfProgressSeconds)) {
          _tmpProgressSeconds = null;
        } else {
          _tmpProgressSeconds = _cursor.getInt(_cursorIndexOfProgressSeconds);
        }
        _item.setProgressSeconds(_tmpProgressSeconds);
        final WistiaDataModel _tmpMedia;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfMedia)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfMedia);
        }
        _tmpMedia = Converters.stringToWistiaDataModel(_tmp_8);
        _item.setMedia(_tmpMedia);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final List<Post.DownloadObject> _tmpDownloads;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfDownloads)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfDownloads);
        }
        _tmpDownloads = Converters.stringToDownloadList(_tmp_9);
        _item.setDownloads(_tmpDownloads);
        final long _tmpDateCreated;
        _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
        _item.setDateCreated(_tmpDateCreated);
        final long _tmpDateUpdated;
        _tmpDateUpdated = _cursor.getLong(_cursorIndexOfDateUpdated);
        _item.setDateUpdated(_tmpDateUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Post> searchPostsSync(final long productId, final String searchTerm) {
    final String _sql = "SELECT * FROM posts WHERE productId = ? AND (title LIKE '%' || ? || '%' OR body LIKE '%' || ? || '%') ORDER BY postPositionInProductList ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 3;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfPosterImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterImageUrl");
      final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "postType");
      final int _cursorIndexOfCommentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "commentStatus");
      final int _cursorIndexOfAssessmentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentUrl");
      final int _cursorIndexOfPublishedState = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedState");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfLockedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_by");
      final int _cursorIndexOfUnlockPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockPostId");
      final int _cursorIndexOfPostCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "postCategoryId");
      final int _cursorIndexOfPostSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "postSubCategoryId");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
      final int _cursorIndexOfCategoryPublishedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryPublishedStatus");
      final int _cursorIndexOfPreviousPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "previousPostId");
      final int _cursorIndexOfNextPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPostId");
      final int _cursorIndexOfPreviousPostState = CursorUtil.getColumnIndexOrThrow(_cursor, "previousPostState");
      final int _cursorIndexOfNextPostState = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPostState");
      final int _cursorIndexOfTotalNumPostsInProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNumPostsInProduct");
      final int _cursorIndexOfPostPositionInProductList = CursorUtil.getColumnIndexOrThrow(_cursor, "postPositionInProductList");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfIsAssessment = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssessment");
      final int _cursorIndexOfProgressPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "progressPercent");
      final int _cursorIndexOfProgressSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "progressSeconds");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
      final List<Post> _result = new ArrayList<Post>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Post _item;
        _item = new Post();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpProductId;
        _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        _item.setProductId(_tmpProductId);
        final long _tmpSiteId;
        _tmpSiteId = _cursor.getLong(_cursorIndexOfSiteId);
        _item.setSiteId(_tmpSiteId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        _item.setBody(_tmpBody);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item.setVideoUrl(_tmpVideoUrl);
        final String _tmpVideoId;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        _item.setVideoId(_tmpVideoId);
        final String _tmpPosterImageUrl;
        if (_cursor.isNull(_cursorIndexOfPosterImageUrl)) {
          _tmpPosterImageUrl = null;
        } else {
          _tmpPosterImageUrl = _cursor.getString(_cursorIndexOfPosterImageUrl);
        }
        _item.setPosterImageUrl(_tmpPosterImageUrl);
        final String _tmpPostType;
        if (_cursor.isNull(_cursorIndexOfPostType)) {
          _tmpPostType = null;
        } else {
          _tmpPostType = _cursor.getString(_cursorIndexOfPostType);
        }
        _item.setPostType(_tmpPostType);
        final String _tmpCommentStatus;
        if (_cursor.isNull(_cursorIndexOfCommentStatus)) {
          _tmpCommentStatus = null;
        } else {
          _tmpCommentStatus = _cursor.getString(_cursorIndexOfCommentStatus);
        }
        _item.setCommentStatus(_tmpCommentStatus);
        final String _tmpAssessmentUrl;
        if (_cursor.isNull(_cursorIndexOfAssessmentUrl)) {
          _tmpAssessmentUrl = null;
        } else {
          _tmpAssessmentUrl = _cursor.getString(_cursorIndexOfAssessmentUrl);
        }
        _item.setAssessmentUrl(_tmpAssessmentUrl);
        final String _tmpPublishedState;
        if (_cursor.isNull(_cursorIndexOfPublishedState)) {
          _tmpPublishedState = null;
        } else {
          _tmpPublishedState = _cursor.getString(_cursorIndexOfPublishedState);
        }
        _item.setPublishedState(_tmpPublishedState);
        final PublishedState _tmpState;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfState);
        }
        _tmpState = Converters.stringToPublishedState(_tmp);
        _item.setState(_tmpState);
        final Post _tmpLocked_by;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLockedBy)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLockedBy);
        }
        _tmpLocked_by = Converters.stringToPost(_tmp_1);
        _item.setLocked_by(_tmpLocked_by);
        final long _tmpUnlockPostId;
        _tmpUnlockPostId = _cursor.getLong(_cursorIndexOfUnlockPostId);
        _item.setUnlockPostId(_tmpUnlockPostId);
        final long _tmpPostCategoryId;
        _tmpPostCategoryId = _cursor.getLong(_cursorIndexOfPostCategoryId);
        _item.setPostCategoryId(_tmpPostCategoryId);
        final long _tmpPostSubCategoryId;
        _tmpPostSubCategoryId = _cursor.getLong(_cursorIndexOfPostSubCategoryId);
        _item.setPostSubCategoryId(_tmpPostSubCategoryId);
        final String _tmpCategoryTitle;
        if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
          _tmpCategoryTitle = null;
        } else {
          _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
        }
        _item.setCategoryTitle(_tmpCategoryTitle);
        final PublishedState _tmpCategoryPublishedStatus;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCategoryPublishedStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCategoryPublishedStatus);
        }
        _tmpCategoryPublishedStatus = Converters.stringToPublishedState(_tmp_2);
        _item.setCategoryPublishedStatus(_tmpCategoryPublishedStatus);
        final long _tmpPreviousPostId;
        _tmpPreviousPostId = _cursor.getLong(_cursorIndexOfPreviousPostId);
        _item.setPreviousPostId(_tmpPreviousPostId);
        final long _tmpNextPostId;
        _tmpNextPostId = _cursor.getLong(_cursorIndexOfNextPostId);
        _item.setNextPostId(_tmpNextPostId);
        final PublishedState _tmpPreviousPostState;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPreviousPostState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPreviousPostState);
        }
        _tmpPreviousPostState = Converters.stringToPublishedState(_tmp_3);
        _item.setPreviousPostState(_tmpPreviousPostState);
        final PublishedState _tmpNextPostState;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfNextPostState)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfNextPostState);
        }
        _tmpNextPostState = Converters.stringToPublishedState(_tmp_4);
        _item.setNextPostState(_tmpNextPostState);
        final int _tmpTotalNumPostsInProduct;
        _tmpTotalNumPostsInProduct = _cursor.getInt(_cursorIndexOfTotalNumPostsInProduct);
        _item.setTotalNumPostsInProduct(_tmpTotalNumPostsInProduct);
        final int _tmpPostPositionInProductList;
        _tmpPostPositionInProductList = _cursor.getInt(_cursorIndexOfPostPositionInProductList);
        _item.setPostPositionInProductList(_tmpPostPositionInProductList);
        final boolean _tmpIsCompleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsCompleted);
        _tmpIsCompleted = _tmp_5 != 0;
        _item.setCompleted(_tmpIsCompleted);
        final boolean _tmpIsFavorite;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_6 != 0;
        _item.setFavorite(_tmpIsFavorite);
        final boolean _tmpIsAssessment;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsAssessment);
        _tmpIsAssessment = _tmp_7 != 0;
        _item.setAssessment(_tmpIsAssessment);
        final Integer _tmpProgressPercent;
        if (_cursor.isNull(_cursorIndexOfProgressPercent)) {
          _tmpProgressPercent = null;
        } else {
          _tmpProgressPercent = _cursor.getInt(_cursorIndexOfProgressPercent);
        }
        _item.setProgressPercent(_tmpProgressPercent);
        final Integer _tmpProgressSeconds;
        if (_cursor.isNull(_cursorIndexOfProgressSeconds)) {
          _tmpProgressSeconds = null;
        } else {
          _tmpProgressSeconds = _cursor.getInt(_cursorIndexOfProgressSeconds);
        }
        _item.setProgressSeconds(_tmpProgressSeconds);
        final WistiaDataModel _tmpMedia;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfMedia)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfMedia);
        }
        _tmpMedia = Converters.stringToWistiaDataModel(_tmp_8);
        _item.setMedia(_tmpMedia);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final List<Post.DownloadObject> _tmpDownloads;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfDownloads)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfDownloads);
        }
        _tmpDownloads = Converters.stringToDownloadList(_tmp_9);
        _item.setDownloads(_tmpDownloads);
        final long _tmpDateCreated;
        _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
        _item.setDateCreated(_tmpDateCreated);
        final long _tmpDateUpdated;
        _tmpDateUpdated = _cursor.getLong(_cursorIndexOfDateUpdated);
        _item.setDateUpdated(_tmpDateUpdated);
        _result.add(_item);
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
