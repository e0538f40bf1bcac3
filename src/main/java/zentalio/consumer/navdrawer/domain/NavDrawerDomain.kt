/*
 * Drawer state: ordered rows, a header title and an optional header image; the defaults give an
 * empty drawer with no header image.
 */
package zentalio.consumer.navdrawer.domain

import zentalio.consumer.common.ui.compose.image.ImageSource

data class NavDrawerDomain(
    val items: List<NavDrawerDomainItem> = emptyList(),
    val headerTitle: String = "",
    val headerImage: ImageSource? = null
)
