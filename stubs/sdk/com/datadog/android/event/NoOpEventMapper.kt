// Stand-in for Datadog's NoOpEventMapper: hands every event back unchanged.
package com.datadog.android.event

class NoOpEventMapper<T : Any> {
    fun map(event: T): T? = event
}
