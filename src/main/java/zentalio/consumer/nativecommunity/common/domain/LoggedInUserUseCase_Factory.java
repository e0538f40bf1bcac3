/*
 * Dagger factory for LoggedInUserUseCase, which needs a GraphQL repository, a site-id use case and
 * a logged-in-user domain use case. create() wraps three providers in a new factory without
 * resolving them. Each get() asks every provider for a value and builds a new use case.
 * newInstance() skips the providers and builds from instances the caller already holds.
 */
package zentalio.consumer.nativecommunity.common.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.site.access.SiteIdUseCase;
import zentalio.consumer.graphql.GraphQLRepository;
import zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomainUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggedInUserUseCase_Factory implements Factory<LoggedInUserUseCase> {
    /**
     * The providers are kept unresolved, so the dependencies are looked up on every get() call and
     * not when the factory is built.
     */
    private final Provider<GraphQLRepository> graphQLRepositoryProvider;
    private final Provider<SiteIdUseCase> siteIdUseCaseProvider;
    private final Provider<LoggedInUserDomainUseCase> loggedInUserDomainUseCaseProvider;

    public LoggedInUserUseCase_Factory(Provider<GraphQLRepository> graphQLRepositoryProvider, Provider<SiteIdUseCase> siteIdUseCaseProvider, Provider<LoggedInUserDomainUseCase> loggedInUserDomainUseCaseProvider) {
        this.graphQLRepositoryProvider = graphQLRepositoryProvider;
        this.siteIdUseCaseProvider = siteIdUseCaseProvider;
        this.loggedInUserDomainUseCaseProvider = loggedInUserDomainUseCaseProvider;
    }

    @Override
    public LoggedInUserUseCase get() {
        // The providers are queried in constructor-argument order. Whether each returns a fresh or
        // shared object depends on its own binding, but the use case itself is always new.
        return newInstance(this.graphQLRepositoryProvider.get(), this.siteIdUseCaseProvider.get(), this.loggedInUserDomainUseCaseProvider.get());
    }

    public static LoggedInUserUseCase_Factory create(Provider<GraphQLRepository> graphQLRepositoryProvider, Provider<SiteIdUseCase> siteIdUseCaseProvider, Provider<LoggedInUserDomainUseCase> loggedInUserDomainUseCaseProvider) {
        return new LoggedInUserUseCase_Factory(graphQLRepositoryProvider, siteIdUseCaseProvider, loggedInUserDomainUseCaseProvider);
    }

    /**
     * Builds directly from already-resolved dependencies; the argument order must match
     * LoggedInUserUseCase's constructor.
     */
    public static LoggedInUserUseCase newInstance(GraphQLRepository graphQLRepository, SiteIdUseCase siteIdUseCase, LoggedInUserDomainUseCase loggedInUserDomainUseCase) {
        return new LoggedInUserUseCase(graphQLRepository, siteIdUseCase, loggedInUserDomainUseCase);
    }
}
