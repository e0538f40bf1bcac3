package zentalio.kajabiapp.persistence.daointerfaces;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import zentalio.kajabiapp.datamodels.dbmodels.OfflineImage;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineImageDao_Impl implements OfflineImageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OfflineImage> __insertionAdapterOfOfflineImage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOfflineImagesSeriously;

  public OfflineImageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineImage = new EntityInsertionAdapter<OfflineImage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `offlineimages` (`url`,`imageData`,`dateCreated`,`dateUpdated`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final OfflineImage entity) {
        if (entity.getUrl() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUrl());
        }
        if (entity.getImageData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindBlob(2, entity.getImageData());
        }
        statement.bindLong(3, entity.getDateCreated());
        statement.bindLong(4, entity.getDateUpdated());
      }
    };
    this.__preparedStmtOfDeleteAllOfflineImagesSeriously = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM offlineimages";
        return _query;
      }
    };
  }

  @Override
  public long insertOfflineImage(final OfflineImage offlineImage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfOfflineImage.insertAndReturnId(offlineImage);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllOfflineImagesSeriously() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOfflineImagesSeriously.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllOfflineImagesSeriously.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
