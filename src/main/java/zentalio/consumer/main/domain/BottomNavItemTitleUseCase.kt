package zentalio.consumer.main.domain

import javax.inject.Inject
import zentalio.consumer.common.resource.ResourceProvider

class BottomNavItemTitleUseCase @Inject constructor(
    val resourceProvider: ResourceProvider,
) {
    /** Tab labels are single words, so only surrounding blanks are dropped. */
    fun buildBottomNavItemTitle(title: String): String = title.trim()
}
