/*
 * Carries a community access URL that may be null.
 */
package zentalio.consumer.community.domain

data class CommunityDomain (
    val accessUrl: String?
)
