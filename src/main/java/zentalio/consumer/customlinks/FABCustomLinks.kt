/*
 * Declares a class that observes a lifecycle owner and also implements the FABView and
 * PopupMenuView listener interfaces, overriding the onCreate, onResume and onDestroy lifecycle
 * callbacks.
 */
package zentalio.consumer.customlinks

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import zentalio.consumer.common.ui.fab.FABView
import zentalio.consumer.common.ui.menu.PopupMenuView

class FABCustomLinks: DefaultLifecycleObserver, FABView.Listener, PopupMenuView.Listener {
    override fun onCreate(owner: LifecycleOwner) {
        throw NullPointerException()
    }

    override fun onResume(owner: LifecycleOwner) {
        throw NullPointerException()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        throw NullPointerException()
    }
}
