/*
 * Dagger factory for GraphQLRepository. It holds a provider for each of the four constructor
 * arguments, and get resolves all four and passes them to newInstance, which calls the constructor
 * in the same order. create is the static way to build the factory, and newInstance lets a caller
 * build a repository from ready values without providers.
 */
package zentalio.consumer.graphql;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.nativecommunity.GroupIdUseCase;
import zentalio.consumer.common.persistence.UserAuthInfo;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GraphQLRepository_Factory implements Factory<GraphQLRepository> {
    private final Provider<GraphQLRemoteDataSource> graphQLRemoteDataSourceProvider;
    private final Provider<UserAuthInfo> userAuthInfoProvider;
    private final Provider<GroupIdUseCase> groupIdUseCaseProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    /**
     * Every call reads all four providers and nothing is cached here, so each get returns a new
     * repository; whether the arguments themselves are shared depends on each provider's own
     * scoping.
     */
    @Override
    public GraphQLRepository get() {
        return newInstance(graphQLRemoteDataSourceProvider.get(), userAuthInfoProvider.get(),
                groupIdUseCaseProvider.get(), ioDispatcherProvider.get());
    }

    public GraphQLRepository_Factory(Provider<GraphQLRemoteDataSource> graphQLRemoteDataSourceProvider,
            Provider<UserAuthInfo> userAuthInfoProvider, Provider<GroupIdUseCase> groupIdUseCaseProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.graphQLRemoteDataSourceProvider = graphQLRemoteDataSourceProvider;
        this.userAuthInfoProvider = userAuthInfoProvider;
        this.groupIdUseCaseProvider = groupIdUseCaseProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static GraphQLRepository_Factory create(Provider<GraphQLRemoteDataSource> graphQLRemoteDataSourceProvider,
            Provider<UserAuthInfo> userAuthInfoProvider, Provider<GroupIdUseCase> groupIdUseCaseProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new GraphQLRepository_Factory(graphQLRemoteDataSourceProvider, userAuthInfoProvider,
                groupIdUseCaseProvider, ioDispatcherProvider);
    }

    /**
     * Argument order must match the GraphQLRepository constructor: data source, auth info, group
     * id use case, then the IO dispatcher.
     */
    public static GraphQLRepository newInstance(GraphQLRemoteDataSource graphQLRemoteDataSource,
            UserAuthInfo userAuthInfo, GroupIdUseCase groupIdUseCase, CoroutineDispatcher ioDispatcher) {
        return new GraphQLRepository(graphQLRemoteDataSource, userAuthInfo, groupIdUseCase, ioDispatcher);
    }
}
