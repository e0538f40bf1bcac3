package zentalio.consumer.graphql

import com.apollographql.apollo3.ApolloClient

/**
 * The community GraphQL API as one shared Apollo client.
 */
class GraphQLService(private val graphQLClient: GraphQLClient) {
    val apolloClient: ApolloClient
        get() = graphQLClient.apolloClient
}
