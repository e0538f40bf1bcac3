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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import zentalio.kajabiapp.datamodels.dbmodels.Post;
import zentalio.kajabiapp.datamodels.dbmodels.PostCategory;
import zentalio.kajabiapp.datamodels.dbmodels.PostSubcategory;
import zentalio.kajabiapp.datamodels.miscenums.PublishedState;
import zentalio.kajabiapp.persistence.Converters;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class PostCategoryDao_Impl implements PostCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PostCategory> __insertionAdapterOfPostCategory;

  private final EntityInsertionAdapter<PostCategory> __insertionAdapterOfPostCategory_1;

  private final SharedSQLiteStatement __preparedStmtOfDeletePostCategoriesBySiteId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPostCategories;

  public PostCategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostCategory = new EntityInsertionAdapter<PostCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `postcategories` (`id`,`productId`,`siteId`,`dateCreated`,`dateUpdated`,`positionFromServer`,`categoryTitle`,`posterImage`,`posterImageUrl`,`uncategorizedPosts`,`subcategories`,`publishedState`,`state`,`lockedByPost`,`numCompletedPosts`,`completedPostsCount`,`numPosts`,`postCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final PostCategory entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProductId());
        statement.bindLong(3, entity.getSiteId());
        statement.bindLong(4, entity.getDateCreated());
        statement.bindLong(5, entity.getDateUpdated());
        statement.bindLong(6, entity.getPositionFromServer());
        if (entity.getCategoryTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCategoryTitle());
        }
        if (entity.getPosterImage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPosterImage());
        }
        if (entity.getPosterImageUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPosterImageUrl());
        }
        final String _tmp = Converters.listPostsToString(entity.getUncategorizedPosts());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp);
        }
        final String _tmp_1 = Converters.listPostSubCategoriesToString(entity.getSubcategories());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        if (entity.getPublishedState() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPublishedState());
        }
        final String _tmp_2 = Converters.publishedStateToString(entity.getState());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_2);
        }
        final String _tmp_3 = Converters.postToString(entity.getLockedByPost());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_3);
        }
        statement.bindLong(15, entity.getNumCompletedPosts());
        statement.bindLong(16, entity.getCompletedPostsCount());
        statement.bindLong(17, entity.getNumPosts());
        statement.bindLong(18, entity.getPostCount());
      }
    };
    this.__insertionAdapterOfPostCategory_1 = new EntityInsertionAdapter<PostCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `postcategories` (`id`,`productId`,`siteId`,`dateCreated`,`dateUpdated`,`positionFromServer`,`categoryTitle`,`posterImage`,`posterImageUrl`,`uncategorizedPosts`,`subcategories`,`publishedState`,`state`,`lockedByPost`,`numCompletedPosts`,`completedPostsCount`,`numPosts`,`postCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final PostCategory entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProductId());
        statement.bindLong(3, entity.getSiteId());
        statement.bindLong(4, entity.getDateCreated());
        statement.bindLong(5, entity.getDateUpdated());
        statement.bindLong(6, entity.getPositionFromServer());
        if (entity.getCategoryTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCategoryTitle());
        }
        if (entity.getPosterImage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPosterImage());
        }
        if (entity.getPosterImageUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPosterImageUrl());
        }
        final String _tmp = Converters.listPostsToString(entity.getUncategorizedPosts());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp);
        }
        final String _tmp_1 = Converters.listPostSubCategoriesToString(entity.getSubcategories());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        if (entity.getPublishedState() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPublishedState());
        }
        final String _tmp_2 = Converters.publishedStateToString(entity.getState());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_2);
        }
        final String _tmp_3 = Converters.postToString(entity.getLockedByPost());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_3);
        }
        statement.bindLong(15, entity.getNumCompletedPosts());
        statement.bindLong(16, entity.getCompletedPostsCount());
        statement.bindLong(17, entity.getNumPosts());
        statement.bindLong(18, entity.getPostCount());
      }
    };
    this.__preparedStmtOfDeletePostCategoriesBySiteId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM postcategories WHERE siteId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPostCategories = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM postcategories";
        return _query;
      }
    };
  }

  @Override
  public long insertPostCategory(final PostCategory postCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPostCategory.insertAndReturnId(postCategory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertPostCategories(final PostCategory... postCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfPostCategory_1.insertAndReturnIdsArray(postCategories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deletePostCategoriesBySiteId(final long siteId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePostCategoriesBySiteId.acquire();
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
      __preparedStmtOfDeletePostCategoriesBySiteId.release(_stmt);
    }
  }

  @Override
  public void deleteAllPostCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPostCategories.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllPostCategories.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PostCategory>> getPostCategories(final long productId) {
    final String _sql = "SELECT * FROM postcategories WHERE productId = ? ORDER BY positionFromServer ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"postcategories"}, false, new Callable<List<PostCategory>>() {
      @Override
      @Nullable
      public List<PostCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
          final int _cursorIndexOfPositionFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "positionFromServer");
          final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
          final int _cursorIndexOfPosterImage = CursorUtil.getColumnIndexOrThrow(_cursor, "posterImage");
          final int _cursorIndexOfPosterImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterImageUrl");
          final int _cursorIndexOfUncategorizedPosts = CursorUtil.getColumnIndexOrThrow(_cursor, "uncategorizedPosts");
          final int _cursorIndexOfSubcategories = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategories");
          final int _cursorIndexOfPublishedState = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedState");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLockedByPost = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedByPost");
          final int _cursorIndexOfNumCompletedPosts = CursorUtil.getColumnIndexOrThrow(_cursor, "numCompletedPosts");
          final int _cursorIndexOfCompletedPostsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedPostsCount");
          final int _cursorIndexOfNumPosts = CursorUtil.getColumnIndexOrThrow(_cursor, "numPosts");
          final int _cursorIndexOfPostCount = CursorUtil.getColumnIndexOrThrow(_cursor, "postCount");
          final List<PostCategory> _result = new ArrayList<PostCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PostCategory _item;
            _item = new PostCategory();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            _item.setProductId(_tmpProductId);
            final long _tmpSiteId;
            _tmpSiteId = _cursor.getLong(_cursorIndexOfSiteId);
            _item.setSiteId(_tmpSiteId);
            final long _tmpDateCreated;
            _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            _item.setDateCreated(_tmpDateCreated);
            final long _tmpDateUpdated;
            _tmpDateUpdated = _cursor.getLong(_cursorIndexOfDateUpdated);
            _item.setDateUpdated(_tmpDateUpdated);
            final int _tmpPositionFromServer;
            _tmpPositionFromServer = _cursor.getInt(_cursorIndexOfPositionFromServer);
            _item.setPositionFromServer(_tmpPositionFromServer);
            final String _tmpCategoryTitle;
            if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
              _tmpCategoryTitle = null;
            } else {
              _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
            }
            _item.setCategoryTitle(_tmpCategoryTitle);
            final String _tmpPosterImage;
            if (_cursor.isNull(_cursorIndexOfPosterImage)) {
              _tmpPosterImage = null;
            } else {
              _tmpPosterImage = _cursor.getString(_cursorIndexOfPosterImage);
            }
            _item.setPosterImage(_tmpPosterImage);
            final String _tmpPosterImageUrl;
            if (_cursor.isNull(_cursorIndexOfPosterImageUrl)) {
              _tmpPosterImageUrl = null;
            } else {
              _tmpPosterImageUrl = _cursor.getString(_cursorIndexOfPosterImageUrl);
            }
            _item.setPosterImageUrl(_tmpPosterImageUrl);
            final List<Post> _tmpUncategorizedPosts;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUncategorizedPosts)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUncategorizedPosts);
            }
            _tmpUncategorizedPosts = Converters.stringToListPosts(_tmp);
            _item.setUncategorizedPosts(_tmpUncategorizedPosts);
            final List<PostSubcategory> _tmpSubcategories;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSubcategories)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSubcategories);
            }
            _tmpSubcategories = Converters.stringToListPostSubCategories(_tmp_1);
            _item.setSubcategories(_tmpSubcategories);
            final String _tmpPublishedState;
            if (_cursor.isNull(_cursorIndexOfPublishedState)) {
              _tmpPublishedState = null;
            } else {
              _tmpPublishedState = _cursor.getString(_cursorIndexOfPublishedState);
            }
            _item.setPublishedState(_tmpPublishedState);
            final PublishedState _tmpState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = Converters.stringToPublishedState(_tmp_2);
            _item.setState(_tmpState);
            final Post _tmpLockedByPost;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLockedByPost)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLockedByPost);
            }
            _tmpLockedByPost = Converters.stringToPost(_tmp_3);
            _item.setLockedByPost(_tmpLockedByPost);
            final long _tmpNumCompletedPosts;
            _tmpNumCompletedPosts = _cursor.getLong(_cursorIndexOfNumCompletedPosts);
            _item.setNumCompletedPosts(_tmpNumCompletedPosts);
            final long _tmpCompletedPostsCount;
            _tmpCompletedPostsCount = _cursor.getLong(_cursorIndexOfCompletedPostsCount);
            _item.setCompletedPostsCount(_tmpCompletedPostsCount);
            final long _tmpNumPosts;
            _tmpNumPosts = _cursor.getLong(_cursorIndexOfNumPosts);
            _item.setNumPosts(_tmpNumPosts);
            final long _tmpPostCount;
            _tmpPostCount = _cursor.getLong(_cursorIndexOfPostCount);
            _item.setPostCount(_tmpPostCount);
            _result.add(_item);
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
  public PostCategory getPostCategorySync(final long id) {
    final String _sql = "SELECT * FROM postcategories WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
      final int _cursorIndexOfPositionFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "positionFromServer");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
      final int _cursorIndexOfPosterImage = CursorUtil.getColumnIndexOrThrow(_cursor, "posterImage");
      final int _cursorIndexOfPosterImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterImageUrl");
      final int _cursorIndexOfUncategorizedPosts = CursorUtil.getColumnIndexOrThrow(_cursor, "uncategorizedPosts");
      final int _cursorIndexOfSubcategories = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategories");
      final int _cursorIndexOfPublishedState = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedState");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfLockedByPost = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedByPost");
      final int _cursorIndexOfNumCompletedPosts = CursorUtil.getColumnIndexOrThrow(_cursor, "numCompletedPosts");
      final int _cursorIndexOfCompletedPostsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedPostsCount");
      final int _cursorIndexOfNumPosts = CursorUtil.getColumnIndexOrThrow(_cursor, "numPosts");
      final int _cursorIndexOfPostCount = CursorUtil.getColumnIndexOrThrow(_cursor, "postCount");
      final PostCategory _result;
      if (_cursor.moveToFirst()) {
        _result = new PostCategory();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpProductId;
        _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        _result.setProductId(_tmpProductId);
        final long _tmpSiteId;
        _tmpSiteId = _cursor.getLong(_cursorIndexOfSiteId);
        _result.setSiteId(_tmpSiteId);
        final long _tmpDateCreated;
        _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
        _result.setDateCreated(_tmpDateCreated);
        final long _tmpDateUpdated;
        _tmpDateUpdated = _cursor.getLong(_cursorIndexOfDateUpdated);
        _result.setDateUpdated(_tmpDateUpdated);
        final int _tmpPositionFromServer;
        _tmpPositionFromServer = _cursor.getInt(_cursorIndexOfPositionFromServer);
        _result.setPositionFromServer(_tmpPositionFromServer);
        final String _tmpCategoryTitle;
        if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
          _tmpCategoryTitle = null;
        } else {
          _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
        }
        _result.setCategoryTitle(_tmpCategoryTitle);
        final String _tmpPosterImage;
        if (_cursor.isNull(_cursorIndexOfPosterImage)) {
          _tmpPosterImage = null;
        } else {
          _tmpPosterImage = _cursor.getString(_cursorIndexOfPosterImage);
        }
        _result.setPosterImage(_tmpPosterImage);
        final String _tmpPosterImageUrl;
        if (_cursor.isNull(_cursorIndexOfPosterImageUrl)) {
          _tmpPosterImageUrl = null;
        } else {
          _tmpPosterImageUrl = _cursor.getString(_cursorIndexOfPosterImageUrl);
        }
        _result.setPosterImageUrl(_tmpPosterImageUrl);
        final List<Post> _tmpUncategorizedPosts;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUncategorizedPosts)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUncategorizedPosts);
        }
        _tmpUncategorizedPosts = Converters.stringToListPosts(_tmp);
        _result.setUncategorizedPosts(_tmpUncategorizedPosts);
        final List<PostSubcategory> _tmpSubcategories;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSubcategories)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSubcategories);
        }
        _tmpSubcategories = Converters.stringToListPostSubCategories(_tmp_1);
        _result.setSubcategories(_tmpSubcategories);
        final String _tmpPublishedState;
        if (_cursor.isNull(_cursorIndexOfPublishedState)) {
          _tmpPublishedState = null;
        } else {
          _tmpPublishedState = _cursor.getString(_cursorIndexOfPublishedState);
        }
        _result.setPublishedState(_tmpPublishedState);
        final PublishedState _tmpState;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfState);
        }
        _tmpState = Converters.stringToPublishedState(_tmp_2);
        _result.setState(_tmpState);
        final Post _tmpLockedByPost;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLockedByPost)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLockedByPost);
        }
        _tmpLockedByPost = Converters.stringToPost(_tmp_3);
        _result.setLockedByPost(_tmpLockedByPost);
        final long _tmpNumCompletedPosts;
        _tmpNumCompletedPosts = _cursor.getLong(_cursorIndexOfNumCompletedPosts);
        _result.setNumCompletedPosts(_tmpNumCompletedPosts);
        final long _tmpCompletedPostsCount;
        _tmpCompletedPostsCount = _cursor.getLong(_cursorIndexOfCompletedPostsCount);
        _result.setCompletedPostsCount(_tmpCompletedPostsCount);
        final long _tmpNumPosts;
        _tmpNumPosts = _cursor.getLong(_cursorIndexOfNumPosts);
        _result.setNumPosts(_tmpNumPosts);
        final long _tmpPostCount;
        _tmpPostCount = _cursor.getLong(_cursorIndexOfPostCount);
        _result.setPostCount(_tmpPostCount);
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
