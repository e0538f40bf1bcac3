package zentalio.consumer.coursedetails.domain

import javax.inject.Inject
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.kajabiapp.R

/** The link under a description: read more while collapsed, read less while open. */
class ToggleReadMoreOrLessUseCase @Inject constructor(val resourceProvider: ResourceProvider) {
    fun toggle(current: String): String {
        val readMore = resourceProvider.getStringById(R.string.read_more)
        return if (current == readMore) resourceProvider.getStringById(R.string.read_less) else readMore
    }
}
