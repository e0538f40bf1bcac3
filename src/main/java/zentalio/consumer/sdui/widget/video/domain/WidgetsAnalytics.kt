/*
 * Sends the two widget analytics events through MyAnalytics. A video play is tracked with no
 * properties. An image tap carries the action type's server name and its destination.
 */
package zentalio.consumer.sdui.widget.video.domain

import javax.inject.Inject
import zentalio.consumer.common.analytics.MyAnalytics
import zentalio.consumer.common.analytics.Param
import zentalio.consumer.common.analytics.impl.Properties
import zentalio.consumer.common.network.sdui.ScreenWidgetActionType

class WidgetsAnalytics @Inject constructor(
    internal val analytics: MyAnalytics,
) {
    fun recordPlayedVideoWidget() {
        analytics.trackEvent(VIDEO_WIDGET_PLAYED, null)
    }

    /**
     * destination is put into the properties as given, even when null.
     */
    fun trackImageWidgetTapped(type: ScreenWidgetActionType, destination: String?) {
        analytics.trackEvent(
            IMAGE_WIDGET_TAPPED,
            Properties().put(Param.ACTION_TYPE.value, type.serverName).put(Param.ACTION_DESTINATION.value, destination),
        )
    }

    /**
     * The event names are fixed strings private to this class.
     */
    private companion object {
        const val VIDEO_WIDGET_PLAYED = "video_widget_played"
        const val IMAGE_WIDGET_TAPPED = "image_widget_tapped"
    }
}
