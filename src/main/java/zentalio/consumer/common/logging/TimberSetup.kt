/*
 * Supplies a Timber tree that writes each log call to Android's Log at the matching level.
 * Warnings and errors that carry a throwable also send it to Firebase Crashlytics. Priorities
 * other than debug, info, warn, error and assert, such as verbose, match no branch of the when and
 * are dropped.
 */
package zentalio.consumer.common.logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object TimberSetup {
    class ErrorReportingTree : Timber.Tree() {
        override fun log(
            priority: Int,
            tag: String?,
            message: String,
            t: Throwable?,
        ) {
            when (priority) {
                Log.DEBUG -> Log.d(tag, message)
                Log.INFO -> Log.i(tag, message)
                Log.WARN, Log.ERROR -> {
                    if (priority == Log.WARN) {
                        Log.w(tag, message)
                    } else {
                        Log.e(tag, message)
                    }
                    // Only the throwable goes to Crashlytics, so the message text of a warning or
                    // error reaches Log alone.
                    if (t != null) {
                        try {
                            FirebaseCrashlytics.getInstance().recordException(t)
                        } catch (ignored: Exception) {
                            // Failures while reporting to Crashlytics are ignored
                        }
                    }
                }

                Log.ASSERT -> {
                    Log.wtf(tag, message)
                }
            }
        }
    }
}
