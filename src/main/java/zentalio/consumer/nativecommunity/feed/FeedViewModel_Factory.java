/*
 * Builds FeedViewModel instances for Dagger from eighteen Providers, one for each constructor
 * dependency. create wraps the providers in a factory. Each get() call then pulls a value from
 * every provider and hands them to newInstance, which calls the FeedViewModel constructor
 * directly. The factory holds no model, so every get() returns a new FeedViewModel, while whether
 * the dependencies inside are shared depends on what each Provider returns. Arguments are
 * positional across the constructor, create, get and newInstance, so adding or removing a
 * dependency means editing all four in step.
 */
package zentalio.consumer.nativecommunity.feed;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.nativecommunity.GroupIdUseCase;
import zentalio.consumer.common.persistence.UserAuthInfo;
import zentalio.consumer.common.resource.ResourceProvider;
import zentalio.consumer.common.site.access.SiteIdUseCase;
import zentalio.consumer.community.repo.CommunityRepository;
import zentalio.consumer.graphql.GraphQLRepository;
import zentalio.consumer.library.coaching.repo.DetailsChangedUseCase;
import zentalio.consumer.nativecommunity.common.domain.LoggedInUserUseCase;
import zentalio.consumer.nativecommunity.feed.domain.ChannelPostUserReactionDomainUseCase;
import zentalio.consumer.nativecommunity.feed.domain.ChannelPostReactionDomainUseCase;
import zentalio.consumer.nativecommunity.feed.domain.ChannelPostsDomainUseCase;
import zentalio.consumer.nativecommunity.feed.domain.HasReactionsUseCase;
import zentalio.consumer.nativecommunity.feed.domain.PinnedPostsDomainUseCase;
import zentalio.consumer.nativecommunity.feed.domain.PostMemoryUseCase;
import zentalio.consumer.nativecommunity.feed.domain.ReactionTypeUseCase;
import zentalio.consumer.nativecommunity.feed.domain.ValidReactionEmojisUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty ScopeMetadata and QualifierMetadata record that this binding carries no scope annotation
 * and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedViewModel_Factory implements Factory<FeedViewModel> {
  /**
   * Providers are stored rather than resolved, so no dependency is fetched until get() runs, and
   * each get() resolves every one of them again.
   */
  private final Provider<GraphQLRepository> graphQLRepositoryProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<UserAuthInfo> userAuthInfoProvider;

  private final Provider<SiteIdUseCase> siteIdUseCaseProvider;

  private final Provider<ChannelPostsDomainUseCase> channelPostsDomainUseCaseProvider;

  private final Provider<PinnedPostsDomainUseCase> pinnedPostsDomainUseCaseProvider;

  private final Provider<ReactionTypeUseCase> reactionTypeUseCaseProvider;

  private final Provider<ChannelPostReactionDomainUseCase> channelPostReactionDomainUseCaseProvider;

  private final Provider<ValidReactionEmojisUseCase> validReactionEmojisUseCaseProvider;

  private final Provider<HasReactionsUseCase> hasReactionsUseCaseProvider;

  private final Provider<ChannelPostUserReactionDomainUseCase> channelPostUserReactionDomainUseCaseProvider;

  private final Provider<PostMemoryUseCase> postMemoryUseCaseProvider;

  private final Provider<DetailsChangedUseCase> detailsChangedUseCaseProvider;

  /**
   * Unlike its neighbours, the name lacks a Provider suffix, but it still holds a Provider of
   * ResourceProvider; get() unwraps it like the others.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<LoggedInUserUseCase> loggedInUserUseCaseProvider;

  private final Provider<GroupIdUseCase> groupIdUseCaseProvider;

  /**
   * Passed to the model exactly as the binding supplies it; which Context that is gets decided by
   * the binding, not here.
   */
  private final Provider<Context> contextProvider;

  /**
   * Handed through as the model's dispatcher, so binding a different CoroutineDispatcher changes
   * it for the model without touching FeedViewModel.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Only stores the providers: none is called and none is checked for null, so building the
   * factory triggers no dependency creation.
   */
  public FeedViewModel_Factory(Provider<GraphQLRepository> graphQLRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<UserAuthInfo> userAuthInfoProvider, Provider<SiteIdUseCase> siteIdUseCaseProvider,
      Provider<ChannelPostsDomainUseCase> channelPostsDomainUseCaseProvider,
      Provider<PinnedPostsDomainUseCase> pinnedPostsDomainUseCaseProvider,
      Provider<ReactionTypeUseCase> reactionTypeUseCaseProvider,
      Provider<ChannelPostReactionDomainUseCase> channelPostReactionDomainUseCaseProvider,
      Provider<ValidReactionEmojisUseCase> validReactionEmojisUseCaseProvider,
      Provider<HasReactionsUseCase> hasReactionsUseCaseProvider,
      Provider<ChannelPostUserReactionDomainUseCase> channelPostUserReactionDomainUseCaseProvider,
      Provider<PostMemoryUseCase> postMemoryUseCaseProvider,
      Provider<DetailsChangedUseCase> detailsChangedUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<LoggedInUserUseCase> loggedInUserUseCaseProvider,
      Provider<GroupIdUseCase> groupIdUseCaseProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.graphQLRepositoryProvider = graphQLRepositoryProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.userAuthInfoProvider = userAuthInfoProvider;
    this.siteIdUseCaseProvider = siteIdUseCaseProvider;
    this.channelPostsDomainUseCaseProvider = channelPostsDomainUseCaseProvider;
    this.pinnedPostsDomainUseCaseProvider = pinnedPostsDomainUseCaseProvider;
    this.reactionTypeUseCaseProvider = reactionTypeUseCaseProvider;
    this.channelPostReactionDomainUseCaseProvider = channelPostReactionDomainUseCaseProvider;
    this.validReactionEmojisUseCaseProvider = validReactionEmojisUseCaseProvider;
    this.hasReactionsUseCaseProvider = hasReactionsUseCaseProvider;
    this.channelPostUserReactionDomainUseCaseProvider = channelPostUserReactionDomainUseCaseProvider;
    this.postMemoryUseCaseProvider = postMemoryUseCaseProvider;
    this.detailsChangedUseCaseProvider = detailsChangedUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.loggedInUserUseCaseProvider = loggedInUserUseCaseProvider;
    this.groupIdUseCaseProvider = groupIdUseCaseProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the eighteen Provider.get() calls run in
   * parameter order before the single constructor call. If any provider throws, no model is built
   * and the exception propagates to the caller.
   */
  @Override
  public FeedViewModel get() {
    return newInstance(graphQLRepositoryProvider.get(), communityRepositoryProvider.get(), userAuthInfoProvider.get(), siteIdUseCaseProvider.get(), channelPostsDomainUseCaseProvider.get(), pinnedPostsDomainUseCaseProvider.get(), reactionTypeUseCaseProvider.get(), channelPostReactionDomainUseCaseProvider.get(), validReactionEmojisUseCaseProvider.get(), hasReactionsUseCaseProvider.get(), channelPostUserReactionDomainUseCaseProvider.get(), postMemoryUseCaseProvider.get(), detailsChangedUseCaseProvider.get(), resourceProvider.get(), loggedInUserUseCaseProvider.get(), groupIdUseCaseProvider.get(), contextProvider.get(), dispatcherProvider.get());
  }

  /**
   * Has the same effect as the constructor. It returns a new factory holding the given providers
   * without calling any of them.
   */
  public static FeedViewModel_Factory create(
      Provider<GraphQLRepository> graphQLRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<UserAuthInfo> userAuthInfoProvider, Provider<SiteIdUseCase> siteIdUseCaseProvider,
      Provider<ChannelPostsDomainUseCase> channelPostsDomainUseCaseProvider,
      Provider<PinnedPostsDomainUseCase> pinnedPostsDomainUseCaseProvider,
      Provider<ReactionTypeUseCase> reactionTypeUseCaseProvider,
      Provider<ChannelPostReactionDomainUseCase> channelPostReactionDomainUseCaseProvider,
      Provider<ValidReactionEmojisUseCase> validReactionEmojisUseCaseProvider,
      Provider<HasReactionsUseCase> hasReactionsUseCaseProvider,
      Provider<ChannelPostUserReactionDomainUseCase> channelPostUserReactionDomainUseCaseProvider,
      Provider<PostMemoryUseCase> postMemoryUseCaseProvider,
      Provider<DetailsChangedUseCase> detailsChangedUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<LoggedInUserUseCase> loggedInUserUseCaseProvider,
      Provider<GroupIdUseCase> groupIdUseCaseProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FeedViewModel_Factory(graphQLRepositoryProvider, communityRepositoryProvider, userAuthInfoProvider, siteIdUseCaseProvider, channelPostsDomainUseCaseProvider, pinnedPostsDomainUseCaseProvider, reactionTypeUseCaseProvider, channelPostReactionDomainUseCaseProvider, validReactionEmojisUseCaseProvider, hasReactionsUseCaseProvider, channelPostUserReactionDomainUseCaseProvider, postMemoryUseCaseProvider, detailsChangedUseCaseProvider, resourceProvider, loggedInUserUseCaseProvider, groupIdUseCaseProvider, contextProvider, dispatcherProvider);
  }

  /**
   * Builds a model from dependencies that are already resolved, bypassing the providers. get()
   * goes through here, so this is the one place in the class that calls the FeedViewModel
   * constructor. It can also be called directly with dependencies built by hand.
   */
  public static FeedViewModel newInstance(GraphQLRepository graphQLRepository,
      CommunityRepository communityRepository, UserAuthInfo userAuthInfo,
      SiteIdUseCase siteIdUseCase, ChannelPostsDomainUseCase channelPostsDomainUseCase,
      PinnedPostsDomainUseCase pinnedPostsDomainUseCase,
      ReactionTypeUseCase reactionTypeUseCase,
      ChannelPostReactionDomainUseCase channelPostReactionDomainUseCase,
      ValidReactionEmojisUseCase validReactionEmojisUseCase,
      HasReactionsUseCase hasReactionsUseCase,
      ChannelPostUserReactionDomainUseCase channelPostUserReactionDomainUseCase,
      PostMemoryUseCase postMemoryUseCase, DetailsChangedUseCase detailsChangedUseCase,
      ResourceProvider resourceProvider, LoggedInUserUseCase loggedInUserUseCase,
      GroupIdUseCase groupIdUseCase, Context context, CoroutineDispatcher dispatcher) {
    // The argument list must match the FeedViewModel constructor's parameter order; because all
    // eighteen types differ, a mismatch fails to compile rather than silently swapping values.
    return new FeedViewModel(graphQLRepository, communityRepository, userAuthInfo, siteIdUseCase, channelPostsDomainUseCase, pinnedPostsDomainUseCase, reactionTypeUseCase, channelPostReactionDomainUseCase, validReactionEmojisUseCase, hasReactionsUseCase, channelPostUserReactionDomainUseCase, postMemoryUseCase, detailsChangedUseCase, resourceProvider, loggedInUserUseCase, groupIdUseCase, context, dispatcher);
  }
}
