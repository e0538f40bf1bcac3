/*
 * Dagger factory for ComposerViewModel, built from eight providers: upload flow, Uri stats,
 * GraphQL repository, site id, details-changed, logged-in user, newly created comment and a
 * coroutine dispatcher. create() only wraps the providers. Each get() resolves all eight in
 * constructor order and builds a new view model. newInstance() does the same from instances the
 * caller already holds, bypassing the providers.
 */
package zentalio.consumer.nativecommunity.composer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.resource.file.UriStat;
import zentalio.consumer.common.site.access.SiteIdUseCase;
import zentalio.consumer.graphql.GraphQLRepository;
import zentalio.consumer.library.coaching.repo.DetailsChangedUseCase;
import zentalio.consumer.nativecommunity.common.domain.LoggedInUserUseCase;
import zentalio.consumer.nativecommunity.composer.upload.CommunityUploadFlow;
import zentalio.consumer.nativecommunity.postdetails.domain.NewlyCreatedCommentUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComposerViewModel_Factory implements Factory<ComposerViewModel> {
    /**
     * The eight providers are held in the same order as ComposerViewModel's constructor
     * parameters, and get() forwards them in that order.
     */
    private final Provider<CommunityUploadFlow> communityUploadFlowProvider;
    private final Provider<UriStat> uriStatProvider;
    private final Provider<GraphQLRepository> graphQLRepositoryProvider;
    private final Provider<SiteIdUseCase> siteIdUseCaseProvider;
    private final Provider<DetailsChangedUseCase> detailsChangedUseCaseProvider;
    private final Provider<LoggedInUserUseCase> loggedInUserUseCaseProvider;
    private final Provider<NewlyCreatedCommentUseCase> newlyCreatedCommentUseCaseProvider;
    /**
     * The dispatcher handed to the view model; which dispatcher it is depends on the binding
     * behind this provider.
     */
    private final Provider<CoroutineDispatcher> dispatcherProvider;

    public ComposerViewModel_Factory(Provider<CommunityUploadFlow> communityUploadFlowProvider, Provider<UriStat> uriStatProvider, Provider<GraphQLRepository> graphQLRepositoryProvider, Provider<SiteIdUseCase> siteIdUseCaseProvider, Provider<DetailsChangedUseCase> detailsChangedUseCaseProvider, Provider<LoggedInUserUseCase> loggedInUserUseCaseProvider, Provider<NewlyCreatedCommentUseCase> newlyCreatedCommentUseCaseProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.communityUploadFlowProvider = communityUploadFlowProvider;
        this.uriStatProvider = uriStatProvider;
        this.graphQLRepositoryProvider = graphQLRepositoryProvider;
        this.siteIdUseCaseProvider = siteIdUseCaseProvider;
        this.detailsChangedUseCaseProvider = detailsChangedUseCaseProvider;
        this.loggedInUserUseCaseProvider = loggedInUserUseCaseProvider;
        this.newlyCreatedCommentUseCaseProvider = newlyCreatedCommentUseCaseProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public ComposerViewModel get() {
        // Each call resolves every provider and builds a separate ComposerViewModel; this factory
        // does not cache instances. A provider that fails to supply a value fails the whole call.
        return newInstance(this.communityUploadFlowProvider.get(), this.uriStatProvider.get(), this.graphQLRepositoryProvider.get(), this.siteIdUseCaseProvider.get(), this.detailsChangedUseCaseProvider.get(), this.loggedInUserUseCaseProvider.get(), this.newlyCreatedCommentUseCaseProvider.get(), this.dispatcherProvider.get());
    }

    /**
     * Wraps the providers without resolving any of them, so no dependency is created until get()
     * runs.
     */
    public static ComposerViewModel_Factory create(Provider<CommunityUploadFlow> communityUploadFlowProvider, Provider<UriStat> uriStatProvider, Provider<GraphQLRepository> graphQLRepositoryProvider, Provider<SiteIdUseCase> siteIdUseCaseProvider, Provider<DetailsChangedUseCase> detailsChangedUseCaseProvider, Provider<LoggedInUserUseCase> loggedInUserUseCaseProvider, Provider<NewlyCreatedCommentUseCase> newlyCreatedCommentUseCaseProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        return new ComposerViewModel_Factory(communityUploadFlowProvider, uriStatProvider, graphQLRepositoryProvider, siteIdUseCaseProvider, detailsChangedUseCaseProvider, loggedInUserUseCaseProvider, newlyCreatedCommentUseCaseProvider, dispatcherProvider);
    }

    /**
     * Builds a view model from already-resolved dependencies. The argument order must match
     * ComposerViewModel's constructor, since several parameters would need changing together if
     * that constructor changes.
     */
    public static ComposerViewModel newInstance(CommunityUploadFlow communityUploadFlow, UriStat uriStat, GraphQLRepository graphQLRepository, SiteIdUseCase siteIdUseCase, DetailsChangedUseCase detailsChangedUseCase, LoggedInUserUseCase loggedInUserUseCase, NewlyCreatedCommentUseCase newlyCreatedCommentUseCase, CoroutineDispatcher coroutineDispatcher) {
        return new ComposerViewModel(communityUploadFlow, uriStat, graphQLRepository, siteIdUseCase, detailsChangedUseCase, loggedInUserUseCase, newlyCreatedCommentUseCase, coroutineDispatcher);
    }
}
