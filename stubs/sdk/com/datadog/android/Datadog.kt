// Stand-in for the Datadog SDK entry point: keeps SDK cores in a local registry; nothing is sent anywhere.
package com.datadog.android

import android.content.Context
import com.datadog.android.api.feature.FeatureSdkCore
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent

object Datadog {
    const val DEFAULT_INSTANCE_NAME = "_dd.sdk_core.default"

    class SdkCoreRegistry {
        val instances: MutableMap<String, FeatureSdkCore> = HashMap()
    }

    /** Cores by instance name; lock it while reading or writing. */
    @JvmField
    val registry = SdkCoreRegistry()

    /** Registers the default core once; later calls return the core already registered. */
    @JvmStatic
    fun initialize(context: Context, configuration: Configuration, trackingConsent: TrackingConsent): FeatureSdkCore =
        synchronized(registry) {
            registry.instances.getOrPut(DEFAULT_INSTANCE_NAME) {
                FeatureSdkCore(DEFAULT_INSTANCE_NAME, configuration.service ?: context.packageName, trackingConsent)
            }
        }

    /** The named core (the default one for null); before initialize, a detached core that drops every event. */
    @JvmStatic
    fun getInstance(instanceName: String? = null): FeatureSdkCore {
        val name = instanceName ?: DEFAULT_INSTANCE_NAME
        return synchronized(registry) { registry.instances[name] } ?: FeatureSdkCore(name, null, TrackingConsent.PENDING)
    }
}
