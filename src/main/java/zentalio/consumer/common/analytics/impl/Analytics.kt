package zentalio.consumer.common.analytics.impl

import android.os.Bundle

/** Where screens and events are tracked. */
interface Analytics {
    fun trackScreen(name: String, properties: Properties)

    fun trackEvent(name: String, properties: Properties?)

    /** Tracks an event whose properties were collected in a Bundle. */
    fun logEvent(name: String, bundle: Bundle?) {
        trackEvent(name, bundle?.let { Properties.from(it) })
    }
}
