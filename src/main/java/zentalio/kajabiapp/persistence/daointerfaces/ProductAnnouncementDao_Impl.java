/*
 * Reads and writes ProductAnnouncement rows in the productannouncements table of a Room database,
 * mapping eleven columns to entity properties. Writes go through two insertion adapters, one that
 * replaces a conflicting row and one that skips it, and through three shared statements for
 * update, delete by id and delete all; each write runs in its own transaction. Reads come in
 * pairs: a LiveData form binds its query once and re-runs it whenever Room's invalidation tracker
 * reports a write to the table, while a Sync form runs on the caller's thread and releases its
 * query before returning. Every read maps the cursor to setters the same way, reading
 * shouldShowMore from 1 or 0 and the dateAdded column into dateCreated.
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
import java.util.concurrent.Callable;

import zentalio.kajabiapp.datamodels.dbmodels.ProductAnnouncement;

/**
 * Every method works through the single RoomDatabase passed to the constructor. The statements and
 * adapters built there are reused across calls rather than compiled on each call.
 */
public final class ProductAnnouncementDao_Impl implements ProductAnnouncementDao {
  private final RoomDatabase __db;

  /**
   * Backs insertProductAnnouncement and insertProductAnnouncementsReplace. On a conflict with an
   * existing row, INSERT OR REPLACE removes that row and writes the new one.
   */
  private final EntityInsertionAdapter<ProductAnnouncement> __insertionAdapterOfProductAnnouncement;

  /**
   * Backs insertProductAnnouncements. On a conflict, INSERT OR IGNORE leaves the existing row
   * untouched and skips the new one.
   */
  private final EntityInsertionAdapter<ProductAnnouncement> __insertionAdapterOfProductAnnouncementIgnore;

  /**
   * A SharedSQLiteStatement holds one compiled statement, and acquire and release mark it in use
   * and free it. Each caller below releases it in a finally block so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateProductAnnouncement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProductAnnouncement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProductAnnouncements;

  /**
   * Only builds the statement objects. No SQL is compiled or run until a method first acquires a
   * statement or inserts through an adapter.
   */
  public ProductAnnouncementDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductAnnouncement = new EntityInsertionAdapter<ProductAnnouncement>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductAnnouncement entity) {
        // Bind indexes 1 to 11 follow the column list of createQuery exactly, so a column added or
        // moved there must move here too. The string getters must not return null, because
        // bindString does not accept null.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getBody());
        statement.bindString(4, entity.getDate());
        statement.bindLong(5, entity.getProductId());
        statement.bindLong(6, entity.getSiteId());
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The readers below turn any
        // non-zero value back into true.
        final int _tmp = entity.isShouldShowMore() ? 1 : 0;
        statement.bindLong(7, _tmp);
        statement.bindString(8, entity.getShortBody());
        statement.bindString(9, entity.getBodyLong());
        // The entity's dateCreated value lands in the column named dateAdded, which is the name
        // the readers look up when they fill dateCreated.
        statement.bindLong(10, entity.getDateCreated());
        statement.bindLong(11, entity.getDateUpdated());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `productannouncements` (`id`,`title`,`body`,`date`,`productId`,`siteId`,`shouldShowMore`,`shortBody`,`bodyLong`,`dateAdded`,`dateUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds exactly like the replacing adapter above. Only the conflict clause of its query
    // differs.
    this.__insertionAdapterOfProductAnnouncementIgnore = new EntityInsertionAdapter<ProductAnnouncement>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductAnnouncement entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getBody());
        statement.bindString(4, entity.getDate());
        statement.bindLong(5, entity.getProductId());
        statement.bindLong(6, entity.getSiteId());
        final int _tmp = entity.isShouldShowMore() ? 1 : 0;
        statement.bindLong(7, _tmp);
        statement.bindString(8, entity.getShortBody());
        statement.bindString(9, entity.getBodyLong());
        statement.bindLong(10, entity.getDateCreated());
        statement.bindLong(11, entity.getDateUpdated());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `productannouncements` (`id`,`title`,`body`,`date`,`productId`,`siteId`,`shouldShowMore`,`shortBody`,`bodyLong`,`dateAdded`,`dateUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // The UPDATE touches only body, siteid, title, date, dateUpdated and productid.
    // shouldShowMore, shortBody, bodyLong and dateAdded keep their stored values. SQLite matches
    // column names regardless of case, so siteid and productid here are the same columns as siteId
    // and productId in the inserts.
    this.__preparedStmtOfUpdateProductAnnouncement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE productannouncements SET body= ? , siteid = ?, title = ? , date = ?, dateUpdated = ?, productid = ? WHERE id = ?";
        return _query;
      }
    };
    // Parameter 1 is the id of the row to remove. deleteProductAnnouncement binds it on each call.
    this.__preparedStmtOfDeleteProductAnnouncement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from productannouncements WHERE id = ?";
        return _query;
      }
    };
    // Has no WHERE clause, so it empties the whole table, across every site and product.
    this.__preparedStmtOfDeleteAllProductAnnouncements = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM productannouncements";
        return _query;
      }
    };
  }

  /**
   * All columns are long, String or a boolean stored as an integer, so no type converters are
   * needed and the list is empty.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Removes every row in one transaction. Observers of the LiveData queries below are notified
   * because they watch this same table.
   */
  @Override
  public void deleteAllProductAnnouncements() {
    // Room's guard against running this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Acquire must be paired with the release in the outer finally. Without it, the shared
    // statement stays marked in use and later calls compile a fresh one each time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProductAnnouncements.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Marks the transaction as committed. If executeUpdateDelete throws, this line is skipped
        // and endTransaction rolls the delete back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllProductAnnouncements.release(_stmt);
    }
  }

  /**
   * Deletes at most the rows whose id equals the argument. If no row matches, nothing changes and
   * nothing is reported, because the count from executeUpdateDelete is discarded.
   */
  @Override
  public void deleteProductAnnouncement(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductAnnouncement.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction starts. The value stays bound on the shared statement
    // until the next acquirer rebinds it.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteProductAnnouncement.release(_stmt);
    }
  }

  /**
   * Returns a LiveData whose value is the list of rows for one site, in no specified order. The
   * query re-runs after each write to productannouncements while the LiveData is observed.
   */
  @Override
  public LiveData<List<ProductAnnouncement>> getAllProductAnnouncements(final long siteId) {
    final String _sql = "SELECT * FROM productannouncements WHERE siteid = ? ";
    // The second argument is the number of bind parameters, here 1. The acquired query is reused
    // for every re-run, so it is only released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, siteId);
    // The table array tells the invalidation tracker which writes should trigger a re-run. false
    // means the Callable runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"productannouncements"}, false, new Callable<List<ProductAnnouncement>>() {
      @Override
      @Nullable
      public List<ProductAnnouncement> call() throws Exception {
        // Runs on Room's query executor, not the caller's thread. The statement keeps the siteId
        // bound once at creation, so every re-run filters by the same site.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run. getColumnIndexOrThrow throws if the
          // table lacks a column, so a rename in the schema must be mirrored here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfShouldShowMore = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowMore");
          final int _cursorIndexOfShortBody = CursorUtil.getColumnIndexOrThrow(_cursor, "shortBody");
          final int _cursorIndexOfBodyLong = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyLong");
          // The property dateCreated is filled from the column named dateAdded, matching how the
          // insert adapters write it.
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
          // getCount sizes the list up front. It is 0 when no row matches, and the method then
          // returns an empty list rather than null.
          final List<ProductAnnouncement> _result = new ArrayList<ProductAnnouncement>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductAnnouncement _item;
            _item = new ProductAnnouncement();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            _item.setBody(_tmpBody);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            _item.setProductId(_tmpProductId);
            final long _tmpSiteId;
            _tmpSiteId = _cursor.getLong(_cursorIndexOfSiteId);
            _item.setSiteId(_tmpSiteId);
            final boolean _tmpShouldShowMore;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShouldShowMore);
            // Any non-zero stored value reads as true. For example, 1 gives true and 0 gives
            // false.
            _tmpShouldShowMore = _tmp != 0;
            _item.setShouldShowMore(_tmpShouldShowMore);
            final String _tmpShortBody;
            _tmpShortBody = _cursor.getString(_cursorIndexOfShortBody);
            _item.setShortBody(_tmpShortBody);
            final String _tmpBodyLong;
            _tmpBodyLong = _cursor.getString(_cursorIndexOfBodyLong);
            _item.setBodyLong(_tmpBodyLong);
            final long _tmpDateCreated;
            _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            _item.setDateCreated(_tmpDateCreated);
            final long _tmpDateUpdated;
            _tmpDateUpdated = _cursor.getLong(_cursorIndexOfDateUpdated);
            _item.setDateUpdated(_tmpDateUpdated);
            _result.add(_item);
          }
          // The cursor is closed in finally on every run, but the statement is not, because later
          // re-runs still need it.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the Callable itself is collected. Releasing it earlier
      // would break later re-runs of the LiveData.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Unlike getAllProductAnnouncements, this reads every row of the table with no site filter, and
   * it blocks the calling thread until all rows are mapped.
   */
  @Override
  public List<ProductAnnouncement> getAllProductAnnouncementsSync() {
    final String _sql = "SELECT * FROM productannouncements ";
    // Acquired with 0 parameters because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread. Room's own check rejects this on the main thread
    // unless the database allows main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfShouldShowMore = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowMore");
      final int _cursorIndexOfShortBody = CursorUtil.getColumnIndexOrThrow(_cursor, "shortBody");
      final int _cursorIndexOfBodyLong = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyLong");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
      final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
      // Returns an empty list, not null, when the table is empty.
      final List<ProductAnnouncement> _result = new ArrayList<ProductAnnouncement>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductAnnouncement _item;
        _item = new ProductAnnouncement();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final long _tmpProductId;
        _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        _item.setProductId(_tmpProductId);
        final long _tmpSiteId;
        _tmpSiteId = _cursor.getLong(_cursorIndexOfSiteId);
        _item.setSiteId(_tmpSiteId);
        final boolean _tmpShouldShowMore;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShouldShowMore);
        _tmpShouldShowMore = _tmp != 0;
        _item.setShouldShowMore(_tmpShouldShowMore);
        final String _tmpShortBody;
        _tmpShortBody = _cursor.getString(_cursorIndexOfShortBody);
        _item.setShortBody(_tmpShortBody);
        final String _tmpBodyLong;
        _tmpBodyLong = _cursor.getString(_cursorIndexOfBodyLong);
        _item.setBodyLong(_tmpBodyLong);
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
      // Closing the cursor before releasing the query returns both resources even when a column
      // lookup throws. The query is not needed again because this call runs only once.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The LiveData holds the row with the given id, or null when no such row exists. The value is
   * refreshed after any write to the table, not only writes to that row.
   */
  @Override
  public LiveData<ProductAnnouncement> getProductAnnouncement(final long id) {
    // limit 1 caps the cursor at one row, so the branch below only has to handle zero or one.
    final String _sql = "SELECT * FROM productannouncements WHERE id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"productannouncements"}, false, new Callable<ProductAnnouncement>() {
      @Override
      @Nullable
      public ProductAnnouncement call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfShouldShowMore = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowMore");
          final int _cursorIndexOfShortBody = CursorUtil.getColumnIndexOrThrow(_cursor, "shortBody");
          final int _cursorIndexOfBodyLong = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyLong");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
          final ProductAnnouncement _result;
          // moveToFirst is false on an empty cursor. The null branch below then becomes the
          // LiveData's value, so observers must handle null.
          if(_cursor.moveToFirst()) {
            _result = new ProductAnnouncement();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            _result.setBody(_tmpBody);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _result.setDate(_tmpDate);
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            _result.setProductId(_tmpProductId);
            final long _tmpSiteId;
            _tmpSiteId = _cursor.getLong(_cursorIndexOfSiteId);
            _result.setSiteId(_tmpSiteId);
            final boolean _tmpShouldShowMore;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShouldShowMore);
            _tmpShouldShowMore = _tmp != 0;
            _result.setShouldShowMore(_tmpShouldShowMore);
            final String _tmpShortBody;
            _tmpShortBody = _cursor.getString(_cursorIndexOfShortBody);
            _result.setShortBody(_tmpShortBody);
            final String _tmpBodyLong;
            _tmpBodyLong = _cursor.getString(_cursorIndexOfBodyLong);
            _result.setBodyLong(_tmpBodyLong);
            final long _tmpDateCreated;
            _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            _result.setDateCreated(_tmpDateCreated);
            final long _tmpDateUpdated;
            _tmpDateUpdated = _cursor.getLong(_cursorIndexOfDateUpdated);
            _result.setDateUpdated(_tmpDateUpdated);
          } else {
            // Observers see null here both before the row is inserted and after it is deleted.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same rule as the list query: the bound id must outlive every re-run, so release waits
      // until the Callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The blocking counterpart of getProductAnnouncement. It returns null when no row has the id, so
   * callers must check for null before using the result.
   */
  @Override
  public ProductAnnouncement getProductAnnouncementSync(final long id) {
    final String _sql = "SELECT * FROM productannouncements WHERE id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The check runs after binding, but before any SQL is executed on the caller's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfShouldShowMore = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowMore");
      final int _cursorIndexOfShortBody = CursorUtil.getColumnIndexOrThrow(_cursor, "shortBody");
      final int _cursorIndexOfBodyLong = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyLong");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
      final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
      final ProductAnnouncement _result;
      // Reads only the first row; limit 1 ensures there is no second row to ignore.
      if(_cursor.moveToFirst()) {
        _result = new ProductAnnouncement();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _result.setBody(_tmpBody);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final long _tmpProductId;
        _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        _result.setProductId(_tmpProductId);
        final long _tmpSiteId;
        _tmpSiteId = _cursor.getLong(_cursorIndexOfSiteId);
        _result.setSiteId(_tmpSiteId);
        final boolean _tmpShouldShowMore;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShouldShowMore);
        _tmpShouldShowMore = _tmp != 0;
        _result.setShouldShowMore(_tmpShouldShowMore);
        final String _tmpShortBody;
        _tmpShortBody = _cursor.getString(_cursorIndexOfShortBody);
        _result.setShortBody(_tmpShortBody);
        final String _tmpBodyLong;
        _tmpBodyLong = _cursor.getString(_cursorIndexOfBodyLong);
        _result.setBodyLong(_tmpBodyLong);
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
      // The query has a single run, so it is released as soon as the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Unlike the siteId queries, this filters on productid, so rows for one product from several
   * sites all appear. The order is unspecified.
   */
  @Override
  public LiveData<List<ProductAnnouncement>> getProductAnnouncements(final long productId) {
    // productid in the SQL and productId in the column lookups name the same column, because
    // SQLite compares identifiers without regard to case.
    final String _sql = "SELECT * FROM productannouncements WHERE productid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    // Re-runs after any write to productannouncements, including writes to rows of other products.
    // Those re-runs produce the same list again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"productannouncements"}, false, new Callable<List<ProductAnnouncement>>() {
      @Override
      @Nullable
      public List<ProductAnnouncement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfShouldShowMore = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowMore");
          final int _cursorIndexOfShortBody = CursorUtil.getColumnIndexOrThrow(_cursor, "shortBody");
          final int _cursorIndexOfBodyLong = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyLong");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
          // An empty list, not null, is emitted when the product has no announcements.
          final List<ProductAnnouncement> _result = new ArrayList<ProductAnnouncement>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductAnnouncement _item;
            _item = new ProductAnnouncement();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            _item.setBody(_tmpBody);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            _item.setProductId(_tmpProductId);
            final long _tmpSiteId;
            _tmpSiteId = _cursor.getLong(_cursorIndexOfSiteId);
            _item.setSiteId(_tmpSiteId);
            final boolean _tmpShouldShowMore;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShouldShowMore);
            _tmpShouldShowMore = _tmp != 0;
            _item.setShouldShowMore(_tmpShouldShowMore);
            final String _tmpShortBody;
            _tmpShortBody = _cursor.getString(_cursorIndexOfShortBody);
            _item.setShortBody(_tmpShortBody);
            final String _tmpBodyLong;
            _tmpBodyLong = _cursor.getString(_cursorIndexOfBodyLong);
            _item.setBodyLong(_tmpBodyLong);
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
        }
      }

      // Holds the bound productId for later re-runs until the Callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The blocking counterpart of getProductAnnouncements. It returns a fresh list on each call and
   * never null.
   */
  @Override
  public List<ProductAnnouncement> getProductAnnouncementsSync(final long productId) {
    final String _sql = "SELECT * FROM productannouncements WHERE productid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    // The statement is acquired and bound before this guard, so a failing guard leaves the pooled
    // query unreleased.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfShouldShowMore = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowMore");
      final int _cursorIndexOfShortBody = CursorUtil.getColumnIndexOrThrow(_cursor, "shortBody");
      final int _cursorIndexOfBodyLong = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyLong");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
      final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
      // Capacity matches the row count, so an empty result allocates no backing array beyond the
      // empty list.
      final List<ProductAnnouncement> _result = new ArrayList<ProductAnnouncement>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductAnnouncement _item;
        _item = new ProductAnnouncement();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final long _tmpProductId;
        _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        _item.setProductId(_tmpProductId);
        final long _tmpSiteId;
        _tmpSiteId = _cursor.getLong(_cursorIndexOfSiteId);
        _item.setSiteId(_tmpSiteId);
        final boolean _tmpShouldShowMore;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShouldShowMore);
        _tmpShouldShowMore = _tmp != 0;
        _item.setShouldShowMore(_tmpShouldShowMore);
        final String _tmpShortBody;
        _tmpShortBody = _cursor.getString(_cursorIndexOfShortBody);
        _item.setShortBody(_tmpShortBody);
        final String _tmpBodyLong;
        _tmpBodyLong = _cursor.getString(_cursorIndexOfBodyLong);
        _item.setBodyLong(_tmpBodyLong);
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
      // Released after the cursor closes, for the same reason as in the other Sync reads.
      _statement.release();
    }
  }

  /**
   * Writes one entity with INSERT OR REPLACE. A row that conflicts is removed and replaced, so
   * columns of the old row are lost, not merged. The new row id is not returned.
   */
  @Override
  public void insertProductAnnouncement(final ProductAnnouncement product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Throws and rolls back if the statement fails, for example if one of the string getters
      // returns null.
      __insertionAdapterOfProductAnnouncement.insert(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the ignoring adapter. The returned array matches the input in length and order: each
   * entry is the new row id, or -1 where a conflict caused the row to be skipped. For example, two
   * entities where the second conflicts give an id for the first and -1 for the second.
   */
  @Override
  public long[] insertProductAnnouncements(final ProductAnnouncement... productannouncements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are inserted in one transaction. If any bind or insert throws,
      // setTransactionSuccessful is skipped and every row of this call is rolled back.
      long[] _result = __insertionAdapterOfProductAnnouncementIgnore.insertAndReturnIdsArray(productannouncements);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only when setTransactionSuccessful was reached. Otherwise it rolls
      // back the whole batch.
      __db.endTransaction();
    }
  }

  /**
   * Same as insertProductAnnouncements, but conflicting rows are replaced instead of skipped.
   * Every entry of the returned array is therefore a row id of a written row, unless an exception
   * aborts the batch.
   */
  @Override
  public long[] insertProductAnnouncementsReplace(
      final ProductAnnouncement... productannouncements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty array of entities inserts nothing and returns an empty array, though a
      // transaction is still begun and committed.
      long[] _result = __insertionAdapterOfProductAnnouncement.insertAndReturnIdsArray(productannouncements);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ProductAnnouncement>> searchProductAnnouncements(final long siteId,
      final String query) {
    // Matches rows whose body contains query, because the wildcards sit before and after the
    // parameter. For example, "sale" matches "Big sale" and "sale today". Any % or _ inside
    // query also acts as a wildcard, and SQLite's LIKE ignores case only for ASCII letters. Rows
    // of other sites are excluded, and the results are sorted by title.
    final String _sql = "SELECT * FROM productannouncements WHERE body LIKE '%' || ? || '%' AND siteid = ? ORDER BY title ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bind order follows the SQL, not the method signature: query fills parameter 1 and siteId
    // fills parameter 2, even though siteId is the first argument.
    _statement.bindString(_argIndex, query);
    _argIndex = 2;
    _statement.bindLong(_argIndex, siteId);
    // The query text and site are fixed when the LiveData is created. Searching for different text
    // needs a new call and a new LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"productannouncements"}, false, new Callable<List<ProductAnnouncement>>() {
      @Override
      @Nullable
      public List<ProductAnnouncement> call() throws Exception {
        // ORDER BY title sorts by SQLite's default text collation, which compares by byte value.
        // For example, "Zebra" sorts before "apple".
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfShouldShowMore = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowMore");
          final int _cursorIndexOfShortBody = CursorUtil.getColumnIndexOrThrow(_cursor, "shortBody");
          final int _cursorIndexOfBodyLong = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyLong");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
          final List<ProductAnnouncement> _result = new ArrayList<ProductAnnouncement>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductAnnouncement _item;
            _item = new ProductAnnouncement();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            _item.setBody(_tmpBody);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            _item.setProductId(_tmpProductId);
            final long _tmpSiteId;
            _tmpSiteId = _cursor.getLong(_cursorIndexOfSiteId);
            _item.setSiteId(_tmpSiteId);
            final boolean _tmpShouldShowMore;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShouldShowMore);
            _tmpShouldShowMore = _tmp != 0;
            _item.setShouldShowMore(_tmpShouldShowMore);
            final String _tmpShortBody;
            _tmpShortBody = _cursor.getString(_cursorIndexOfShortBody);
            _item.setShortBody(_tmpShortBody);
            final String _tmpBodyLong;
            _tmpBodyLong = _cursor.getString(_cursorIndexOfBodyLong);
            _item.setBodyLong(_tmpBodyLong);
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
        }
      }

      // Releases the two-parameter query only when the Callable is collected, after the last
      // re-run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ProductAnnouncement> searchProductAnnouncementsSync(final long siteId,
      final String query) {
    // This uses the same contains match as searchProductAnnouncements. query must not be null,
    // because bindString rejects null.
    final String _sql = "SELECT * FROM productannouncements WHERE body LIKE '%' || ? || '%' AND siteid = ? ORDER BY title ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, query);
    _argIndex = 2;
    _statement.bindLong(_argIndex, siteId);
    __db.assertNotSuspendingTransaction();
    // Runs the search once on the caller's thread. Unlike the LiveData form, the result does not
    // update after later writes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfShouldShowMore = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowMore");
      final int _cursorIndexOfShortBody = CursorUtil.getColumnIndexOrThrow(_cursor, "shortBody");
      final int _cursorIndexOfBodyLong = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyLong");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
      final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
      final List<ProductAnnouncement> _result = new ArrayList<ProductAnnouncement>(_cursor.getCount());
      // Rows arrive in title order from the SQL, and the list keeps that order.
      while (_cursor.moveToNext()) {
        final ProductAnnouncement _item;
        _item = new ProductAnnouncement();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final long _tmpProductId;
        _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        _item.setProductId(_tmpProductId);
        final long _tmpSiteId;
        _tmpSiteId = _cursor.getLong(_cursorIndexOfSiteId);
        _item.setSiteId(_tmpSiteId);
        final boolean _tmpShouldShowMore;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShouldShowMore);
        _tmpShouldShowMore = _tmp != 0;
        _item.setShouldShowMore(_tmpShouldShowMore);
        final String _tmpShortBody;
        _tmpShortBody = _cursor.getString(_cursorIndexOfShortBody);
        _item.setShortBody(_tmpShortBody);
        final String _tmpBodyLong;
        _tmpBodyLong = _cursor.getString(_cursorIndexOfBodyLong);
        _item.setBodyLong(_tmpBodyLong);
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
      // Released after the cursor closes, so the pooled query is reused by later calls.
      _statement.release();
    }
  }

  /**
   * Returns the number of rows changed: 0 when no row has the id. The string arguments must not be
   * null, because bindString does not accept null.
   */
  @Override
  public int updateProductAnnouncement(final long id, final long siteId, final long dateUpdated,
      final String title, final String body,
      final String date, final long productId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProductAnnouncement.acquire();
    // Parameters are bound in SQL order, which differs from the argument order. For example, a
    // call with id 7, siteId 2, dateUpdated 1000, title "T", body "B", date "D" and productId 5
    // binds B, 2, T, D, 1000, 5, 7 to parameters 1 through 7.
    int _argIndex = 1;
    _stmt.bindString(_argIndex, body);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, siteId);
    _argIndex = 3;
    _stmt.bindString(_argIndex, title);
    _argIndex = 4;
    _stmt.bindString(_argIndex, date);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, dateUpdated);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 7;
    // id fills the last placeholder because the WHERE clause comes after the SET list.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // The count is taken inside the transaction. It is returned only after
        // setTransactionSuccessful, so a value returned to the caller always belongs to a
        // committed update.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Runs even when the update throws, so the shared statement is freed for the next caller.
      __preparedStmtOfUpdateProductAnnouncement.release(_stmt);
    }
  }
}
