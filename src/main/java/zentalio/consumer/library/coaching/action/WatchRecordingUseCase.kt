/*
 * Navigates to the watch-recording destination, passing the recording string through unchanged
 * without any checks.
 */
package zentalio.consumer.library.coaching.action

import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation

internal class WatchRecordingUseCase @Inject constructor() {
    operator fun invoke(screenNavigation: ScreenNavigation, recording: String) {
        screenNavigation.navigate(ScreenNavigation.Destination.WatchRecording(recording))
    }
}
