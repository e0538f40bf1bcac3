package zentalio.consumer.common.observable

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Holds the listeners registered for this object's events; a listener may unregister itself while
 * the listeners are being notified.
 */
open class BaseObservableImpl<L> {
    private val registered = CopyOnWriteArraySet<L>()

    val listeners: Set<L> get() = registered

    fun registerListener(listener: L) {
        registered.add(listener)
    }

    fun unregisterListener(listener: L) {
        registered.remove(listener)
    }
}
