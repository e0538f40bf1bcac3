// Stand-in for Datadog's Logs feature: writes each log event to android.util.Log (tag "Datadog") instead of uploading it.
package com.datadog.android.log.internal

import android.util.Log
import com.datadog.android.api.feature.Feature
import com.datadog.android.api.feature.FeatureSdkCore
import com.datadog.android.event.NoOpEventMapper
import com.datadog.android.privacy.TrackingConsent

class LogsFeature(
    private val sdkCore: FeatureSdkCore,
    private val eventMapper: NoOpEventMapper<Map<String, Any?>>
) : Feature {
    override val name: String = "logs"

    /** Drops the event unless consent is GRANTED or when the mapper discards it. */
    fun write(level: Int, service: String, message: String, throwable: Throwable?, attributes: Map<String, Any?>, tags: Set<String>) {
        if (sdkCore.trackingConsent != TrackingConsent.GRANTED) return
        val event = eventMapper.map(attributes + sdkCore.userInfo) ?: return
        val error = throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""
        Log.println(level, TAG, "[$service] $message $event tags=$tags$error")
    }

    private companion object {
        const val TAG = "Datadog"
    }
}
