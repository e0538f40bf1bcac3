/*
 * Supplies the app-wide dependency graph with a database handle, a utility object held by
 * MyApplication, a Retrofit-built API service and a fixed timestamp. Every provider is static, so
 * Hilt never needs an instance of this module. The CoreDB binding is created on first demand and
 * then feeds each DAO provider, which calls the matching getter on that one shared object.
 */
package zentalio.kajabiapp.persistence;

import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;
import zentalio.kajabiapp.misc.Constants;
import zentalio.kajabiapp.misc.MyApplication;
import zentalio.kajabiapp.networking.RetrofitClientV2;
import zentalio.kajabiapp.networking.v2.apicore.APIInterfaceV2;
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
 * Bindings of the kajabiapp data layer: the Room database and its DAOs, the legacy key-value
 * store, the v2 API service and the time the process started (appRestartTime).
 */
@Module
@InstallIn(SingletonComponent.class)
public final class DatabaseModule {
    /**
     * Set during class initialization, which the JVM runs on the first call to any static provider
     * here. After that the value never changes for the rest of the process.
     */
    private static final long PROCESS_START_TIME = System.currentTimeMillis();

    /**
     * Private so the module is never instantiated; Hilt calls the static methods directly.
     */
    private DatabaseModule() {
    }

    /**
     * Scoped to SingletonComponent, so CoreDB.getInstance runs at most once per component, and
     * every DAO below is drawn from that same object.
     */
    @Provides @Singleton
    static CoreDB provideCoreDB(@ApplicationContext Context context) { return CoreDB.getInstance(context); }

    @Provides @Singleton
    static DatabaseUtilities provideDatabaseUtilities() { return MyApplication.getDatabase(); }

    /**
     * Unscoped, yet every injection gets the same number because it reads the constant. Since it
     * is an unqualified long, no other plain long can be bound in this component.
     */
    @Provides
    static long provideAppRestartTime() { return PROCESS_START_TIME; }

    @Provides @Singleton
    static APIInterfaceV2 provideAPIInterfaceV2(@ApplicationContext Context context) {
        // Builds the Retrofit client for the apiUrlWL base of the default URL type, passing null
        // for the last two arguments, then creates the service proxy from it. The singleton scope
        // means one proxy is shared by the whole app.
        return RetrofitClientV2.Companion.createRetrofit(Constants.defaultApiUrlType.apiUrlWL, context, null, null).create(APIInterfaceV2.class);
    }

    /**
     * DAO bindings carry no scope, so each injection calls the getter again on the shared CoreDB
     * and receives whatever instance that getter returns.
     */
    @Provides static SiteDao siteDao(CoreDB db) { return db.getSiteDao(); }
    @Provides static TokenComboDao tokenComboDao(CoreDB db) { return db.getTokenComboDao(); }
    @Provides static ProductDao productDao(CoreDB db) { return db.getProductDao(); }
    @Provides static ProductAnnouncementDao productAnnouncementDao(CoreDB db) { return db.getProductAnnouncementDao(); }
    @Provides static PostDao postDao(CoreDB db) { return db.getPostDao(); }
    @Provides static CommentsDao commentsDao(CoreDB db) { return db.getCommentsDao(); }
    @Provides static PushNotificationDao pushNotificationDao(CoreDB db) { return db.getPushNotificationDao(); }
    /**
     * PostCategoryDao is bound to the result of getPostsResponseDao, while PostCategoryDaoAbstract
     * on the next line comes from a separate getter.
     */
    @Provides static PostCategoryDao postCategoryDao(CoreDB db) { return db.getPostsResponseDao(); }
    @Provides static PostCategoryDaoAbstract postCategoryDaoAbstract(CoreDB db) { return db.getPostCategoryDaoAbstractDao(); }
    @Provides static TopicsDao topicsDao(CoreDB db) { return db.getTopicsDao(); }
    @Provides static OfflineImageDao offlineImageDao(CoreDB db) { return db.getOfflineImageDao(); }
    @Provides static MiscDao miscDao(CoreDB db) { return db.getMiscDao(); }
    @Provides static CommunityPostDao communityPostDao(CoreDB db) { return db.getCommunityPostDao(); }
    @Provides static CommunityCommentDao communityCommentDao(CoreDB db) { return db.getCommunityCommentDao(); }
    @Provides static CommunityMemberDao communityMemberDao(CoreDB db) { return db.getCommunityMemberDao(); }
    @Provides static CommunityHybridDao communityHybridDao(CoreDB db) { return db.getCommunityHybridDao(); }
    @Provides static PostVideoResumeDao postVideoResumeDao(CoreDB db) { return db.getPostVideoResumeDao(); }
    @Provides static PodcastDao podcastDao(CoreDB db) { return db.getPodcastDao(); }
    @Provides static PodcastEpisodeDao podcastEpisodeDao(CoreDB db) { return db.getPodcastEpisodeDao(); }
}
