package zentalio.kajabiapp.persistence;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;
import zentalio.kajabiapp.persistence.daointerfaces.CommentsDao;
import zentalio.kajabiapp.persistence.daointerfaces.CommentsDao_Impl;
import zentalio.kajabiapp.persistence.daointerfaces.CommunityCommentDao;
import zentalio.kajabiapp.persistence.daointerfaces.CommunityCommentDao_Impl;
import zentalio.kajabiapp.persistence.daointerfaces.CommunityHybridDao;
import zentalio.kajabiapp.persistence.daointerfaces.CommunityHybridDao_Impl;
import zentalio.kajabiapp.persistence.daointerfaces.CommunityMemberDao;
import zentalio.kajabiapp.persistence.daointerfaces.CommunityMemberDao_Impl;
import zentalio.kajabiapp.persistence.daointerfaces.CommunityPostDao;
import zentalio.kajabiapp.persistence.daointerfaces.CommunityPostDao_Impl;
import zentalio.kajabiapp.persistence.daointerfaces.MiscDao;
import zentalio.kajabiapp.persistence.daointerfaces.MiscDao_Impl;
import zentalio.kajabiapp.persistence.daointerfaces.OfflineImageDao;
import zentalio.kajabiapp.persistence.daointerfaces.OfflineImageDao_Impl;
import zentalio.kajabiapp.persistence.daointerfaces.PodcastDao;
import zentalio.kajabiapp.persistence.daointerfaces.PodcastDao_Impl;
import zentalio.kajabiapp.persistence.daointerfaces.PodcastEpisodeDao;
import zentalio.kajabiapp.persistence.daointerfaces.PodcastEpisodeDao_Impl;
import zentalio.kajabiapp.persistence.daointerfaces.PostCategoryDao;
import zentalio.kajabiapp.persistence.daointerfaces.PostCategoryDaoAbstract;
import zentalio.kajabiapp.persistence.daointerfaces.PostCategoryDaoAbstract_Impl;
import zentalio.kajabiapp.persistence.daointerfaces.PostCategoryDao_Impl;
import zentalio.kajabiapp.persistence.daointerfaces.PostDao;
import zentalio.kajabiapp.persistence.daointerfaces.PostDao_Impl;
import zentalio.kajabiapp.persistence.daointerfaces.PostVideoResumeDao;
import zentalio.kajabiapp.persistence.daointerfaces.PostVideoResumeDao_Impl;
import zentalio.kajabiapp.persistence.daointerfaces.ProductAnnouncementDao;
import zentalio.kajabiapp.persistence.daointerfaces.ProductAnnouncementDao_Impl;
import zentalio.kajabiapp.persistence.daointerfaces.ProductDao;
import zentalio.kajabiapp.persistence.daointerfaces.ProductDao_Impl;
import zentalio.kajabiapp.persistence.daointerfaces.PushNotificationDao;
import zentalio.kajabiapp.persistence.daointerfaces.PushNotificationDao_Impl;
import zentalio.kajabiapp.persistence.daointerfaces.SiteDao;
import zentalio.kajabiapp.persistence.daointerfaces.SiteDao_Impl;
import zentalio.kajabiapp.persistence.daointerfaces.TokenComboDao;
import zentalio.kajabiapp.persistence.daointerfaces.TokenComboDao_Impl;
import zentalio.kajabiapp.persistence.daointerfaces.TopicsDao;
import zentalio.kajabiapp.persistence.daointerfaces.TopicsDao_Impl;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoreDB_Impl extends CoreDB {
  private volatile SiteDao _siteDao;

  private volatile TokenComboDao _tokenComboDao;

  private volatile ProductDao _productDao;

  private volatile ProductAnnouncementDao _productAnnouncementDao;

  private volatile PostDao _postDao;

  private volatile CommentsDao _commentsDao;

  private volatile PushNotificationDao _pushNotificationDao;

  private volatile PostCategoryDao _postCategoryDao;

  private volatile PostCategoryDaoAbstract _postCategoryDaoAbstract;

  private volatile TopicsDao _topicsDao;

  private volatile OfflineImageDao _offlineImageDao;

  private volatile MiscDao _miscDao;

  private volatile CommunityPostDao _communityPostDao;

  private volatile CommunityCommentDao _communityCommentDao;

  private volatile CommunityMemberDao _communityMemberDao;

  private volatile CommunityHybridDao _communityHybridDao;

  private volatile PostVideoResumeDao _postVideoResumeDao;

  private volatile PodcastDao _podcastDao;

  private volatile PodcastEpisodeDao _podcastEpisodeDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(14) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `version` (`versionId` TEXT NOT NULL, `ios` TEXT, `android` TEXT, `dateCreated` INTEGER NOT NULL, `dateUpdated` INTEGER NOT NULL, PRIMARY KEY(`versionId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sites` (`id` INTEGER NOT NULL, `memberEmail` TEXT, `title` TEXT, `settings` TEXT, `imageUrl` TEXT, `siteUrl` TEXT, `bearerToken` TEXT, `cookie` TEXT, `iapSupported` TEXT, `isSelected` INTEGER NOT NULL, `isUnselected` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `dateUpdated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `emailtokencombos` (`email` TEXT NOT NULL, `bearerToken` TEXT, `dateAdded` INTEGER NOT NULL, `dateUpdated` INTEGER NOT NULL, PRIMARY KEY(`email`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`id` INTEGER NOT NULL, `siteId` INTEGER NOT NULL, `imageUrl` TEXT, `title` TEXT, `productType` TEXT, `redirectUrl` TEXT, `dateCreated` INTEGER NOT NULL, `dateUpdated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `productannouncements` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `date` TEXT NOT NULL, `productId` INTEGER NOT NULL, `siteId` INTEGER NOT NULL, `shouldShowMore` INTEGER NOT NULL, `shortBody` TEXT NOT NULL, `bodyLong` TEXT NOT NULL, `dateAdded` INTEGER NOT NULL, `dateUpdated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `posts` (`id` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `siteId` INTEGER NOT NULL, `title` TEXT, `body` TEXT, `description` TEXT, `videoUrl` TEXT, `videoId` TEXT, `posterImageUrl` TEXT, `postType` TEXT, `commentStatus` TEXT, `assessmentUrl` TEXT, `publishedState` TEXT, `state` TEXT, `locked_by` TEXT, `unlockPostId` INTEGER NOT NULL, `postCategoryId` INTEGER NOT NULL, `postSubCategoryId` INTEGER NOT NULL, `categoryTitle` TEXT, `categoryPublishedStatus` TEXT, `previousPostId` INTEGER NOT NULL, `nextPostId` INTEGER NOT NULL, `previousPostState` TEXT, `nextPostState` TEXT, `totalNumPostsInProduct` INTEGER NOT NULL, `postPositionInProductList` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isAssessment` INTEGER NOT NULL, `progressPercent` INTEGER, `progressSeconds` INTEGER, `media` TEXT, `category` TEXT, `downloads` TEXT, `dateCreated` INTEGER NOT NULL, `dateUpdated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `comments` (`id` INTEGER NOT NULL, `postId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `siteId` INTEGER NOT NULL, `body` TEXT, `parent_id` INTEGER NOT NULL, `reply_to_id` INTEGER NOT NULL, `likesCount` INTEGER NOT NULL, `repliesCount` INTEGER NOT NULL, `createdAt` TEXT, `member` TEXT, `replies` TEXT, `positionInRecyclerview` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `dateUpdated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `pushnotifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `to` TEXT NOT NULL, `pushNotificationTag` INTEGER, `pushNotificationUUID` TEXT NOT NULL, `data` TEXT NOT NULL, `notification` TEXT NOT NULL, `priority` TEXT NOT NULL, `expirationTime` INTEGER, `groupTypeForAnalytics` TEXT NOT NULL, `dateCreated` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `postcategories` (`id` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `siteId` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `dateUpdated` INTEGER NOT NULL, `positionFromServer` INTEGER NOT NULL, `categoryTitle` TEXT, `posterImage` TEXT, `posterImageUrl` TEXT, `uncategorizedPosts` TEXT, `subcategories` TEXT, `publishedState` TEXT, `state` TEXT, `lockedByPost` TEXT, `numCompletedPosts` INTEGER NOT NULL, `completedPostsCount` INTEGER NOT NULL, `numPosts` INTEGER NOT NULL, `postCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `topics` (`id` INTEGER NOT NULL, `siteId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `communityId` INTEGER NOT NULL, `title` TEXT, `dateCreated` INTEGER NOT NULL, `dateUpdated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `offlineimages` (`url` TEXT NOT NULL, `imageData` BLOB, `dateCreated` INTEGER NOT NULL, `dateUpdated` INTEGER NOT NULL, PRIMARY KEY(`url`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `communityposts` (`id` INTEGER NOT NULL, `siteId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `communityId` INTEGER NOT NULL, `topic_id` INTEGER NOT NULL, `topic` TEXT, `title` TEXT, `body` TEXT, `likesCount` INTEGER NOT NULL, `commentsCount` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `isFollowed` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, `createdAt` TEXT, `member` TEXT, `media_embed` TEXT, `recentComments` TEXT, `dateCreated` INTEGER NOT NULL, `dateUpdated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `communitycomments` (`id` INTEGER NOT NULL, `siteId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `communityId` INTEGER NOT NULL, `parentCommunityPostId` INTEGER NOT NULL, `parent_id` INTEGER NOT NULL, `body` TEXT, `likesCount` INTEGER NOT NULL, `repliesCount` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `createdAt` TEXT, `member` TEXT, `media_embed` TEXT, `positionInRecyclerview` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `dateUpdated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `communitymembers` (`id` INTEGER NOT NULL, `siteId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `name` TEXT, `avatarUrl` TEXT, `isAuthor` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `dateUpdated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `apicallhistory` (`apiName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`apiName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `postvideoresume` (`postId` INTEGER NOT NULL, `millisecondsLeftOff` INTEGER NOT NULL, `percentCompleted` REAL NOT NULL, `dateCreated` INTEGER NOT NULL, `dateUpdated` INTEGER NOT NULL, PRIMARY KEY(`postId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `podcasts` (`id` INTEGER NOT NULL, `productId` INTEGER, `siteId` INTEGER, `author` TEXT, `brandSettings` TEXT, `categories` TEXT, `description` TEXT, `disableEpisodeDownloads` INTEGER, `episodesCount` INTEGER, `explicit` INTEGER, `showType` TEXT, `thumbnailUrl` TEXT, `title` TEXT, `feedUrl` TEXT, `dateCreated` INTEGER, `dateUpdated` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `podcastepisodes` (`id` INTEGER NOT NULL, `productId` INTEGER, `siteId` INTEGER, `description` TEXT, `chapters` TEXT, `duration` TEXT, `episodeNumber` INTEGER, `episodeType` TEXT, `explicit` INTEGER, `publishedAt` TEXT, `seasonNumber` INTEGER, `thumbnailUrl` TEXT, `title` TEXT, `mediaPathUrl` TEXT, `dateCreated` INTEGER, `dateUpdated` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4d589af946e3292fb579c9bebd787fe1')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `version`");
        db.execSQL("DROP TABLE IF EXISTS `sites`");
        db.execSQL("DROP TABLE IF EXISTS `emailtokencombos`");
        db.execSQL("DROP TABLE IF EXISTS `products`");
        db.execSQL("DROP TABLE IF EXISTS `productannouncements`");
        db.execSQL("DROP TABLE IF EXISTS `posts`");
        db.execSQL("DROP TABLE IF EXISTS `comments`");
        db.execSQL("DROP TABLE IF EXISTS `pushnotifications`");
        db.execSQL("DROP TABLE IF EXISTS `postcategories`");
        db.execSQL("DROP TABLE IF EXISTS `topics`");
        db.execSQL("DROP TABLE IF EXISTS `offlineimages`");
        db.execSQL("DROP TABLE IF EXISTS `communityposts`");
        db.execSQL("DROP TABLE IF EXISTS `communitycomments`");
        db.execSQL("DROP TABLE IF EXISTS `communitymembers`");
        db.execSQL("DROP TABLE IF EXISTS `apicallhistory`");
        db.execSQL("DROP TABLE IF EXISTS `postvideoresume`");
        db.execSQL("DROP TABLE IF EXISTS `podcasts`");
        db.execSQL("DROP TABLE IF EXISTS `podcastepisodes`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsVersion = new HashMap<String, TableInfo.Column>(5);
        _columnsVersion.put("versionId", new TableInfo.Column("versionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("ios", new TableInfo.Column("ios", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("android", new TableInfo.Column("android", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("dateUpdated", new TableInfo.Column("dateUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVersion = new TableInfo("version", _columnsVersion, _foreignKeysVersion, _indicesVersion);
        final TableInfo _existingVersion = TableInfo.read(db, "version");
        if (!_infoVersion.equals(_existingVersion)) {
          return new RoomOpenHelper.ValidationResult(false, "version(zentalio.kajabiapp.datamodels.dbmodels.VersionObject).\n"
                  + " Expected:\n" + _infoVersion + "\n"
                  + " Found:\n" + _existingVersion);
        }
        final HashMap<String, TableInfo.Column> _columnsSites = new HashMap<String, TableInfo.Column>(14);
        _columnsSites.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("memberEmail", new TableInfo.Column("memberEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("settings", new TableInfo.Column("settings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("siteUrl", new TableInfo.Column("siteUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("bearerToken", new TableInfo.Column("bearerToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("cookie", new TableInfo.Column("cookie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("iapSupported", new TableInfo.Column("iapSupported", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("isUnselected", new TableInfo.Column("isUnselected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("dateUpdated", new TableInfo.Column("dateUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSites = new TableInfo("sites", _columnsSites, _foreignKeysSites, _indicesSites);
        final TableInfo _existingSites = TableInfo.read(db, "sites");
        if (!_infoSites.equals(_existingSites)) {
          return new RoomOpenHelper.ValidationResult(false, "sites(zentalio.kajabiapp.datamodels.dbmodels.Site).\n"
                  + " Expected:\n" + _infoSites + "\n"
                  + " Found:\n" + _existingSites);
        }
        final HashMap<String, TableInfo.Column> _columnsEmailtokencombos = new HashMap<String, TableInfo.Column>(4);
        _columnsEmailtokencombos.put("email", new TableInfo.Column("email", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailtokencombos.put("bearerToken", new TableInfo.Column("bearerToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailtokencombos.put("dateAdded", new TableInfo.Column("dateAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailtokencombos.put("dateUpdated", new TableInfo.Column("dateUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmailtokencombos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmailtokencombos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmailtokencombos = new TableInfo("emailtokencombos", _columnsEmailtokencombos, _foreignKeysEmailtokencombos, _indicesEmailtokencombos);
        final TableInfo _existingEmailtokencombos = TableInfo.read(db, "emailtokencombos");
        if (!_infoEmailtokencombos.equals(_existingEmailtokencombos)) {
          return new RoomOpenHelper.ValidationResult(false, "emailtokencombos(zentalio.kajabiapp.datamodels.dbmodels.EmailTokenCombo).\n"
                  + " Expected:\n" + _infoEmailtokencombos + "\n"
                  + " Found:\n" + _existingEmailtokencombos);
        }
        final HashMap<String, TableInfo.Column> _columnsProducts = new HashMap<String, TableInfo.Column>(8);
        _columnsProducts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("redirectUrl", new TableInfo.Column("redirectUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("dateUpdated", new TableInfo.Column("dateUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProducts = new TableInfo("products", _columnsProducts, _foreignKeysProducts, _indicesProducts);
        final TableInfo _existingProducts = TableInfo.read(db, "products");
        if (!_infoProducts.equals(_existingProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "products(zentalio.kajabiapp.datamodels.dbmodels.Product).\n"
                  + " Expected:\n" + _infoProducts + "\n"
                  + " Found:\n" + _existingProducts);
        }
        final HashMap<String, TableInfo.Column> _columnsProductannouncements = new HashMap<String, TableInfo.Column>(11);
        _columnsProductannouncements.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductannouncements.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductannouncements.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductannouncements.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductannouncements.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductannouncements.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductannouncements.put("shouldShowMore", new TableInfo.Column("shouldShowMore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductannouncements.put("shortBody", new TableInfo.Column("shortBody", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductannouncements.put("bodyLong", new TableInfo.Column("bodyLong", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductannouncements.put("dateAdded", new TableInfo.Column("dateAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductannouncements.put("dateUpdated", new TableInfo.Column("dateUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductannouncements = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductannouncements = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductannouncements = new TableInfo("productannouncements", _columnsProductannouncements, _foreignKeysProductannouncements, _indicesProductannouncements);
        final TableInfo _existingProductannouncements = TableInfo.read(db, "productannouncements");
        if (!_infoProductannouncements.equals(_existingProductannouncements)) {
          return new RoomOpenHelper.ValidationResult(false, "productannouncements(zentalio.kajabiapp.datamodels.dbmodels.ProductAnnouncement).\n"
                  + " Expected:\n" + _infoProductannouncements + "\n"
                  + " Found:\n" + _existingProductannouncements);
        }
        final HashMap<String, TableInfo.Column> _columnsPosts = new HashMap<String, TableInfo.Column>(36);
        _columnsPosts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("posterImageUrl", new TableInfo.Column("posterImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("postType", new TableInfo.Column("postType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("commentStatus", new TableInfo.Column("commentStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("assessmentUrl", new TableInfo.Column("assessmentUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("publishedState", new TableInfo.Column("publishedState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("locked_by", new TableInfo.Column("locked_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("unlockPostId", new TableInfo.Column("unlockPostId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("postCategoryId", new TableInfo.Column("postCategoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("postSubCategoryId", new TableInfo.Column("postSubCategoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("categoryPublishedStatus", new TableInfo.Column("categoryPublishedStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("previousPostId", new TableInfo.Column("previousPostId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("nextPostId", new TableInfo.Column("nextPostId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("previousPostState", new TableInfo.Column("previousPostState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("nextPostState", new TableInfo.Column("nextPostState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("totalNumPostsInProduct", new TableInfo.Column("totalNumPostsInProduct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("postPositionInProductList", new TableInfo.Column("postPositionInProductList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("isAssessment", new TableInfo.Column("isAssessment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("progressPercent", new TableInfo.Column("progressPercent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("progressSeconds", new TableInfo.Column("progressSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("media", new TableInfo.Column("media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("downloads", new TableInfo.Column("downloads", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("dateUpdated", new TableInfo.Column("dateUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPosts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPosts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPosts = new TableInfo("posts", _columnsPosts, _foreignKeysPosts, _indicesPosts);
        final TableInfo _existingPosts = TableInfo.read(db, "posts");
        if (!_infoPosts.equals(_existingPosts)) {
          return new RoomOpenHelper.ValidationResult(false, "posts(zentalio.kajabiapp.datamodels.dbmodels.Post).\n"
                  + " Expected:\n" + _infoPosts + "\n"
                  + " Found:\n" + _existingPosts);
        }
        final HashMap<String, TableInfo.Column> _columnsComments = new HashMap<String, TableInfo.Column>(15);
        _columnsComments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("postId", new TableInfo.Column("postId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("reply_to_id", new TableInfo.Column("reply_to_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("likesCount", new TableInfo.Column("likesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("repliesCount", new TableInfo.Column("repliesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("member", new TableInfo.Column("member", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("replies", new TableInfo.Column("replies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("positionInRecyclerview", new TableInfo.Column("positionInRecyclerview", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("dateAdded", new TableInfo.Column("dateAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("dateUpdated", new TableInfo.Column("dateUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComments = new TableInfo("comments", _columnsComments, _foreignKeysComments, _indicesComments);
        final TableInfo _existingComments = TableInfo.read(db, "comments");
        if (!_infoComments.equals(_existingComments)) {
          return new RoomOpenHelper.ValidationResult(false, "comments(zentalio.kajabiapp.datamodels.dbmodels.Comment).\n"
                  + " Expected:\n" + _infoComments + "\n"
                  + " Found:\n" + _existingComments);
        }
        final HashMap<String, TableInfo.Column> _columnsPushnotifications = new HashMap<String, TableInfo.Column>(10);
        _columnsPushnotifications.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushnotifications.put("to", new TableInfo.Column("to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushnotifications.put("pushNotificationTag", new TableInfo.Column("pushNotificationTag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushnotifications.put("pushNotificationUUID", new TableInfo.Column("pushNotificationUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushnotifications.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushnotifications.put("notification", new TableInfo.Column("notification", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushnotifications.put("priority", new TableInfo.Column("priority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushnotifications.put("expirationTime", new TableInfo.Column("expirationTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushnotifications.put("groupTypeForAnalytics", new TableInfo.Column("groupTypeForAnalytics", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushnotifications.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushnotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushnotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushnotifications = new TableInfo("pushnotifications", _columnsPushnotifications, _foreignKeysPushnotifications, _indicesPushnotifications);
        final TableInfo _existingPushnotifications = TableInfo.read(db, "pushnotifications");
        if (!_infoPushnotifications.equals(_existingPushnotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "pushnotifications(zentalio.kajabiapp.datamodels.dbmodels.PushNotificationPojo).\n"
                  + " Expected:\n" + _infoPushnotifications + "\n"
                  + " Found:\n" + _existingPushnotifications);
        }
        final HashMap<String, TableInfo.Column> _columnsPostcategories = new HashMap<String, TableInfo.Column>(18);
        _columnsPostcategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostcategories.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostcategories.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostcategories.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostcategories.put("dateUpdated", new TableInfo.Column("dateUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostcategories.put("positionFromServer", new TableInfo.Column("positionFromServer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostcategories.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostcategories.put("posterImage", new TableInfo.Column("posterImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostcategories.put("posterImageUrl", new TableInfo.Column("posterImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostcategories.put("uncategorizedPosts", new TableInfo.Column("uncategorizedPosts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostcategories.put("subcategories", new TableInfo.Column("subcategories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostcategories.put("publishedState", new TableInfo.Column("publishedState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostcategories.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostcategories.put("lockedByPost", new TableInfo.Column("lockedByPost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostcategories.put("numCompletedPosts", new TableInfo.Column("numCompletedPosts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostcategories.put("completedPostsCount", new TableInfo.Column("completedPostsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostcategories.put("numPosts", new TableInfo.Column("numPosts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostcategories.put("postCount", new TableInfo.Column("postCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostcategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostcategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostcategories = new TableInfo("postcategories", _columnsPostcategories, _foreignKeysPostcategories, _indicesPostcategories);
        final TableInfo _existingPostcategories = TableInfo.read(db, "postcategories");
        if (!_infoPostcategories.equals(_existingPostcategories)) {
          return new RoomOpenHelper.ValidationResult(false, "postcategories(zentalio.kajabiapp.datamodels.dbmodels.PostCategory).\n"
                  + " Expected:\n" + _infoPostcategories + "\n"
                  + " Found:\n" + _existingPostcategories);
        }
        final HashMap<String, TableInfo.Column> _columnsTopics = new HashMap<String, TableInfo.Column>(7);
        _columnsTopics.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopics.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopics.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopics.put("communityId", new TableInfo.Column("communityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopics.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopics.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopics.put("dateUpdated", new TableInfo.Column("dateUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopics = new TableInfo("topics", _columnsTopics, _foreignKeysTopics, _indicesTopics);
        final TableInfo _existingTopics = TableInfo.read(db, "topics");
        if (!_infoTopics.equals(_existingTopics)) {
          return new RoomOpenHelper.ValidationResult(false, "topics(zentalio.kajabiapp.datamodels.dbmodels.Topic).\n"
                  + " Expected:\n" + _infoTopics + "\n"
                  + " Found:\n" + _existingTopics);
        }
        final HashMap<String, TableInfo.Column> _columnsOfflineimages = new HashMap<String, TableInfo.Column>(4);
        _columnsOfflineimages.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineimages.put("imageData", new TableInfo.Column("imageData", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineimages.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineimages.put("dateUpdated", new TableInfo.Column("dateUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineimages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineimages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineimages = new TableInfo("offlineimages", _columnsOfflineimages, _foreignKeysOfflineimages, _indicesOfflineimages);
        final TableInfo _existingOfflineimages = TableInfo.read(db, "offlineimages");
        if (!_infoOfflineimages.equals(_existingOfflineimages)) {
          return new RoomOpenHelper.ValidationResult(false, "offlineimages(zentalio.kajabiapp.datamodels.dbmodels.OfflineImage).\n"
                  + " Expected:\n" + _infoOfflineimages + "\n"
                  + " Found:\n" + _existingOfflineimages);
        }
        final HashMap<String, TableInfo.Column> _columnsCommunityposts = new HashMap<String, TableInfo.Column>(19);
        _columnsCommunityposts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityposts.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityposts.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityposts.put("communityId", new TableInfo.Column("communityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityposts.put("topic_id", new TableInfo.Column("topic_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityposts.put("topic", new TableInfo.Column("topic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityposts.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityposts.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityposts.put("likesCount", new TableInfo.Column("likesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityposts.put("commentsCount", new TableInfo.Column("commentsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityposts.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityposts.put("isFollowed", new TableInfo.Column("isFollowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityposts.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityposts.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityposts.put("member", new TableInfo.Column("member", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityposts.put("media_embed", new TableInfo.Column("media_embed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityposts.put("recentComments", new TableInfo.Column("recentComments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityposts.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityposts.put("dateUpdated", new TableInfo.Column("dateUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunityposts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunityposts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunityposts = new TableInfo("communityposts", _columnsCommunityposts, _foreignKeysCommunityposts, _indicesCommunityposts);
        final TableInfo _existingCommunityposts = TableInfo.read(db, "communityposts");
        if (!_infoCommunityposts.equals(_existingCommunityposts)) {
          return new RoomOpenHelper.ValidationResult(false, "communityposts(zentalio.kajabiapp.datamodels.dbmodels.CommunityPost).\n"
                  + " Expected:\n" + _infoCommunityposts + "\n"
                  + " Found:\n" + _existingCommunityposts);
        }
        final HashMap<String, TableInfo.Column> _columnsCommunitycomments = new HashMap<String, TableInfo.Column>(16);
        _columnsCommunitycomments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunitycomments.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunitycomments.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunitycomments.put("communityId", new TableInfo.Column("communityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunitycomments.put("parentCommunityPostId", new TableInfo.Column("parentCommunityPostId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunitycomments.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunitycomments.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunitycomments.put("likesCount", new TableInfo.Column("likesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunitycomments.put("repliesCount", new TableInfo.Column("repliesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunitycomments.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunitycomments.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunitycomments.put("member", new TableInfo.Column("member", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunitycomments.put("media_embed", new TableInfo.Column("media_embed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunitycomments.put("positionInRecyclerview", new TableInfo.Column("positionInRecyclerview", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunitycomments.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunitycomments.put("dateUpdated", new TableInfo.Column("dateUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunitycomments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunitycomments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunitycomments = new TableInfo("communitycomments", _columnsCommunitycomments, _foreignKeysCommunitycomments, _indicesCommunitycomments);
        final TableInfo _existingCommunitycomments = TableInfo.read(db, "communitycomments");
        if (!_infoCommunitycomments.equals(_existingCommunitycomments)) {
          return new RoomOpenHelper.ValidationResult(false, "communitycomments(zentalio.kajabiapp.datamodels.dbmodels.CommunityComment).\n"
                  + " Expected:\n" + _infoCommunitycomments + "\n"
                  + " Found:\n" + _existingCommunitycomments);
        }
        final HashMap<String, TableInfo.Column> _columnsCommunitymembers = new HashMap<String, TableInfo.Column>(8);
        _columnsCommunitymembers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunitymembers.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunitymembers.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunitymembers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunitymembers.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunitymembers.put("isAuthor", new TableInfo.Column("isAuthor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunitymembers.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunitymembers.put("dateUpdated", new TableInfo.Column("dateUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunitymembers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunitymembers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunitymembers = new TableInfo("communitymembers", _columnsCommunitymembers, _foreignKeysCommunitymembers, _indicesCommunitymembers);
        final TableInfo _existingCommunitymembers = TableInfo.read(db, "communitymembers");
        if (!_infoCommunitymembers.equals(_existingCommunitymembers)) {
          return new RoomOpenHelper.ValidationResult(false, "communitymembers(zentalio.kajabiapp.datamodels.dbmodels.CommunityMember).\n"
                  + " Expected:\n" + _infoCommunitymembers + "\n"
                  + " Found:\n" + _existingCommunitymembers);
        }
        final HashMap<String, TableInfo.Column> _columnsApicallhistory = new HashMap<String, TableInfo.Column>(2);
        _columnsApicallhistory.put("apiName", new TableInfo.Column("apiName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApicallhistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApicallhistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApicallhistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApicallhistory = new TableInfo("apicallhistory", _columnsApicallhistory, _foreignKeysApicallhistory, _indicesApicallhistory);
        final TableInfo _existingApicallhistory = TableInfo.read(db, "apicallhistory");
        if (!_infoApicallhistory.equals(_existingApicallhistory)) {
          return new RoomOpenHelper.ValidationResult(false, "apicallhistory(zentalio.kajabiapp.datamodels.dbmodels.ApiCallHistory).\n"
                  + " Expected:\n" + _infoApicallhistory + "\n"
                  + " Found:\n" + _existingApicallhistory);
        }
        final HashMap<String, TableInfo.Column> _columnsPostvideoresume = new HashMap<String, TableInfo.Column>(5);
        _columnsPostvideoresume.put("postId", new TableInfo.Column("postId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostvideoresume.put("millisecondsLeftOff", new TableInfo.Column("millisecondsLeftOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostvideoresume.put("percentCompleted", new TableInfo.Column("percentCompleted", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostvideoresume.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostvideoresume.put("dateUpdated", new TableInfo.Column("dateUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostvideoresume = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostvideoresume = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostvideoresume = new TableInfo("postvideoresume", _columnsPostvideoresume, _foreignKeysPostvideoresume, _indicesPostvideoresume);
        final TableInfo _existingPostvideoresume = TableInfo.read(db, "postvideoresume");
        if (!_infoPostvideoresume.equals(_existingPostvideoresume)) {
          return new RoomOpenHelper.ValidationResult(false, "postvideoresume(zentalio.kajabiapp.datamodels.dbmodels.PostVideoResumeObj).\n"
                  + " Expected:\n" + _infoPostvideoresume + "\n"
                  + " Found:\n" + _existingPostvideoresume);
        }
        final HashMap<String, TableInfo.Column> _columnsPodcasts = new HashMap<String, TableInfo.Column>(16);
        _columnsPodcasts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcasts.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcasts.put("siteId", new TableInfo.Column("siteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcasts.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcasts.put("brandSettings", new TableInfo.Column("brandSettings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcasts.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcasts.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcasts.put("disableEpisodeDownloads", new TableInfo.Column("disableEpisodeDownloads", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcasts.put("episodesCount", new TableInfo.Column("episodesCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcasts.put("explicit", new TableInfo.Column("explicit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcasts.put("showType", new TableInfo.Column("showType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcasts.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcasts.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcasts.put("feedUrl", new TableInfo.Column("feedUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcasts.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcasts.put("dateUpdated", new TableInfo.Column("dateUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPodcasts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPodcasts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPodcasts = new TableInfo("podcasts", _columnsPodcasts, _foreignKeysPodcasts, _indicesPodcasts);
        final TableInfo _existingPodcasts = TableInfo.read(db, "podcasts");
        if (!_infoPodcasts.equals(_existingPodcasts)) {
          return new RoomOpenHelper.ValidationResult(false, "podcasts(zentalio.kajabiapp.datamodels.dbmodels.Podcast).\n"
                  + " Expected:\n" + _infoPodcasts + "\n"
                  + " Found:\n" + _existingPodcasts);
        }
        final HashMap<String, TableInfo.Column> _columnsPodcastepisodes = new HashMap<String, TableInfo.Column>(16);
        _columnsPodcastepisodes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastepisodes.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastepisodes.put("siteId", new TableInfo.Column("siteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastepisodes.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastepisodes.put("chapters", new TableInfo.Column("chapters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastepisodes.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastepisodes.put("episodeNumber", new TableInfo.Column("episodeNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastepisodes.put("episodeType", new TableInfo.Column("episodeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastepisodes.put("explicit", new TableInfo.Column("explicit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastepisodes.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastepisodes.put("seasonNumber", new TableInfo.Column("seasonNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastepisodes.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastepisodes.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastepisodes.put("mediaPathUrl", new TableInfo.Column("mediaPathUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastepisodes.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastepisodes.put("dateUpdated", new TableInfo.Column("dateUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPodcastepisodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPodcastepisodes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPodcastepisodes = new TableInfo("podcastepisodes", _columnsPodcastepisodes, _foreignKeysPodcastepisodes, _indicesPodcastepisodes);
        final TableInfo _existingPodcastepisodes = TableInfo.read(db, "podcastepisodes");
        if (!_infoPodcastepisodes.equals(_existingPodcastepisodes)) {
          return new RoomOpenHelper.ValidationResult(false, "podcastepisodes(zentalio.kajabiapp.datamodels.dbmodels.PodcastEpisode).\n"
                  + " Expected:\n" + _infoPodcastepisodes + "\n"
                  + " Found:\n" + _existingPodcastepisodes);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4d589af946e3292fb579c9bebd787fe1", "d37b8dc2910ea5118e7d0741c4e6a15a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "version","sites","emailtokencombos","products","productannouncements","posts","comments","pushnotifications","postcategories","topics","offlineimages","communityposts","communitycomments","communitymembers","apicallhistory","postvideoresume","podcasts","podcastepisodes");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `version`");
      _db.execSQL("DELETE FROM `sites`");
      _db.execSQL("DELETE FROM `emailtokencombos`");
      _db.execSQL("DELETE FROM `products`");
      _db.execSQL("DELETE FROM `productannouncements`");
      _db.execSQL("DELETE FROM `posts`");
      _db.execSQL("DELETE FROM `comments`");
      _db.execSQL("DELETE FROM `pushnotifications`");
      _db.execSQL("DELETE FROM `postcategories`");
      _db.execSQL("DELETE FROM `topics`");
      _db.execSQL("DELETE FROM `offlineimages`");
      _db.execSQL("DELETE FROM `communityposts`");
      _db.execSQL("DELETE FROM `communitycomments`");
      _db.execSQL("DELETE FROM `communitymembers`");
      _db.execSQL("DELETE FROM `apicallhistory`");
      _db.execSQL("DELETE FROM `postvideoresume`");
      _db.execSQL("DELETE FROM `podcasts`");
      _db.execSQL("DELETE FROM `podcastepisodes`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SiteDao.class, SiteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TokenComboDao.class, TokenComboDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductAnnouncementDao.class, ProductAnnouncementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PostDao.class, PostDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommentsDao.class, CommentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PushNotificationDao.class, PushNotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PostCategoryDao.class, PostCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PostCategoryDaoAbstract.class, PostCategoryDaoAbstract_Impl.getRequiredConverters());
    _typeConvertersMap.put(TopicsDao.class, TopicsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineImageDao.class, OfflineImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MiscDao.class, MiscDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommunityPostDao.class, CommunityPostDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommunityCommentDao.class, CommunityCommentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommunityMemberDao.class, CommunityMemberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommunityHybridDao.class, CommunityHybridDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PostVideoResumeDao.class, PostVideoResumeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PodcastDao.class, PodcastDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PodcastEpisodeDao.class, PodcastEpisodeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SiteDao getSiteDao() {
    if (_siteDao != null) {
      return _siteDao;
    } else {
      synchronized(this) {
        if(_siteDao == null) {
          _siteDao = new SiteDao_Impl(this);
        }
        return _siteDao;
      }
    }
  }

  @Override
  public TokenComboDao getTokenComboDao() {
    if (_tokenComboDao != null) {
      return _tokenComboDao;
    } else {
      synchronized(this) {
        if(_tokenComboDao == null) {
          _tokenComboDao = new TokenComboDao_Impl(this);
        }
        return _tokenComboDao;
      }
    }
  }

  @Override
  public ProductDao getProductDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  @Override
  public ProductAnnouncementDao getProductAnnouncementDao() {
    if (_productAnnouncementDao != null) {
      return _productAnnouncementDao;
    } else {
      synchronized(this) {
        if(_productAnnouncementDao == null) {
          _productAnnouncementDao = new ProductAnnouncementDao_Impl(this);
        }
        return _productAnnouncementDao;
      }
    }
  }

  @Override
  public PostDao getPostDao() {
    if (_postDao != null) {
      return _postDao;
    } else {
      synchronized(this) {
        if(_postDao == null) {
          _postDao = new PostDao_Impl(this);
        }
        return _postDao;
      }
    }
  }

  @Override
  public CommentsDao getCommentsDao() {
    if (_commentsDao != null) {
      return _commentsDao;
    } else {
      synchronized(this) {
        if(_commentsDao == null) {
          _commentsDao = new CommentsDao_Impl(this);
        }
        return _commentsDao;
      }
    }
  }

  @Override
  public PushNotificationDao getPushNotificationDao() {
    if (_pushNotificationDao != null) {
      return _pushNotificationDao;
    } else {
      synchronized(this) {
        if(_pushNotificationDao == null) {
          _pushNotificationDao = new PushNotificationDao_Impl(this);
        }
        return _pushNotificationDao;
      }
    }
  }

  @Override
  public PostCategoryDao getPostsResponseDao() {
    if (_postCategoryDao != null) {
      return _postCategoryDao;
    } else {
      synchronized(this) {
        if(_postCategoryDao == null) {
          _postCategoryDao = new PostCategoryDao_Impl(this);
        }
        return _postCategoryDao;
      }
    }
  }

  @Override
  public PostCategoryDaoAbstract getPostCategoryDaoAbstractDao() {
    if (_postCategoryDaoAbstract != null) {
      return _postCategoryDaoAbstract;
    } else {
      synchronized(this) {
        if(_postCategoryDaoAbstract == null) {
          _postCategoryDaoAbstract = new PostCategoryDaoAbstract_Impl(this);
        }
        return _postCategoryDaoAbstract;
      }
    }
  }

  @Override
  public TopicsDao getTopicsDao() {
    if (_topicsDao != null) {
      return _topicsDao;
    } else {
      synchronized(this) {
        if(_topicsDao == null) {
          _topicsDao = new TopicsDao_Impl(this);
        }
        return _topicsDao;
      }
    }
  }

  @Override
  public OfflineImageDao getOfflineImageDao() {
    if (_offlineImageDao != null) {
      return _offlineImageDao;
    } else {
      synchronized(this) {
        if(_offlineImageDao == null) {
          _offlineImageDao = new OfflineImageDao_Impl(this);
        }
        return _offlineImageDao;
      }
    }
  }

  @Override
  public MiscDao getMiscDao() {
    if (_miscDao != null) {
      return _miscDao;
    } else {
      synchronized(this) {
        if(_miscDao == null) {
          _miscDao = new MiscDao_Impl(this);
        }
        return _miscDao;
      }
    }
  }

  @Override
  public CommunityPostDao getCommunityPostDao() {
    if (_communityPostDao != null) {
      return _communityPostDao;
    } else {
      synchronized(this) {
        if(_communityPostDao == null) {
          _communityPostDao = new CommunityPostDao_Impl(this);
        }
        return _communityPostDao;
      }
    }
  }

  @Override
  public CommunityCommentDao getCommunityCommentDao() {
    if (_communityCommentDao != null) {
      return _communityCommentDao;
    } else {
      synchronized(this) {
        if(_communityCommentDao == null) {
          _communityCommentDao = new CommunityCommentDao_Impl(this);
        }
        return _communityCommentDao;
      }
    }
  }

  @Override
  public CommunityMemberDao getCommunityMemberDao() {
    if (_communityMemberDao != null) {
      return _communityMemberDao;
    } else {
      synchronized(this) {
        if(_communityMemberDao == null) {
          _communityMemberDao = new CommunityMemberDao_Impl(this);
        }
        return _communityMemberDao;
      }
    }
  }

  @Override
  public CommunityHybridDao getCommunityHybridDao() {
    if (_communityHybridDao != null) {
      return _communityHybridDao;
    } else {
      synchronized(this) {
        if(_communityHybridDao == null) {
          _communityHybridDao = new CommunityHybridDao_Impl(this);
        }
        return _communityHybridDao;
      }
    }
  }

  @Override
  public PostVideoResumeDao getPostVideoResumeDao() {
    if (_postVideoResumeDao != null) {
      return _postVideoResumeDao;
    } else {
      synchronized(this) {
        if(_postVideoResumeDao == null) {
          _postVideoResumeDao = new PostVideoResumeDao_Impl(this);
        }
        return _postVideoResumeDao;
      }
    }
  }

  @Override
  public PodcastDao getPodcastDao() {
    if (_podcastDao != null) {
      return _podcastDao;
    } else {
      synchronized(this) {
        if(_podcastDao == null) {
          _podcastDao = new PodcastDao_Impl(this);
        }
        return _podcastDao;
      }
    }
  }

  @Override
  public PodcastEpisodeDao getPodcastEpisodeDao() {
    if (_podcastEpisodeDao != null) {
      return _podcastEpisodeDao;
    } else {
      synchronized(this) {
        if(_podcastEpisodeDao == null) {
          _podcastEpisodeDao = new PodcastEpisodeDao_Impl(this);
        }
        return _podcastEpisodeDao;
      }
    }
  }
}
