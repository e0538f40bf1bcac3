/*
 * Bundles the two click callbacks that the drawer frame hands to its header and item list.
 */
package zentalio.consumer.navdrawer

import zentalio.consumer.navdrawer.domain.NavDrawerDomainItem

data class NavDrawerEvents(
    val onItemClick: (NavDrawerDomainItem) -> Unit,
    val onHeaderIconClick: () -> Unit,
)
