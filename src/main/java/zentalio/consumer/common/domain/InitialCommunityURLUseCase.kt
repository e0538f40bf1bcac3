/*
 * Chooses the URL for opening the community from a token response and an optional deep-link path.
 */
package zentalio.consumer.common.domain

import java.net.URLEncoder
import zentalio.consumer.common.network.community.CommunityAccessTokenResponse
import zentalio.kajabiapp.misc.Constants

class InitialCommunityURLUseCase {
    fun resolveCommunityUrl(
        communityAccessTokenResponse: CommunityAccessTokenResponse,
        deepLinkPath: String?
    ): String? {
        val accessUrl = communityAccessTokenResponse.accessUrl
        val zentalioToken = communityAccessTokenResponse.zentalioAccessToken
        // Only when both are non-empty, builds an OAuth URL with the path URL-encoded as a query
        // parameter and the token in the fragment; otherwise returns accessUrl, which may be null.
        return if (!deepLinkPath.isNullOrEmpty() && !zentalioToken.isNullOrEmpty()) {
            "${Constants.environment.communityBaseURL}/oauth/acme?referral=AcmeMobileApp&bma_notification_path=${URLEncoder.encode(deepLinkPath, "UTF-8")}#zentalio_token=$zentalioToken"
        } else {
            accessUrl
        }
    }
}
