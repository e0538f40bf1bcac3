// Stand-in for Firebase's transport runtime (not on Maven Central): sends stored events, then clears the sent metrics.
package com.google.android.datatransport.runtime.scheduling.jobscheduling

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore

class Uploader(private val clientHealthMetricsStore: ClientHealthMetricsStore) {
    /** Run under the guard once the metrics were sent; a critical section's result, so null. */
    fun resetClientMetrics(): Any? {
        clientHealthMetricsStore.resetClientMetrics()
        return null
    }
}
