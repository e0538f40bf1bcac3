// Stand-in for the RudderStack Android SDK (RudderClient, RudderConfig, RudderLogger, RudderProperty): events are written to android.util.Log.
package com.rudderstack.android.sdk.core

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.webkit.URLUtil

object RudderLogger {
    object RudderLogLevel {
        const val NONE = 0
        const val DEBUG = 4
    }

    @Volatile
    internal var level = RudderLogLevel.NONE

    @JvmStatic
    fun logError(message: String) {
        if (level > RudderLogLevel.NONE) Log.e("RudderSDK", message)
    }
}

class RudderConfig private constructor(val dataPlaneUrl: String?, val logLevel: Int) {
    class Builder {
        private var dataPlaneUrl: String? = null
        private var logLevel = RudderLogger.RudderLogLevel.NONE

        /** An empty or malformed URL is reported and leaves the previous value. */
        fun withDataPlaneUrl(url: String): Builder = apply {
            when {
                TextUtils.isEmpty(url) -> RudderLogger.logError("endPointUri can not be null or empty.")
                !URLUtil.isValidUrl(url) -> RudderLogger.logError("Malformed endPointUri.")
                else -> dataPlaneUrl = url
            }
        }

        fun withLogLevel(level: Int): Builder = apply { logLevel = level }

        fun build(): RudderConfig = RudderConfig(dataPlaneUrl, logLevel)
    }
}

class RudderProperty {
    val map: MutableMap<String, Any?> = LinkedHashMap()

    fun putValue(key: String, value: Any?): RudderProperty = apply { map[key] = value }

    fun putValue(values: Map<String, Any?>?): RudderProperty = apply { values?.let { map.putAll(it) } }
}

class RudderClient private constructor(private val config: RudderConfig) {

    fun track(event: String, properties: RudderProperty?) = send("track", event, properties, null)

    fun screen(name: String, category: String?, properties: RudderProperty?, options: Map<String, Any?>?) =
        send("screen", listOfNotNull(category, name).joinToString(" / "), properties, options)

    private fun send(type: String, name: String, properties: RudderProperty?, options: Map<String, Any?>?) {
        val context = advertisingId.takeIf { it.isNotEmpty() }?.let { " advertisingId=$it" } ?: ""
        Log.i(TAG, "$type '$name' ${properties?.map ?: emptyMap<String, Any?>()}" +
            (options?.let { " options=$it" } ?: "") + context +
            " -> ${config.dataPlaneUrl ?: "no data plane"}")
    }

    companion object {
        private const val TAG = "RudderStack"
        private var instance: RudderClient? = null

        @Volatile
        private var advertisingId = ""

        /** One client per process; the first call's config stays in force. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, writeKey: String, config: RudderConfig): RudderClient {
            // Context and writeKey go unused in this stub, while the RudderStack client sends the
            // write key to authenticate the events it uploads.
            RudderLogger.level = config.logLevel
            return instance ?: RudderClient(config).also { instance = it }
        }

        @JvmStatic
        fun putAdvertisingId(id: String) {
            advertisingId = id
        }
    }
}
