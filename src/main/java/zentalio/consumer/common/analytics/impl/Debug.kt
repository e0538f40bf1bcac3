package zentalio.consumer.common.analytics.impl

import android.util.Log
import timber.log.Timber

private const val TAG = "Analytics"

/** Analytics debugging is on when the "Analytics" log tag is loggable at DEBUG. */
object Debug {
    fun isEnabled(): Boolean = Log.isLoggable(TAG, Log.DEBUG)
}

fun debug(name: String, properties: Properties?) {
    Timber.tag(TAG).d("%s %s", name, properties ?: "")
}
