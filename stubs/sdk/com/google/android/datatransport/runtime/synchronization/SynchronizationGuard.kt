// Stand-in for Firebase's transport runtime (not on Maven Central): the lock the event stores' work runs under.
package com.google.android.datatransport.runtime.synchronization

interface SynchronizationGuard {
    /** Work run while the guard is held; its result is handed back to the caller. */
    fun interface CriticalSection<T> {
        fun execute(): T
    }
}
