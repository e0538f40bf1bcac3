/*
 * Sends screen and event analytics through a lazily built RudderStack client, adding the current
 * site id when one is set. Both track methods first add site_id to the caller's properties, then
 * clear the advertising id and send. trackScreen sends before clearing, while trackEvent clears
 * before sending.
 */
package zentalio.consumer.common.analytics.impl

import android.app.Application
import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderConfig
import com.rudderstack.android.sdk.core.RudderLogger
import zentalio.consumer.common.flags.IsBrandedUseCase
import zentalio.consumer.common.site.access.SiteIdUseCase

class MyRudderStackAnalytics(
    internal val application: Application,
    private val siteIdUseCase: SiteIdUseCase,
    isBrandedUseCase: IsBrandedUseCase
) : Analytics {
    /**
     * The client is created on first use, not when this class is built. SDK logging is
     * on only when Debug is enabled.
     */
    val rudderClient: RudderClient by lazy {
        RudderClient.getInstance(
            application.applicationContext,
            writeKey,
            RudderConfig.Builder().withDataPlaneUrl("https://dataplane.example")
                .withLogLevel(if (Debug.isEnabled()) RudderLogger.RudderLogLevel.DEBUG else RudderLogger.RudderLogLevel.NONE)
                .build()
        )
    }

    override fun trackScreen(name: String, properties: Properties) {
        // The site id is written into the properties object the caller passed in.
        currentSiteId()?.let {
            properties.put("site_id", it)
        }
        rudderClient.screen(name, null, properties.toRudderProperties(), null)
        // Reset the advertising id to empty
        RudderClient.putAdvertisingId("")
    }

    override fun trackEvent(name: String, properties: Properties?) {
        // With null properties the site id is dropped, since there is no map to hold it.
        currentSiteId()?.let { siteId ->
            properties?.put("site_id", siteId)
        }
        if (Debug.isEnabled())
            debug(name, properties)
        // Reset the advertising id to empty
        RudderClient.putAdvertisingId("")
        rudderClient.track(name, properties?.toRudderProperties())
    }

    /**
     * A stored id of -1 means no site and gives null, so site_id is left out. An id of 42 gives
     * "42".
     */
    private fun currentSiteId() = siteIdUseCase.getSiteId().takeIf { it != -1L }?.toString()

    companion object {
        internal const val writeKey = "YOUR_RUDDERSTACK_WRITE_KEY"
    }
}
