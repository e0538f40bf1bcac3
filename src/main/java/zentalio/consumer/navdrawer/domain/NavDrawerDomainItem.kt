/*
 * One drawer row; its type chooses the layout, and data carries the object the row was built from,
 * such as a site.
 */
package zentalio.consumer.navdrawer.domain

import zentalio.consumer.common.ui.compose.image.ImageSource

data class NavDrawerDomainItem(
    val id: String,
    val title: String,
    val secondaryText: String?,
    val icon: ImageSource?,
    val type: NavDrawerItemType,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val data: Any?
)
