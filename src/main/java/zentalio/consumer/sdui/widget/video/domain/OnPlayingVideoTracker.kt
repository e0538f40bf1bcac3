package zentalio.consumer.sdui.widget.video.domain

import javax.inject.Inject

/**
 * Which video widgets have played, keyed by video source id, so a play is recorded once and a
 * resume within a second is not counted again.
 */
class OnPlayingVideoTracker @Inject constructor(
    val widgetsAnalytics: WidgetsAnalytics,
) {
    val lastPlayTimes = mutableMapOf<Int, Long>()
    val playedVideos = mutableMapOf<Int, Boolean>()
}
