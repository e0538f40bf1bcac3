/*
 * Hands out the Apollo client held by the injected GraphQL service, for remote queries.
 */
package zentalio.consumer.graphql

import com.apollographql.apollo3.ApolloClient
import javax.inject.Inject

class GraphQLRemoteDataSource @Inject constructor(private val service: GraphQLService) {
    fun getClient(): ApolloClient = service.apolloClient
}
