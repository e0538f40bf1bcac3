package zentalio.consumer.common.logging

import android.util.Log
import zentalio.kajabiapp.datadogutilities.DatadogUtilities
import timber.log.Timber

/**
 * Logging options.
 *
 * Provides logging at several levels:
 * - Debug: Used only during active development/debugging.
 * - Info: General information, similar to println
 * - Warning: An unexpected situation that might become something worse.
 * - Error: Exceptional cases -- something went wrong
 *
 * Each level of logging offers a means of logging to DataDog using the optional `logToDatadog`
 * flag, which defaults to true.
 *
 * Every log call is also passed to [sinkFunction]. The signature of the callback is:
 *
 * (logLevel, stringLiteralMessage, logTag)
 */
object Logger {
    /**
     * Holds a no-op and, as a `val`, cannot be reassigned, so the sink call in `log` currently has
     * no effect.
     */
    val sinkFunction: LogSinkFunction = { _, _, _ -> }

    /**
     * Logs a debug message to Timber and, optionally, to Datadog.
     *
     * @param text: the message to log
     * @param debugTag: optional Timber tag
     * @param logToDatadog: flag to determine if the message is also sent to Datadog, defaults to `true`
     * @param additionalData: extra attributes sent along to Datadog
     */
    fun logDebug(
        text: String,
        debugTag: String? = null,
        logToDatadog: Boolean = true,
        additionalData: LinkedHashMap<String, Any?>? = null,
    ) {
        log(Log.DEBUG, text, debugTag, logToDatadog, additionalData = additionalData)
    }

    fun logInfo(
        text: String,
        debugTag: String? = null,
        additionalData: LinkedHashMap<String, Any?>? = null,
    ) {
        // Info messages always go to Datadog; unlike the other levels, callers cannot opt out.
        log(Log.INFO, text, debugTag, logToDatadog = true, additionalData = additionalData)
    }

    fun logWarn(
        text: String,
        debugTag: String? = null,
        logToDatadog: Boolean = true,
        throwable: Throwable? = null,
        additionalData: LinkedHashMap<String, Any?>? = null,
    ) {
        log(Log.WARN, text, debugTag, logToDatadog, throwable, additionalData = additionalData)
    }

    @JvmStatic
    fun logError(
        text: String,
        debugTag: String? = null,
        logToDatadog: Boolean = true,
        throwable: Throwable? = null,
        additionalData: LinkedHashMap<String, Any?>? = null,
    ) {
        log(Log.ERROR, text, debugTag, logToDatadog, throwable, additionalData = additionalData)
    }

    @JvmStatic
    @JvmOverloads
    fun logErrorReport(
        message: String = "",
        throwable: Throwable? = null,
        debugTag: String? = null,
    ) {
        // Error reports always go to Datadog and never carry additional attributes.
        logError(message, debugTag, logToDatadog = true, throwable = throwable)
    }

    @Suppress("detekt:NestedBlockDepth")
    private fun log(
        severity: Int,
        text: String,
        debugTag: String? = null,
        logToDatadog: Boolean = true,
        throwable: Throwable? = null,
        additionalData: MutableMap<String, Any?>? = null,
    ) {
        // Log the string to the invoker
        sinkFunction.invoke(severity, text, debugTag ?: "")

        // The level blocks below are independent checks. A severity matching none of them, such as
        // VERBOSE, reaches only the sink. The sink always runs first and gets an empty tag when
        // none is given.
        if (severity == Log.DEBUG) {
            // `Timber.tag` returns a non-null tree, so the `?:` fallback runs only when debugTag
            // is null.
            debugTag?.let {
                Timber.tag(it)
            }?.d(text) ?: Timber.d(text)

            if (logToDatadog) {
                DatadogUtilities.logDebug(text, throwable, additionalData)
            }
        }
        if (severity == Log.INFO) {
            debugTag?.let {
                Timber.tag(it)
            }?.i(text) ?: Timber.i(text)

            if (logToDatadog) {
                DatadogUtilities.logInfo(text, throwable, additionalData)
            }
        }
        if (severity == Log.WARN) {
            debugTag?.let {
                Timber.tag(it)
            }?.w(text) ?: Timber.w(text)

            if (logToDatadog) {
                DatadogUtilities.logWarning(text, throwable, additionalData)
            }
        }
        if (severity == Log.ERROR) {
            debugTag?.let {
                Timber.tag(it)
            }?.e(text) ?: Timber.e(text)

            if (logToDatadog) {
                DatadogUtilities.logError(text, throwable, additionalData)
            }
        }
        // Assert messages go only to Timber, never to Datadog, whatever logToDatadog says.
        if (severity == Log.ASSERT) {
            debugTag?.let {
                Timber.tag(it)
            }?.wtf(text) ?: Timber.wtf(text)
        }
    }
}
