/*
 * Mutable holder for a tab item id and whether one is set.
 */
package zentalio.consumer.main.domain

import javax.inject.Inject

class NavBarTabItemIdMemoryUseCase @Inject constructor() {
    var itemId: Int? = null
    var hasItemId = false
}
