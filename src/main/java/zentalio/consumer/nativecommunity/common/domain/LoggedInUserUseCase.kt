/*
 * Fetches the current site's logged-in user over GraphQL and maps it to the domain model,
 * returning null instead of throwing. GraphQL errors and thrown failures are both logged before
 * the null result.
 */
package zentalio.consumer.nativecommunity.common.domain

import javax.inject.Inject
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.graphql.GraphQLRepository
import zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomain
import zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomainUseCase

class LoggedInUserUseCase @Inject constructor(
    private val graphQLRepository: GraphQLRepository,
    private val siteIdUseCase: SiteIdUseCase,
    private val loggedInUserDomainUseCase: LoggedInUserDomainUseCase
) {
    suspend fun fetchLoggedInUser(): LoggedInUserDomain? {
        return runCatching {
            val response = graphQLRepository.getLoggedInUser(siteIdUseCase.getSiteId().toString())
            if (response.hasErrors()) {
                Logger.logErrorReport(
                    "GraphQL Errors: ${response.errors?.joinToString { "${it.message}" }}"
                )
                // This non-local return exits fetchLoggedInUser directly from the inline
                // runCatching block, so the mapping step is skipped.
                return null
            }
            // A missing data payload or a missing user also yields null, but without any log
            // entry.
            response.data?.loggedInUser?.let { loggedInUserDomainUseCase.toDomain(it) }
        }.getOrElse {
            // Any failure is logged and yields null
            Logger.logErrorReport(
                "Failed to fetch logged-in user",
                throwable = it
            )
            null
        }
    }
}
