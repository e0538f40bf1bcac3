/*
 * Delivers each set value at most once: setValue raises a pending flag, and the wrapper that
 * observe installs forwards a change only when it is the one to clear that flag.
 */
package zentalio.consumer.common.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import zentalio.consumer.common.logging.Logger

open class SingleLiveEvent<T> : MutableLiveData<T>() {
    internal val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Logger.logWarn("Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                // Reached only when this wrapper flipped pending from true to false; other
                // observers, and any redelivery after reactivation, find it false and skip.
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    companion object
}
