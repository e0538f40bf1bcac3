/*
 * Provides the query of PostCategoryDaoAbstract against a Room database. It binds a product id
 * into a SELECT on postcategories and returns LiveData that Room's invalidation tracker recomputes
 * whenever that table changes. Each recomputation opens a cursor, looks up every column index by
 * name, and copies each row into a new PostCategory through its setters. Four text columns go
 * through Converters to become post lists, subcategories, a state and a post. The cursor is closed
 * afterwards. One prepared statement serves every recomputation and is released only when the
 * callable is finalized.
 */
package zentalio.kajabiapp.persistence.daointerfaces;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import zentalio.kajabiapp.datamodels.dbmodels.PostCategory;
import zentalio.kajabiapp.persistence.Converters;

public final class PostCategoryDaoAbstract_Impl extends PostCategoryDaoAbstract {
  private final RoomDatabase __db;

  public PostCategoryDaoAbstract_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Empty because Converters is used only through static calls, so Room has no converter instance
   * to supply.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public LiveData<List<PostCategory>> getPostCategoriesNestedTransaction(final long productId) {
    // Rows come back by ascending positionFromServer. Rows with equal positions have no defined
    // relative order.
    final String _sql = "SELECT * FROM postcategories WHERE productId = ? ORDER BY positionFromServer ASC ";
    // Reserves one bind slot for the single placeholder. The statement is reused by every LiveData
    // refresh, so it is not released at the end of this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indexes start at 1, so a productId of 42 fills the first question mark.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    // The table array must name postcategories, the table in the FROM clause; changes to tables
    // not listed would not trigger a reload. The false flag means the query does not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"postcategories"}, false, new Callable<List<PostCategory>>() {
      @Override
      @Nullable
      public List<PostCategory> call() throws Exception {
        // Runs on each refresh with no cancellation signal and without copying the cursor first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws IllegalArgumentException if a named column is absent. Renaming or dropping an
          // entity column therefore breaks the query at read time, not at build time.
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
          // Sized to the row count. When the product has no categories, the caller receives an
          // empty list rather than null.
          final List<PostCategory> _result = new ArrayList<PostCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PostCategory _item;
            _item = new PostCategory();
            final long _tmpId;
            // The numeric reads use getLong and getInt, which on SQLite cursors yield 0 for a NULL
            // cell, so a missing id or count becomes 0.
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
            // getString returns null for a NULL cell, and that null is passed to the setter
            // unchanged.
            _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
            _item.setCategoryTitle(_tmpCategoryTitle);
            final String _tmpPosterImage;
            _tmpPosterImage = _cursor.getString(_cursorIndexOfPosterImage);
            _item.setPosterImage(_tmpPosterImage);
            final String _tmpPosterImageUrl;
            _tmpPosterImageUrl = _cursor.getString(_cursorIndexOfPosterImageUrl);
            _item.setPosterImageUrl(_tmpPosterImageUrl);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUncategorizedPosts);
            // Stored as text and decoded by a static Converters method. The same pattern applies
            // to subcategories, state and lockedByPost below.
            _item.setUncategorizedPosts(Converters.stringToListPosts(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSubcategories);
            _item.setSubcategories(Converters.stringToListPostSubCategories(_tmp_1));
            final String _tmpPublishedState;
            _tmpPublishedState = _cursor.getString(_cursorIndexOfPublishedState);
            _item.setPublishedState(_tmpPublishedState);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfState);
            _item.setState(Converters.stringToPublishedState(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfLockedByPost);
            _item.setLockedByPost(Converters.stringToPost(_tmp_3));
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
          // Runs even if a setter or converter throws part-way through, so a failed row still
          // releases the cursor.
          _cursor.close();
        }
      }

      // Releasing the statement here ties its life to the callable. Since the LiveData holds the
      // callable, the bound statement stays valid for as many refreshes as the LiveData lives.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
