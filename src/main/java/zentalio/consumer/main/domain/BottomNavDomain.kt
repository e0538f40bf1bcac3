/*
 * Bottom bar state: the enabled flag, its tabs and the selected tab.
 */
package zentalio.consumer.main.domain

import zentalio.consumer.main.compose.BottomNavItem

data class BottomNavDomain(
    val enabled: Boolean,
    val items: List<BottomNavItem>,
    val selectedItem: BottomNavItem
)
