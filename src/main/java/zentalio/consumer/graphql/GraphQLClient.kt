package zentalio.consumer.graphql

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import okhttp3.OkHttpClient
import zentalio.kajabiapp.misc.Constants
import javax.inject.Singleton

@Singleton
class GraphQLClient(
    internal val okHttpClient: OkHttpClient,
) {

    /**
     * Built on first access and then reused. Kotlin's default lazy is synchronized, so concurrent
     * callers share one client.
     */
    private val lazyApolloClient = lazy {
        ApolloClient.Builder()
            .okHttpClient(okHttpClient)
            .serverUrl(baseUrl)
            .build()
    }

    val apolloClient: ApolloClient
        get() = lazyApolloClient.value

    companion object {
        /**
         * The endpoint of the environment in use: the LOCAL environment's server takes GraphQL
         * at /v1/graphql; STAGING uses apiUrls[0] and every other environment apiUrls[1].
         */
        val baseUrl: String
            get() = when (Constants.defaultApiUrlType) {
                Constants.APIUrlTypes.LOCAL -> Constants.defaultApiUrlType.apiUrl + "v1/graphql"
                Constants.APIUrlTypes.STAGING -> apiUrls[0]
                else -> apiUrls[1]
            }

        /**
         * Order matters: baseUrl reads index 0 for staging and index 1 otherwise.
         */
        private val apiUrls = listOf(
            "https://staging-api.chat-service.example/v1/graphql",
            "https://api.chat-service.example/v1/graphql",
        )
        private val communitiesUrl = "https://communities-api.platform-staging.example/graphql"
    }
}
