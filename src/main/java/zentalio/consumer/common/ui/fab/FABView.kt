/*
 * Declares a root view observed through a listener type that has no methods.
 */
package zentalio.consumer.common.ui.fab

import zentalio.consumer.common.ui.rootview.ObservableRootView

interface FABView : ObservableRootView<FABView.Listener> {
    interface Listener
}
