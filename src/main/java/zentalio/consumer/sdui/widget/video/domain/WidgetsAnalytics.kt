package zentalio.consumer.sdui.widget.video.domain

import javax.inject.Inject
import zentalio.consumer.common.analytics.MyAnalytics

class WidgetsAnalytics @Inject constructor(
    private val analytics: MyAnalytics,
) {
    fun recordPlayedVideoWidget() {
        analytics.trackEvent(VIDEO_WIDGET_PLAYED, null)
    }

    private companion object {
        const val VIDEO_WIDGET_PLAYED = "video_widget_played"
    }
}
