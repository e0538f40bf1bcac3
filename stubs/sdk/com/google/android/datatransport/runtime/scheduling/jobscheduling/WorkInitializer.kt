// Stand-in for Firebase's transport runtime (not on Maven Central): schedules upload work for every context with pending events.
package com.google.android.datatransport.runtime.scheduling.jobscheduling

class WorkInitializer(
    private val activeContexts: () -> Iterable<Any>,
    private val schedule: (Any) -> Unit,
) {
    /** Run under the guard at start-up; a critical section's result, so null. */
    fun scheduleActiveContexts(): Any? {
        activeContexts().forEach(schedule)
        return null
    }
}
