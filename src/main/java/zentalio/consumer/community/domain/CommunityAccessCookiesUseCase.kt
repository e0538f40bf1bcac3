package zentalio.consumer.community.domain

import javax.inject.Inject
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.community.repo.CommunityRepository

/**
 * The selected site's community cookies; invoked through its invoke extension.
 */
class CommunityAccessCookiesUseCase @Inject constructor(
    val repository: CommunityRepository,
    val idProvider: SiteIdUseCase
)
