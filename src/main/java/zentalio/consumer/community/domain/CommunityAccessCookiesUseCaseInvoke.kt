/*
 * Adds an invoke operator to the use case that requests cookies for the current site ID and
 * rebuilds each key/value pair as a domain CookieDetails.
 */
package zentalio.consumer.community.domain

import zentalio.consumer.common.network.community.CommunityAccessCookiesResponse

// Loads the community access cookies and maps them to the domain model.
suspend operator fun CommunityAccessCookiesUseCase.invoke(): CommunityAccessCookiesDomain {
    val result: CommunityAccessCookiesResponse = repository.getCommunityAccessCookies(idProvider.getSiteId().toString())
    return CommunityAccessCookiesDomain(
        cookieDetailsList = result.data.cookieDetailsList
            .map {
                CookieDetails(
                    key = it.key,
                    value = it.value
                )
            }.let(::ArrayList),
        baseUrl = result.data.baseUrl
    )
}
