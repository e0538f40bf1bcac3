package zentalio.consumer.nativecommunity.postdetails.domain

import javax.inject.Inject
import zentalio.consumer.common.resource.ResourceProvider

/**
 * Gives navigation the strings it needs to title the post details screen.
 */
class PostDetailsToolbarTitleUseCase @Inject constructor(val resourceProvider: ResourceProvider)
