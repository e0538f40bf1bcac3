/*
 * A root view observed through Listener; each Item pairs display text and an icon resource with a
 * url.
 */
package zentalio.consumer.common.ui.menu

import zentalio.consumer.common.ui.rootview.ObservableRootView

interface PopupMenuView : ObservableRootView<PopupMenuView.Listener> {

    data class Item(
        val text: String,
        val url: String,
        val icon: Int
    )

    interface Listener
}
