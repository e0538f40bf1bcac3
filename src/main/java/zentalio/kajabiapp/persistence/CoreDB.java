/*
 * Defines the app's Room database: the tables for the listed entity classes, schema version 14,
 * and Converters for the column types. The app gets it through getInstance, which builds a single
 * shared instance the first time and returns that same instance on every later call. The database
 * file name includes the build-type string for Constants.defaultApiUrlType, so each API URL type
 * keeps its own file. Migrations run one version at a time from 8 to 14. If no migration path
 * exists, the builder falls back to dropping and recreating the tables. Queries are also allowed
 * on the main thread.
 */
package zentalio.kajabiapp.persistence;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import zentalio.kajabiapp.datamodels.dbmodels.ApiCallHistory;
import zentalio.kajabiapp.datamodels.dbmodels.Comment;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityMember;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;
import zentalio.kajabiapp.datamodels.dbmodels.EmailTokenCombo;
import zentalio.kajabiapp.datamodels.dbmodels.OfflineImage;
import zentalio.kajabiapp.datamodels.dbmodels.Podcast;
import zentalio.kajabiapp.datamodels.dbmodels.PodcastEpisode;
import zentalio.kajabiapp.datamodels.dbmodels.Post;
import zentalio.kajabiapp.datamodels.dbmodels.PostCategory;
import zentalio.kajabiapp.datamodels.dbmodels.PostVideoResumeObj;
import zentalio.kajabiapp.datamodels.dbmodels.Product;
import zentalio.kajabiapp.datamodels.dbmodels.ProductAnnouncement;
import zentalio.kajabiapp.datamodels.dbmodels.PushNotificationPojo;
import zentalio.kajabiapp.datamodels.dbmodels.Site;
import zentalio.kajabiapp.datamodels.dbmodels.Topic;
import zentalio.kajabiapp.datamodels.dbmodels.VersionObject;
import zentalio.kajabiapp.misc.Constants;
import zentalio.kajabiapp.persistence.daointerfaces.CommentsDao;
import zentalio.kajabiapp.persistence.daointerfaces.CommunityCommentDao;
import zentalio.kajabiapp.persistence.daointerfaces.CommunityHybridDao;
import zentalio.kajabiapp.persistence.daointerfaces.CommunityMemberDao;
import zentalio.kajabiapp.persistence.daointerfaces.CommunityPostDao;
import zentalio.kajabiapp.persistence.daointerfaces.MiscDao;
import zentalio.kajabiapp.persistence.daointerfaces.OfflineImageDao;
import zentalio.kajabiapp.persistence.daointerfaces.PodcastDao;
import zentalio.kajabiapp.persistence.daointerfaces.PodcastEpisodeDao;
import zentalio.kajabiapp.persistence.daointerfaces.PostCategoryDao;
import zentalio.kajabiapp.persistence.daointerfaces.PostCategoryDaoAbstract;
import zentalio.kajabiapp.persistence.daointerfaces.PostDao;
import zentalio.kajabiapp.persistence.daointerfaces.PostVideoResumeDao;
import zentalio.kajabiapp.persistence.daointerfaces.ProductAnnouncementDao;
import zentalio.kajabiapp.persistence.daointerfaces.ProductDao;
import zentalio.kajabiapp.persistence.daointerfaces.PushNotificationDao;
import zentalio.kajabiapp.persistence.daointerfaces.SiteDao;
import zentalio.kajabiapp.persistence.daointerfaces.TokenComboDao;
import zentalio.kajabiapp.persistence.daointerfaces.TopicsDao;

/**
 * NOTE: the destructive fallback migration is added at the end of the builder, so it only gets tapped *after* our other migrations are tried
 */
@Database(entities = {
        VersionObject.class,
        Site.class,
        EmailTokenCombo.class,
        Product.class,
        ProductAnnouncement.class,
        Post.class,
        Comment.class,
        PushNotificationPojo.class,
        PostCategory.class,
        Topic.class,
        OfflineImage.class,
        CommunityPost.class,
        CommunityComment.class,
        CommunityMember.class,
        ApiCallHistory.class,
        PostVideoResumeObj.class,
        Podcast.class,
        PodcastEpisode.class,
}, version = 14)
@TypeConverters({Converters.class})
public abstract class CoreDB extends RoomDatabase {
    // This is only the base of the file name; getInstance adds "_" and the build-type string to
    // it.
    public static final String DATABASE_NAME = "core_db_wl";
    // Stays null until the first getInstance call, then holds the instance that every caller
    // shares.
    private static CoreDB instance;

    // Room generates the bodies of these DAO getters when it builds the database class.
    public abstract SiteDao getSiteDao();
    public abstract TokenComboDao getTokenComboDao();
    public abstract ProductDao getProductDao();
    public abstract ProductAnnouncementDao getProductAnnouncementDao();
    public abstract PostDao getPostDao();
    public abstract CommentsDao getCommentsDao();
    public abstract PushNotificationDao getPushNotificationDao();
    public abstract PostCategoryDao getPostsResponseDao();
    public abstract PostCategoryDaoAbstract getPostCategoryDaoAbstractDao();
    public abstract TopicsDao getTopicsDao();
    public abstract OfflineImageDao getOfflineImageDao();
    public abstract MiscDao getMiscDao();
    public abstract CommunityPostDao getCommunityPostDao();
    public abstract CommunityCommentDao getCommunityCommentDao();
    public abstract CommunityMemberDao getCommunityMemberDao();
    public abstract CommunityHybridDao getCommunityHybridDao();
    public abstract PostVideoResumeDao getPostVideoResumeDao();
    public abstract PodcastDao getPodcastDao();
    public abstract PodcastEpisodeDao getPodcastEpisodeDao();

    // The name is worked out on every call but only used on the first. After the instance exists,
    // a change to defaultApiUrlType no longer picks a different file.
    public static CoreDB getInstance(final Context context){
        final String currentDBName =
                DATABASE_NAME + "_" + Constants.APIUrlTypes.getBuildTypeString((Constants.defaultApiUrlType));

        // The outer check skips locking once the instance exists. The inner check, made under the
        // lock, stops a second thread that was waiting from building another database.
        if (instance == null) {
            synchronized (CoreDB.class) {
                if (instance == null) {
                    // The application context is used so that the instance does not hold on to the
                    // context the caller passed. Room chains these migrations: a version-10 file
                    // runs 10→11, 11→12, 12→13 and then 13→14. A file with no path to 14, such as
                    // version 7, hits the fallback and loses its stored rows.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                                    CoreDB.class,
                                    currentDBName)
                            .allowMainThreadQueries()
                            .addMigrations(DBMigrations.MIGRATION_8_9)
                            .addMigrations(DBMigrations.MIGRATION_9_10)
                            .addMigrations(DBMigrations.MIGRATION_10_11)
                            .addMigrations(DBMigrations.MIGRATION_11_12)
                            .addMigrations(DBMigrations.MIGRATION_12_13)
                            .addMigrations(DBMigrations.MIGRATION_13_14)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        // Every caller gets this same instance, whichever context it passed in.
        return instance;
    }
}
