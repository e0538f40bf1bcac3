/*
 * Builds PostDetailsViewModel instances for an injection graph from twenty Provider handles, one
 * per view model dependency. The constructor and create only store the providers. Nothing is
 * resolved until get() asks each provider for its value in declaration order and passes the
 * results to newInstance, which calls the view model constructor. newInstance can also be called
 * directly with dependencies already in hand, and both paths end in the same constructor call. The
 * factory keeps no mutable state, so get() can be called any number of times, and each call
 * constructs a separate view model.
 */
package zentalio.consumer.nativecommunity.postdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.resource.ResourceProvider;
import zentalio.consumer.graphql.GraphQLRepository;
import zentalio.consumer.library.coaching.repo.DetailsChangedUseCase;
import zentalio.consumer.nativecommunity.common.domain.LoggedInUserUseCase;
import zentalio.consumer.nativecommunity.feed.domain.ChannelPostUserReactionDomainUseCase;
import zentalio.consumer.nativecommunity.feed.domain.ChannelPostReactionDomainUseCase;
import zentalio.consumer.nativecommunity.feed.domain.CommentsDomainUseCase;
import zentalio.consumer.nativecommunity.feed.domain.HasReactionsUseCase;
import zentalio.consumer.nativecommunity.feed.domain.PostMemoryUseCase;
import zentalio.consumer.nativecommunity.feed.domain.ReactionTypeUseCase;
import zentalio.consumer.nativecommunity.feed.domain.ValidReactionEmojisUseCase;
import zentalio.consumer.nativecommunity.postdetails.domain.AppendCommentsUseCase;
import zentalio.consumer.nativecommunity.postdetails.domain.AppendCommentsWithNewRepliesUseCase;
import zentalio.consumer.nativecommunity.postdetails.domain.FindCommentByIdUseCase;
import zentalio.consumer.nativecommunity.postdetails.domain.NewlyCreatedCommentUseCase;
import zentalio.consumer.nativecommunity.postdetails.domain.RemoveCommentUseCase;
import zentalio.consumer.nativecommunity.postdetails.domain.RepliesDomainUseCase;
import zentalio.consumer.nativecommunity.postdetails.domain.UpdateCommentsWithNewRepliesUseCase;
import zentalio.consumer.nativecommunity.postdetails.domain.UpdatePostCommentCountUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope and qualifier annotations mark this binding as having neither a scope nor a
 * qualifier. Implementing Factory of PostDetailsViewModel is what gives the graph get() as its way
 * to obtain a view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostDetailsViewModel_Factory implements Factory<PostDetailsViewModel> {
  /**
   * Each field holds a provider, not a resolved dependency, so nothing is created when the factory
   * is built. The twenty fields map one-to-one, in the same order, onto the view model
   * constructor's parameters, and each field is read only in get().
   */
  private final Provider<GraphQLRepository> graphQLRepositoryProvider;

  private final Provider<CommentsDomainUseCase> commentsDomainUseCaseProvider;

  private final Provider<RepliesDomainUseCase> repliesDomainUseCaseProvider;

  private final Provider<PostMemoryUseCase> postMemoryUseCaseProvider;

  private final Provider<ReactionTypeUseCase> reactionTypeUseCaseProvider;

  private final Provider<ChannelPostReactionDomainUseCase> channelPostReactionDomainUseCaseProvider;

  private final Provider<ValidReactionEmojisUseCase> validReactionEmojisUseCaseProvider;

  private final Provider<HasReactionsUseCase> hasReactionsUseCaseProvider;

  private final Provider<ChannelPostUserReactionDomainUseCase> channelPostUserReactionDomainUseCaseProvider;

  private final Provider<DetailsChangedUseCase> detailsChangedUseCaseProvider;

  /**
   * Unlike its neighbours, this field's name lacks the Provider suffix. It is still a Provider
   * wrapping a ResourceProvider and is resolved in get() like the others, as the eleventh
   * argument.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<LoggedInUserUseCase> loggedInUserUseCaseProvider;

  private final Provider<UpdatePostCommentCountUseCase> updatePostCommentCountUseCaseProvider;

  private final Provider<FindCommentByIdUseCase> findCommentByIdUseCaseProvider;

  private final Provider<AppendCommentsWithNewRepliesUseCase> appendCommentsWithNewRepliesUseCaseProvider;

  private final Provider<UpdateCommentsWithNewRepliesUseCase> updateCommentsWithNewRepliesUseCaseProvider;

  private final Provider<AppendCommentsUseCase> appendCommentsUseCaseProvider;

  private final Provider<RemoveCommentUseCase> removeCommentUseCaseProvider;

  private final Provider<NewlyCreatedCommentUseCase> newlyCreatedCommentUseCaseProvider;

  /**
   * The coroutine dispatcher is injected like any other dependency. Whatever dispatcher the graph
   * binds reaches the view model unchanged through newInstance, as the twentieth and last
   * argument.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The providers are stored without calling them and without null checks. A null provider passed
   * here only surfaces later, as a NullPointerException when get() dereferences that field.
   */
  public PostDetailsViewModel_Factory(Provider<GraphQLRepository> graphQLRepositoryProvider,
      Provider<CommentsDomainUseCase> commentsDomainUseCaseProvider,
      Provider<RepliesDomainUseCase> repliesDomainUseCaseProvider,
      Provider<PostMemoryUseCase> postMemoryUseCaseProvider,
      Provider<ReactionTypeUseCase> reactionTypeUseCaseProvider,
      Provider<ChannelPostReactionDomainUseCase> channelPostReactionDomainUseCaseProvider,
      Provider<ValidReactionEmojisUseCase> validReactionEmojisUseCaseProvider,
      Provider<HasReactionsUseCase> hasReactionsUseCaseProvider,
      Provider<ChannelPostUserReactionDomainUseCase> channelPostUserReactionDomainUseCaseProvider,
      Provider<DetailsChangedUseCase> detailsChangedUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<LoggedInUserUseCase> loggedInUserUseCaseProvider,
      Provider<UpdatePostCommentCountUseCase> updatePostCommentCountUseCaseProvider,
      Provider<FindCommentByIdUseCase> findCommentByIdUseCaseProvider,
      Provider<AppendCommentsWithNewRepliesUseCase> appendCommentsWithNewRepliesUseCaseProvider,
      Provider<UpdateCommentsWithNewRepliesUseCase> updateCommentsWithNewRepliesUseCaseProvider,
      Provider<AppendCommentsUseCase> appendCommentsUseCaseProvider,
      Provider<RemoveCommentUseCase> removeCommentUseCaseProvider,
      Provider<NewlyCreatedCommentUseCase> newlyCreatedCommentUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.graphQLRepositoryProvider = graphQLRepositoryProvider;
    this.commentsDomainUseCaseProvider = commentsDomainUseCaseProvider;
    this.repliesDomainUseCaseProvider = repliesDomainUseCaseProvider;
    this.postMemoryUseCaseProvider = postMemoryUseCaseProvider;
    this.reactionTypeUseCaseProvider = reactionTypeUseCaseProvider;
    this.channelPostReactionDomainUseCaseProvider = channelPostReactionDomainUseCaseProvider;
    this.validReactionEmojisUseCaseProvider = validReactionEmojisUseCaseProvider;
    this.hasReactionsUseCaseProvider = hasReactionsUseCaseProvider;
    this.channelPostUserReactionDomainUseCaseProvider = channelPostUserReactionDomainUseCaseProvider;
    this.detailsChangedUseCaseProvider = detailsChangedUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.loggedInUserUseCaseProvider = loggedInUserUseCaseProvider;
    this.updatePostCommentCountUseCaseProvider = updatePostCommentCountUseCaseProvider;
    this.findCommentByIdUseCaseProvider = findCommentByIdUseCaseProvider;
    this.appendCommentsWithNewRepliesUseCaseProvider = appendCommentsWithNewRepliesUseCaseProvider;
    this.updateCommentsWithNewRepliesUseCaseProvider = updateCommentsWithNewRepliesUseCaseProvider;
    this.appendCommentsUseCaseProvider = appendCommentsUseCaseProvider;
    this.removeCommentUseCaseProvider = removeCommentUseCaseProvider;
    this.newlyCreatedCommentUseCaseProvider = newlyCreatedCommentUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call resolves every dependency again and ends in a new PostDetailsViewModel. It never
   * returns a view model made by an earlier call.
   */
  @Override
  public PostDetailsViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order:
    // graphQLRepositoryProvider first and dispatcherProvider twentieth. For example, if the fifth,
    // reactionTypeUseCaseProvider, throws, the four values already obtained are discarded, the
    // remaining fifteen are never asked, and no view model is created. Whether a given get()
    // returns a fresh object or a shared one depends on how that provider was bound elsewhere.
    return newInstance(graphQLRepositoryProvider.get(), commentsDomainUseCaseProvider.get(), repliesDomainUseCaseProvider.get(), postMemoryUseCaseProvider.get(), reactionTypeUseCaseProvider.get(), channelPostReactionDomainUseCaseProvider.get(), validReactionEmojisUseCaseProvider.get(), hasReactionsUseCaseProvider.get(), channelPostUserReactionDomainUseCaseProvider.get(), detailsChangedUseCaseProvider.get(), resourceProvider.get(), loggedInUserUseCaseProvider.get(), updatePostCommentCountUseCaseProvider.get(), findCommentByIdUseCaseProvider.get(), appendCommentsWithNewRepliesUseCaseProvider.get(), updateCommentsWithNewRepliesUseCaseProvider.get(), appendCommentsUseCaseProvider.get(), removeCommentUseCaseProvider.get(), newlyCreatedCommentUseCaseProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static entry point that forwards the same twenty providers, in the same order, to the
   * constructor. Like the constructor, it resolves nothing.
   */
  public static PostDetailsViewModel_Factory create(
      Provider<GraphQLRepository> graphQLRepositoryProvider,
      Provider<CommentsDomainUseCase> commentsDomainUseCaseProvider,
      Provider<RepliesDomainUseCase> repliesDomainUseCaseProvider,
      Provider<PostMemoryUseCase> postMemoryUseCaseProvider,
      Provider<ReactionTypeUseCase> reactionTypeUseCaseProvider,
      Provider<ChannelPostReactionDomainUseCase> channelPostReactionDomainUseCaseProvider,
      Provider<ValidReactionEmojisUseCase> validReactionEmojisUseCaseProvider,
      Provider<HasReactionsUseCase> hasReactionsUseCaseProvider,
      Provider<ChannelPostUserReactionDomainUseCase> channelPostUserReactionDomainUseCaseProvider,
      Provider<DetailsChangedUseCase> detailsChangedUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<LoggedInUserUseCase> loggedInUserUseCaseProvider,
      Provider<UpdatePostCommentCountUseCase> updatePostCommentCountUseCaseProvider,
      Provider<FindCommentByIdUseCase> findCommentByIdUseCaseProvider,
      Provider<AppendCommentsWithNewRepliesUseCase> appendCommentsWithNewRepliesUseCaseProvider,
      Provider<UpdateCommentsWithNewRepliesUseCase> updateCommentsWithNewRepliesUseCaseProvider,
      Provider<AppendCommentsUseCase> appendCommentsUseCaseProvider,
      Provider<RemoveCommentUseCase> removeCommentUseCaseProvider,
      Provider<NewlyCreatedCommentUseCase> newlyCreatedCommentUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PostDetailsViewModel_Factory(graphQLRepositoryProvider, commentsDomainUseCaseProvider, repliesDomainUseCaseProvider, postMemoryUseCaseProvider, reactionTypeUseCaseProvider, channelPostReactionDomainUseCaseProvider, validReactionEmojisUseCaseProvider, hasReactionsUseCaseProvider, channelPostUserReactionDomainUseCaseProvider, detailsChangedUseCaseProvider, resourceProvider, loggedInUserUseCaseProvider, updatePostCommentCountUseCaseProvider, findCommentByIdUseCaseProvider, appendCommentsWithNewRepliesUseCaseProvider, updateCommentsWithNewRepliesUseCaseProvider, appendCommentsUseCaseProvider, removeCommentUseCaseProvider, newlyCreatedCommentUseCaseProvider, dispatcherProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies, bypassing the providers entirely, so
   * it can be called with hand-made instances. Because get() funnels through here, both routes
   * produce the view model with identical wiring.
   */
  public static PostDetailsViewModel newInstance(GraphQLRepository graphQLRepository,
      CommentsDomainUseCase commentsDomainUseCase, RepliesDomainUseCase repliesDomainUseCase,
      PostMemoryUseCase postMemoryUseCase, ReactionTypeUseCase reactionTypeUseCase,
      ChannelPostReactionDomainUseCase channelPostReactionDomainUseCase,
      ValidReactionEmojisUseCase validReactionEmojisUseCase, HasReactionsUseCase hasReactionsUseCase,
      ChannelPostUserReactionDomainUseCase channelPostUserReactionDomainUseCase,
      DetailsChangedUseCase detailsChangedUseCase, ResourceProvider resourceProvider,
      LoggedInUserUseCase loggedInUserUseCase, UpdatePostCommentCountUseCase updatePostCommentCountUseCase,
      FindCommentByIdUseCase findCommentByIdUseCase,
      AppendCommentsWithNewRepliesUseCase appendCommentsWithNewRepliesUseCase,
      UpdateCommentsWithNewRepliesUseCase updateCommentsWithNewRepliesUseCase,
      AppendCommentsUseCase appendCommentsUseCase, RemoveCommentUseCase removeCommentUseCase,
      NewlyCreatedCommentUseCase newlyCreatedCommentUseCase, CoroutineDispatcher dispatcher) {
    // Arguments are matched purely by position, so this order must stay aligned with the
    // PostDetailsViewModel constructor's parameter order. Adding or removing a dependency means
    // changing the fields, both parameter lists, create, get and this call together.
    return new PostDetailsViewModel(graphQLRepository, commentsDomainUseCase, repliesDomainUseCase, postMemoryUseCase, reactionTypeUseCase, channelPostReactionDomainUseCase, validReactionEmojisUseCase, hasReactionsUseCase, channelPostUserReactionDomainUseCase, detailsChangedUseCase, resourceProvider, loggedInUserUseCase, updatePostCommentCountUseCase, findCommentByIdUseCase, appendCommentsWithNewRepliesUseCase, updateCommentsWithNewRepliesUseCase, appendCommentsUseCase, removeCommentUseCase, newlyCreatedCommentUseCase, dispatcher);
  }
}
