// Stand-in for Firebase's transport runtime (not on Maven Central): counts of dropped and stored events.
package com.google.android.datatransport.runtime.scheduling.persistence

interface ClientHealthMetricsStore {
    /** The counts since the last reset. */
    fun loadClientMetrics(): Any

    fun resetClientMetrics()
}
