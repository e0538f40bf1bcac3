/*
 * Builds CoreRepository instances for Dagger's dependency graph from twenty-one providers: the
 * APIInterfaceV2 service, a set of DAOs, a Gson instance, a Long restart-time value and
 * SharedPrefs. The constructor only stores the providers. Each get() call queries every provider
 * again and passes the results, in a fixed order, to newInstance, which calls the CoreRepository
 * constructor directly. create gives generated component code a static way to build the factory.
 * newInstance lets code that already holds the dependencies build the repository without any
 * providers.
 */
package zentalio.kajabiapp.networking.v2.apicore;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.kajabiapp.persistence.daointerfaces.CommentsDao;
import zentalio.kajabiapp.persistence.daointerfaces.CommunityCommentDao;
import zentalio.kajabiapp.persistence.daointerfaces.CommunityHybridDao;
import zentalio.kajabiapp.persistence.daointerfaces.CommunityMemberDao;
import zentalio.kajabiapp.persistence.daointerfaces.CommunityPostDao;
import zentalio.kajabiapp.persistence.daointerfaces.MiscDao;
import zentalio.kajabiapp.persistence.daointerfaces.PodcastDao;
import zentalio.kajabiapp.persistence.daointerfaces.PodcastEpisodeDao;
import zentalio.kajabiapp.persistence.daointerfaces.PostCategoryDao;
import zentalio.kajabiapp.persistence.daointerfaces.PostCategoryDaoAbstract;
import zentalio.kajabiapp.persistence.daointerfaces.PostDao;
import zentalio.kajabiapp.persistence.daointerfaces.ProductAnnouncementDao;
import zentalio.kajabiapp.persistence.daointerfaces.ProductDao;
import zentalio.kajabiapp.persistence.daointerfaces.PushNotificationDao;
import zentalio.kajabiapp.persistence.daointerfaces.SiteDao;
import zentalio.kajabiapp.persistence.daointerfaces.TokenComboDao;
import zentalio.kajabiapp.persistence.daointerfaces.TopicsDao;
import zentalio.kajabiapp.utilities.SharedPrefs;

/**
 * The empty ScopeMetadata and QualifierMetadata record that the binding has no scope and no
 * qualified parameters. The factory keeps no instance itself, so any caching has to come from the
 * code that wraps it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreRepository_Factory implements Factory<CoreRepository> {
  /**
   * Supplies the first CoreRepository constructor argument; the remaining fields follow the
   * constructor's parameter order one for one.
   */
  private final Provider<APIInterfaceV2> serviceAdminProvider;

  /**
   * PostCategoryDaoAbstract and the PostCategoryDao held in postCategoryDaoProvider are distinct
   * types and distinct arguments, and both are passed to the repository.
   */
  private final Provider<PostCategoryDaoAbstract> postCategoryDaoAbstractProvider;

  private final Provider<TokenComboDao> tokenComboDaoProvider;

  private final Provider<MiscDao> miscDaoProvider;

  private final Provider<SiteDao> siteDaoProvider;

  private final Provider<ProductDao> productDaoProvider;

  private final Provider<ProductAnnouncementDao> productAnnouncementDaoProvider;

  private final Provider<PostDao> postDaoProvider;

  private final Provider<CommentsDao> commentsDaoProvider;

  private final Provider<PushNotificationDao> pushNotificationDaoProvider;

  private final Provider<PostCategoryDao> postCategoryDaoProvider;

  private final Provider<CommunityPostDao> communityPostDaoProvider;

  private final Provider<CommunityCommentDao> communityCommentDaoProvider;

  private final Provider<CommunityMemberDao> communityMemberDaoProvider;

  private final Provider<TopicsDao> topicsDaoProvider;

  private final Provider<CommunityHybridDao> communityHybridDaoProvider;

  private final Provider<PodcastEpisodeDao> podcastEpisodeDaoProvider;

  private final Provider<PodcastDao> podcastDaoProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Holds a boxed Long that get() unboxes into newInstance's long parameter, so a provider
   * returning null makes get() throw NullPointerException before any repository is built.
   */
  private final Provider<Long> appRestartTimeProvider;

  private final Provider<SharedPrefs> spProvider;

  /**
   * No provider is called here, so no dependency is created when the factory is built; resolution
   * waits until get().
   */
  public CoreRepository_Factory(Provider<APIInterfaceV2> serviceAdminProvider,

      Provider<PostCategoryDaoAbstract> postCategoryDaoAbstractProvider,

      Provider<TokenComboDao> tokenComboDaoProvider,

      Provider<MiscDao> miscDaoProvider,

      Provider<SiteDao> siteDaoProvider,

      Provider<ProductDao> productDaoProvider,

      Provider<ProductAnnouncementDao> productAnnouncementDaoProvider,

      Provider<PostDao> postDaoProvider,

      Provider<CommentsDao> commentsDaoProvider,

      Provider<PushNotificationDao> pushNotificationDaoProvider,

      Provider<PostCategoryDao> postCategoryDaoProvider,

      Provider<CommunityPostDao> communityPostDaoProvider,

      Provider<CommunityCommentDao> communityCommentDaoProvider,

      Provider<CommunityMemberDao> communityMemberDaoProvider,

      Provider<TopicsDao> topicsDaoProvider,

      Provider<CommunityHybridDao> communityHybridDaoProvider,

      Provider<PodcastEpisodeDao> podcastEpisodeDaoProvider,

      Provider<PodcastDao> podcastDaoProvider,

      Provider<Gson> gsonProvider,

      Provider<Long> appRestartTimeProvider,

      Provider<SharedPrefs> spProvider) {
    this.serviceAdminProvider = serviceAdminProvider;
    this.postCategoryDaoAbstractProvider = postCategoryDaoAbstractProvider;
    this.tokenComboDaoProvider = tokenComboDaoProvider;
    this.miscDaoProvider = miscDaoProvider;
    this.siteDaoProvider = siteDaoProvider;
    this.productDaoProvider = productDaoProvider;
    this.productAnnouncementDaoProvider = productAnnouncementDaoProvider;
    this.postDaoProvider = postDaoProvider;
    this.commentsDaoProvider = commentsDaoProvider;
    this.pushNotificationDaoProvider = pushNotificationDaoProvider;
    this.postCategoryDaoProvider = postCategoryDaoProvider;
    this.communityPostDaoProvider = communityPostDaoProvider;
    this.communityCommentDaoProvider = communityCommentDaoProvider;
    this.communityMemberDaoProvider = communityMemberDaoProvider;
    this.topicsDaoProvider = topicsDaoProvider;
    this.communityHybridDaoProvider = communityHybridDaoProvider;
    this.podcastEpisodeDaoProvider = podcastEpisodeDaoProvider;
    this.podcastDaoProvider = podcastDaoProvider;
    this.gsonProvider = gsonProvider;
    this.appRestartTimeProvider = appRestartTimeProvider;
    this.spProvider = spProvider;
  }

  @Override
  public CoreRepository get() {
    // Calls every provider again, in parameter order, on each invocation, so each call constructs
    // a new CoreRepository. An exception from any provider propagates to the caller and no
    // repository is built.
    return newInstance(serviceAdminProvider.get(), postCategoryDaoAbstractProvider.get(), tokenComboDaoProvider.get(), miscDaoProvider.get(), siteDaoProvider.get(), productDaoProvider.get(), productAnnouncementDaoProvider.get(), postDaoProvider.get(), commentsDaoProvider.get(), pushNotificationDaoProvider.get(), postCategoryDaoProvider.get(), communityPostDaoProvider.get(), communityCommentDaoProvider.get(), communityMemberDaoProvider.get(), topicsDaoProvider.get(), communityHybridDaoProvider.get(), podcastEpisodeDaoProvider.get(), podcastDaoProvider.get(), gsonProvider.get(), appRestartTimeProvider.get(), spProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor, taking the same twenty-one providers in
   * the same order.
   */
  public static CoreRepository_Factory create(Provider<APIInterfaceV2> serviceAdminProvider,
      Provider<PostCategoryDaoAbstract> postCategoryDaoAbstractProvider,
      Provider<TokenComboDao> tokenComboDaoProvider, Provider<MiscDao> miscDaoProvider,
      Provider<SiteDao> siteDaoProvider, Provider<ProductDao> productDaoProvider,
      Provider<ProductAnnouncementDao> productAnnouncementDaoProvider,
      Provider<PostDao> postDaoProvider, Provider<CommentsDao> commentsDaoProvider,
      Provider<PushNotificationDao> pushNotificationDaoProvider,
      Provider<PostCategoryDao> postCategoryDaoProvider,
      Provider<CommunityPostDao> communityPostDaoProvider,
      Provider<CommunityCommentDao> communityCommentDaoProvider,
      Provider<CommunityMemberDao> communityMemberDaoProvider,
      Provider<TopicsDao> topicsDaoProvider,
      Provider<CommunityHybridDao> communityHybridDaoProvider,
      Provider<PodcastEpisodeDao> podcastEpisodeDaoProvider,
      Provider<PodcastDao> podcastDaoProvider, Provider<Gson> gsonProvider,
      Provider<Long> appRestartTimeProvider, Provider<SharedPrefs> spProvider) {
    return new CoreRepository_Factory(serviceAdminProvider, postCategoryDaoAbstractProvider, tokenComboDaoProvider, miscDaoProvider, siteDaoProvider, productDaoProvider, productAnnouncementDaoProvider, postDaoProvider, commentsDaoProvider, pushNotificationDaoProvider, postCategoryDaoProvider, communityPostDaoProvider, communityCommentDaoProvider, communityMemberDaoProvider, topicsDaoProvider, communityHybridDaoProvider, podcastEpisodeDaoProvider, podcastDaoProvider, gsonProvider, appRestartTimeProvider, spProvider);
  }

  /**
   * Passes its arguments positionally to CoreRepository's constructor. Adding or removing a
   * repository dependency means changing the fields, the constructor, create, get() and this
   * signature together so the positions stay aligned.
   */
  public static CoreRepository newInstance(APIInterfaceV2 serviceAdmin,
      PostCategoryDaoAbstract postCategoryDaoAbstract, TokenComboDao tokenComboDao,
      MiscDao miscDao, SiteDao siteDao, ProductDao productDao,
      ProductAnnouncementDao productAnnouncementDao, PostDao postDao, CommentsDao commentsDao,
      PushNotificationDao pushNotificationDao, PostCategoryDao postCategoryDao,
      CommunityPostDao communityPostDao, CommunityCommentDao communityCommentDao,
      CommunityMemberDao communityMemberDao, TopicsDao topicsDao,
      CommunityHybridDao communityHybridDao, PodcastEpisodeDao podcastEpisodeDao,
      PodcastDao podcastDao, Gson gson, long appRestartTime, SharedPrefs sp) {
    return new CoreRepository(serviceAdmin, postCategoryDaoAbstract, tokenComboDao, miscDao, siteDao, productDao, productAnnouncementDao, postDao, commentsDao, pushNotificationDao, postCategoryDao, communityPostDao, communityCommentDao, communityMemberDao, topicsDao, communityHybridDao, podcastEpisodeDao, podcastDao, gson, appRestartTime, sp);
  }
}
