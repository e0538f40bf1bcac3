package zentalio.consumer.customlinks.repo

import javax.inject.Inject
import zentalio.consumer.common.network.actionlinks.ActionLinkResponse
import zentalio.consumer.common.network.actionlinks.ActionLinksService

/**
 * The site's custom links, in the order the server ranks them.
 */
class ActionLinksRepository @Inject constructor(
    private val actionLinksService: ActionLinksService,
) {
    suspend fun getActionLinks(siteId: String): List<ActionLinkResponse> =
        actionLinksService.getActionLinks(siteId).sortedBy { it.rowOrder }
}
