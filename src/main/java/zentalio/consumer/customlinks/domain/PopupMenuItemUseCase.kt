/*
 * Turns a custom link into a menu entry with its title, url and icon; the id is dropped.
 */
package zentalio.consumer.customlinks.domain

import javax.inject.Inject
import zentalio.consumer.common.ui.menu.PopupMenuView

class PopupMenuItemUseCase @Inject constructor() {
    operator fun invoke(domain: ActionLinkDomain): PopupMenuView.Item =
        PopupMenuView.Item(text = domain.title, url = domain.url, icon = domain.icon)
}
