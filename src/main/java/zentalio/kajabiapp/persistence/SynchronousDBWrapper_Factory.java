/*
 * Builds SynchronousDBWrapper objects for a Dagger graph from nineteen inputs: seventeen DAOs, an
 * app restart time and a UserAuthInfo. The graph calls create once, passing one Provider per
 * input, and the factory keeps only those providers. Each call to get asks every provider for a
 * value, in the order the fields are declared. It then passes them to newInstance, which is the
 * only place that calls the wrapper's constructor. Nothing is cached here, so each get builds a
 * new wrapper.
 */
package zentalio.kajabiapp.persistence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.persistence.UserAuthInfo;
import zentalio.kajabiapp.persistence.daointerfaces.CommentsDao;
import zentalio.kajabiapp.persistence.daointerfaces.CommunityCommentDao;
import zentalio.kajabiapp.persistence.daointerfaces.CommunityMemberDao;
import zentalio.kajabiapp.persistence.daointerfaces.CommunityPostDao;
import zentalio.kajabiapp.persistence.daointerfaces.MiscDao;
import zentalio.kajabiapp.persistence.daointerfaces.OfflineImageDao;
import zentalio.kajabiapp.persistence.daointerfaces.PodcastDao;
import zentalio.kajabiapp.persistence.daointerfaces.PodcastEpisodeDao;
import zentalio.kajabiapp.persistence.daointerfaces.PostCategoryDao;
import zentalio.kajabiapp.persistence.daointerfaces.PostDao;
import zentalio.kajabiapp.persistence.daointerfaces.PostVideoResumeDao;
import zentalio.kajabiapp.persistence.daointerfaces.ProductAnnouncementDao;
import zentalio.kajabiapp.persistence.daointerfaces.ProductDao;
import zentalio.kajabiapp.persistence.daointerfaces.PushNotificationDao;
import zentalio.kajabiapp.persistence.daointerfaces.SiteDao;
import zentalio.kajabiapp.persistence.daointerfaces.TokenComboDao;
import zentalio.kajabiapp.persistence.daointerfaces.TopicsDao;

/**
 * The two metadata annotations carry no values, so this binding is recorded with no scope and no
 * qualifier. The suppressed unchecked and rawtypes warnings cover the generic Provider fields and
 * calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SynchronousDBWrapper_Factory implements Factory<SynchronousDBWrapper> {
  // Holding providers rather than DAOs means building the factory creates no DAO. Values are
  // fetched only when get runs, and again on each later call.
  private final Provider<TokenComboDao> tokenComboDaoProvider;

  private final Provider<MiscDao> miscDaoProvider;

  private final Provider<SiteDao> siteDaoProvider;

  private final Provider<ProductDao> productDaoProvider;

  private final Provider<ProductAnnouncementDao> productAnnouncementDaoProvider;

  private final Provider<PostDao> postDaoProvider;

  private final Provider<CommentsDao> commentsDaoProvider;

  private final Provider<PushNotificationDao> pushNotificationDaoProvider;

  private final Provider<PostCategoryDao> postCategoryDaoProvider;

  private final Provider<OfflineImageDao> offlineImageDaoProvider;

  private final Provider<CommunityPostDao> communityPostDaoProvider;

  private final Provider<PostVideoResumeDao> postVideoResumeDaoProvider;

  private final Provider<CommunityCommentDao> communityCommentDaoProvider;

  private final Provider<CommunityMemberDao> communityMemberDaoProvider;

  private final Provider<TopicsDao> topicsDaoProvider;

  private final Provider<PodcastEpisodeDao> podcastEpisodeDaoProvider;

  private final Provider<PodcastDao> podcastDaoProvider;

  // Kept as a boxed Long but unboxed into the long parameter of newInstance. This provider must
  // therefore return a non-null value, or get throws NullPointerException before the wrapper is
  // built.
  private final Provider<Long> appRestartTimeProvider;

  // Last in the parameter order of the constructor, of create and of newInstance. All three lists
  // must stay in the same order, because every input is passed by position.
  private final Provider<UserAuthInfo> userAuthInfoProvider;

  // Stores each provider as given, with no null checks. A null provider surfaces only later, when
  // get dereferences it.
  public SynchronousDBWrapper_Factory(Provider<TokenComboDao> tokenComboDaoProvider,
      Provider<MiscDao> miscDaoProvider, Provider<SiteDao> siteDaoProvider,
      Provider<ProductDao> productDaoProvider,
      Provider<ProductAnnouncementDao> productAnnouncementDaoProvider,
      Provider<PostDao> postDaoProvider, Provider<CommentsDao> commentsDaoProvider,
      Provider<PushNotificationDao> pushNotificationDaoProvider,
      Provider<PostCategoryDao> postCategoryDaoProvider,
      Provider<OfflineImageDao> offlineImageDaoProvider,
      Provider<CommunityPostDao> communityPostDaoProvider,
      Provider<PostVideoResumeDao> postVideoResumeDaoProvider,
      Provider<CommunityCommentDao> communityCommentDaoProvider,
      Provider<CommunityMemberDao> communityMemberDaoProvider,
      Provider<TopicsDao> topicsDaoProvider, Provider<PodcastEpisodeDao> podcastEpisodeDaoProvider,
      Provider<PodcastDao> podcastDaoProvider, Provider<Long> appRestartTimeProvider,
      Provider<UserAuthInfo> userAuthInfoProvider) {
    // The assignments only copy references; no provider is called here, so their side effects wait
    // until get.
    this.tokenComboDaoProvider = tokenComboDaoProvider;
    this.miscDaoProvider = miscDaoProvider;
    this.siteDaoProvider = siteDaoProvider;
    this.productDaoProvider = productDaoProvider;
    this.productAnnouncementDaoProvider = productAnnouncementDaoProvider;
    this.postDaoProvider = postDaoProvider;
    this.commentsDaoProvider = commentsDaoProvider;
    this.pushNotificationDaoProvider = pushNotificationDaoProvider;
    this.postCategoryDaoProvider = postCategoryDaoProvider;
    this.offlineImageDaoProvider = offlineImageDaoProvider;
    this.communityPostDaoProvider = communityPostDaoProvider;
    this.postVideoResumeDaoProvider = postVideoResumeDaoProvider;
    this.communityCommentDaoProvider = communityCommentDaoProvider;
    this.communityMemberDaoProvider = communityMemberDaoProvider;
    this.topicsDaoProvider = topicsDaoProvider;
    this.podcastEpisodeDaoProvider = podcastEpisodeDaoProvider;
    this.podcastDaoProvider = podcastDaoProvider;
    this.appRestartTimeProvider = appRestartTimeProvider;
    this.userAuthInfoProvider = userAuthInfoProvider;
  }

  // Java evaluates the arguments left to right, so the providers are called in field order, from
  // tokenComboDao through userAuthInfo. If any provider throws, the remaining providers are never
  // called and no wrapper is constructed.
  @Override
  public SynchronousDBWrapper get() {
    return newInstance(tokenComboDaoProvider.get(), miscDaoProvider.get(), siteDaoProvider.get(), productDaoProvider.get(), productAnnouncementDaoProvider.get(), postDaoProvider.get(), commentsDaoProvider.get(), pushNotificationDaoProvider.get(), postCategoryDaoProvider.get(), offlineImageDaoProvider.get(), communityPostDaoProvider.get(), postVideoResumeDaoProvider.get(), communityCommentDaoProvider.get(), communityMemberDaoProvider.get(), topicsDaoProvider.get(), podcastEpisodeDaoProvider.get(), podcastDaoProvider.get(), appRestartTimeProvider.get(), userAuthInfoProvider.get());
  }

  // Static entry point that simply delegates to the constructor. Code that already has the
  // nineteen values, rather than providers, can skip the factory and call newInstance directly.
  public static SynchronousDBWrapper_Factory create(Provider<TokenComboDao> tokenComboDaoProvider,
      Provider<MiscDao> miscDaoProvider, Provider<SiteDao> siteDaoProvider,
      Provider<ProductDao> productDaoProvider,
      Provider<ProductAnnouncementDao> productAnnouncementDaoProvider,
      Provider<PostDao> postDaoProvider, Provider<CommentsDao> commentsDaoProvider,
      Provider<PushNotificationDao> pushNotificationDaoProvider,
      Provider<PostCategoryDao> postCategoryDaoProvider,
      Provider<OfflineImageDao> offlineImageDaoProvider,
      Provider<CommunityPostDao> communityPostDaoProvider,
      Provider<PostVideoResumeDao> postVideoResumeDaoProvider,
      Provider<CommunityCommentDao> communityCommentDaoProvider,
      Provider<CommunityMemberDao> communityMemberDaoProvider,
      Provider<TopicsDao> topicsDaoProvider, Provider<PodcastEpisodeDao> podcastEpisodeDaoProvider,
      Provider<PodcastDao> podcastDaoProvider, Provider<Long> appRestartTimeProvider,
      Provider<UserAuthInfo> userAuthInfoProvider) {
    return new SynchronousDBWrapper_Factory(tokenComboDaoProvider, miscDaoProvider, siteDaoProvider, productDaoProvider, productAnnouncementDaoProvider, postDaoProvider, commentsDaoProvider, pushNotificationDaoProvider, postCategoryDaoProvider, offlineImageDaoProvider, communityPostDaoProvider, postVideoResumeDaoProvider, communityCommentDaoProvider, communityMemberDaoProvider, topicsDaoProvider, podcastEpisodeDaoProvider, podcastDaoProvider, appRestartTimeProvider, userAuthInfoProvider);
  }

  // Binds the wrapper's constructor to its argument order in one place. If that constructor's
  // parameters change, this signature, the call in get and the create and constructor parameter
  // lists must all change together.
  public static SynchronousDBWrapper newInstance(TokenComboDao tokenComboDao, MiscDao miscDao,
      SiteDao siteDao, ProductDao productDao, ProductAnnouncementDao productAnnouncementDao,
      PostDao postDao, CommentsDao commentsDao, PushNotificationDao pushNotificationDao,
      PostCategoryDao postCategoryDao, OfflineImageDao offlineImageDao,
      CommunityPostDao communityPostDao, PostVideoResumeDao postVideoResumeDao,
      CommunityCommentDao communityCommentDao, CommunityMemberDao communityMemberDao,
      TopicsDao topicsDao, PodcastEpisodeDao podcastEpisodeDao, PodcastDao podcastDao,
      long appRestartTime, UserAuthInfo userAuthInfo) {
    return new SynchronousDBWrapper(tokenComboDao, miscDao, siteDao, productDao, productAnnouncementDao, postDao, commentsDao, pushNotificationDao, postCategoryDao, offlineImageDao, communityPostDao, postVideoResumeDao, communityCommentDao, communityMemberDao, topicsDao, podcastEpisodeDao, podcastDao, appRestartTime, userAuthInfo);
  }
}
