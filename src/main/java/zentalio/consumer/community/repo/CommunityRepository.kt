package zentalio.consumer.community.repo

import javax.inject.Inject
import zentalio.consumer.common.network.community.CommunityAccessCookiesResponse
import zentalio.consumer.common.network.community.CommunityService

/**
 * The community's sign-in cookies for a site, as the server sends them.
 */
class CommunityRepository @Inject constructor(private val service: CommunityService) {
    suspend fun getCommunityAccessCookies(siteId: String): CommunityAccessCookiesResponse =
        service.getCommunityAccessCookies(siteId)
}
