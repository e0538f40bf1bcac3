// Stand-in for Datadog's Logger and Logger.Builder: attributes and tags kept here, entries passed to a LogHandler.
package com.datadog.android.log

import com.datadog.android.Datadog
import com.datadog.android.api.feature.FeatureSdkCore
import com.datadog.android.log.internal.LogsFeature
import com.datadog.android.log.internal.logger.LogHandler
import com.datadog.android.log.internal.logger.NoOpLogHandler

class Logger(val handler: LogHandler) {
    /** Attached to every entry; callers merge them with the entry's own attributes. */
    val attributes: MutableMap<String, Any?> = LinkedHashMap()
    val tags: MutableSet<String> = LinkedHashSet()

    fun addAttribute(key: String, value: Any?) {
        attributes[key] = value
    }

    class Builder(val sdkCore: FeatureSdkCore = Datadog.getInstance()) {
        var serviceName: String? = null
        var logcatLogsEnabled = false
        var networkInfoEnabled = false
        var bundleWithTraceEnabled = true
        /** Percentage of entries sent to Datadog; 0 sends none. */
        var sampleRate = 100f

        /** A handler that writes through the Logs feature, sampled at [sampleRate]; no-op without the feature. */
        fun buildDatadogHandler(sdkCore: FeatureSdkCore, logsFeature: LogsFeature?): LogHandler {
            if (logsFeature == null) return NoOpLogHandler()
            val service = serviceName ?: sdkCore.service ?: "unknown"
            return object : LogHandler {
                override fun handleLog(level: Int, message: String, throwable: Throwable?, attributes: Map<String, Any?>, tags: Set<String>) {
                    if (Math.random() * 100 < sampleRate) logsFeature.write(level, service, message, throwable, attributes, tags)
                }
            }
        }
    }
}
