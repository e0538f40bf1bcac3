package zentalio.kajabiapp.persistence.daointerfaces;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import zentalio.kajabiapp.datamodels.dbmodels.PodcastEpisode;
import zentalio.kajabiapp.persistence.Converters;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class PodcastEpisodeDao_Impl implements PodcastEpisodeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PodcastEpisode> __insertionAdapterOfPodcastEpisode;

  private final EntityInsertionAdapter<PodcastEpisode> __insertionAdapterOfPodcastEpisode_1;

  public PodcastEpisodeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPodcastEpisode = new EntityInsertionAdapter<PodcastEpisode>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `podcastepisodes` (`id`,`productId`,`siteId`,`description`,`chapters`,`duration`,`episodeNumber`,`episodeType`,`explicit`,`publishedAt`,`seasonNumber`,`thumbnailUrl`,`title`,`mediaPathUrl`,`dateCreated`,`dateUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final PodcastEpisode entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProductId());
        }
        if (entity.getSiteId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getSiteId());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        final String _tmp = Converters.stringListToString(entity.getChapters());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getDuration() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDuration());
        }
        if (entity.getEpisodeNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getEpisodeNumber());
        }
        if (entity.getEpisodeType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEpisodeType());
        }
        final Integer _tmp_1 = entity.getExplicit() == null ? null : (entity.getExplicit() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        if (entity.getPublishedAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPublishedAt());
        }
        if (entity.getSeasonNumber() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getSeasonNumber());
        }
        if (entity.getThumbnailUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getThumbnailUrl());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTitle());
        }
        if (entity.getMediaPathUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getMediaPathUrl());
        }
        if (entity.getDateCreated() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getDateCreated());
        }
        if (entity.getDateUpdated() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getDateUpdated());
        }
      }
    };
    this.__insertionAdapterOfPodcastEpisode_1 = new EntityInsertionAdapter<PodcastEpisode>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `podcastepisodes` (`id`,`productId`,`siteId`,`description`,`chapters`,`duration`,`episodeNumber`,`episodeType`,`explicit`,`publishedAt`,`seasonNumber`,`thumbnailUrl`,`title`,`mediaPathUrl`,`dateCreated`,`dateUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final PodcastEpisode entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProductId());
        }
        if (entity.getSiteId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getSiteId());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        final String _tmp = Converters.stringListToString(entity.getChapters());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getDuration() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDuration());
        }
        if (entity.getEpisodeNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getEpisodeNumber());
        }
        if (entity.getEpisodeType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEpisodeType());
        }
        final Integer _tmp_1 = entity.getExplicit() == null ? null : (entity.getExplicit() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        if (entity.getPublishedAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPublishedAt());
        }
        if (entity.getSeasonNumber() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getSeasonNumber());
        }
        if (entity.getThumbnailUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getThumbnailUrl());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTitle());
        }
        if (entity.getMediaPathUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getMediaPathUrl());
        }
        if (entity.getDateCreated() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getDateCreated());
        }
        if (entity.getDateUpdated() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getDateUpdated());
        }
      }
    };
  }

  @Override
  public long insertPodcastEpisode(final PodcastEpisode podcastEpisode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPodcastEpisode.insertAndReturnId(podcastEpisode);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertPodcastEpisodes(final PodcastEpisode... podcastEpisodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfPodcastEpisode_1.insertAndReturnIdsArray(podcastEpisodes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PodcastEpisode>> getPodcastEpisodes(final long productId) {
    final String _sql = "SELECT * FROM podcastepisodes WHERE productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"podcastepisodes"}, false, new Callable<List<PodcastEpisode>>() {
      @Override
      @Nullable
      public List<PodcastEpisode> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNumber");
          final int _cursorIndexOfEpisodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeType");
          final int _cursorIndexOfExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "explicit");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNumber");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMediaPathUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaPathUrl");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
          final List<PodcastEpisode> _result = new ArrayList<PodcastEpisode>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PodcastEpisode _item;
            _item = new PodcastEpisode();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            final Long _tmpSiteId;
            if (_cursor.isNull(_cursorIndexOfSiteId)) {
              _tmpSiteId = null;
            } else {
              _tmpSiteId = _cursor.getLong(_cursorIndexOfSiteId);
            }
            _item.setSiteId(_tmpSiteId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final List<String> _tmpChapters;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChapters)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChapters);
            }
            _tmpChapters = Converters.stringToStringList(_tmp);
            _item.setChapters(_tmpChapters);
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            _item.setDuration(_tmpDuration);
            final Integer _tmpEpisodeNumber;
            if (_cursor.isNull(_cursorIndexOfEpisodeNumber)) {
              _tmpEpisodeNumber = null;
            } else {
              _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            }
            _item.setEpisodeNumber(_tmpEpisodeNumber);
            final String _tmpEpisodeType;
            if (_cursor.isNull(_cursorIndexOfEpisodeType)) {
              _tmpEpisodeType = null;
            } else {
              _tmpEpisodeType = _cursor.getString(_cursorIndexOfEpisodeType);
            }
            _item.setEpisodeType(_tmpEpisodeType);
            final Boolean _tmpExplicit;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExplicit)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfExplicit);
            }
            _tmpExplicit = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setExplicit(_tmpExplicit);
            final String _tmpPublishedAt;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmpPublishedAt = null;
            } else {
              _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            }
            _item.setPublishedAt(_tmpPublishedAt);
            final Integer _tmpSeasonNumber;
            if (_cursor.isNull(_cursorIndexOfSeasonNumber)) {
              _tmpSeasonNumber = null;
            } else {
              _tmpSeasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
            }
            _item.setSeasonNumber(_tmpSeasonNumber);
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            _item.setThumbnailUrl(_tmpThumbnailUrl);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpMediaPathUrl;
            if (_cursor.isNull(_cursorIndexOfMediaPathUrl)) {
              _tmpMediaPathUrl = null;
            } else {
              _tmpMediaPathUrl = _cursor.getString(_cursorIndexOfMediaPathUrl);
            }
            _item.setMediaPathUrl(_tmpMediaPathUrl);
            final Long _tmpDateCreated;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDateCreated = null;
            } else {
              _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            }
            _item.setDateCreated(_tmpDateCreated);
            final Long _tmpDateUpdated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDateUpdated = null;
            } else {
              _tmpDateUpdated = _cursor.getLong(_cursorIndexOfDateUpdated);
            }
            _item.setDateUpdated(_tmpDateUpdated);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
