package zentalio.consumer.common.media.video.pieces.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import zentalio.kajabiapp.R

/**
 * Displays a custom video dialog menu.
 *
 * This function manages the state and display of different custom video menu options such as speed and quality settings. It dynamically swaps between the main menu and submenus based on the user's selection and provides handling for events like menu selection and dismissal.
 *
 * @param dialogEvents Handles callbacks for user interactions such as option selection and dismissal of the menu.
 * @param speedOptions List of available speed options for the video playback.
 * @param qualityOptions List of available quality options for the video playback.
 * @param dialogPosition Specifies the position of the dialog on the screen.
 */
@Composable
internal fun CustomVideoDialog(
    dialogEvents: VideoDialogEvents,
    speedOptions: List<SpeedOption>,
    qualityOptions: List<QualityOption>,
    dialogPosition: MenuPosition
) {
    // All the state for the video menu panel is defined here
    val videoMenuState = remember { mutableStateOf(VideoMenu.MAIN_MENU) }
    // Copied once when first composed; remember has no key, so later changes to speedOptions while
    // the dialog stays shown are not picked up.
    val videoSpeedOptions = remember { mutableStateListOf<SpeedOption>().apply { addAll(speedOptions) } }
    // Same as the speed list: a qualityOptions change after first composition is ignored.
    val videoQualityOptions = remember { mutableStateListOf<QualityOption>().apply { addAll(qualityOptions) } }

    // Resets the state of the menu when the component is disposed.
    DisposableEffect(Unit) {
        // The Unit key means the effect never restarts, so this runs only once, when the dialog
        // leaves composition.
        onDispose {
            videoMenuState.value = VideoMenu.MAIN_MENU
        }
    }

    // Updates the selected state of video options and triggers the quality event.
    val onQualityEvent = VideoOptionSelectHandler(videoQualityOptions, dialogEvents, 0)

    // Updates the selected state of video options and triggers the speed event.
    val onSpeedEvent = VideoOptionSelectHandler(videoSpeedOptions, dialogEvents, 1)

    // Forwards the event to the predetermined dismiss handler
    val onDismissEvent: () -> Unit = {
        dialogEvents.onDismiss()
    }

    /**
     * Wraps the above VideoDialogEvents functions so that the dialog can:
     * Receive selection events and updates the speed/quality option state.
     * Receive dismissal events and then call the dialog's predetermined dismiss handler
     */
    val interceptingEventHandlers = VideoDialogEvents(
        onQualitySelected = onQualityEvent,
        onSpeedSelected = onSpeedEvent,
        onDismiss = onDismissEvent
    )

    // Maps the state of the menu to the displayed menu component.
    when (videoMenuState.value) {

        // Only this menu's dismissal reaches dialogEvents.onDismiss. The submenus' dismiss only
        // returns here.
        VideoMenu.MAIN_MENU -> {
            // With none selected the row shows no option text. If several are selected, the first
            // one wins.
            val selectedSpeedOption = videoSpeedOptions.firstOrNull { it.selected }
            // A quality pick marks the options with the chosen text as selected.
            val selectedQualityOption = videoQualityOptions.firstOrNull { it.selected }

            // Compose top level options
            val options = listOf(
                TopLevelOption(
                    menu = VideoMenu.SPEED_MENU,
                    text = stringResource(R.string.speed),
                    subtitle = selectedSpeedOption?.text,
                    iconRes = R.drawable.ic_speed
                ),
                TopLevelOption(
                    menu = VideoMenu.QUALITY_MENU,
                    text = stringResource(R.string.quality),
                    subtitle = selectedQualityOption?.text,
                    iconRes = R.drawable.ic_video_on
                )
            )

            // This is where the main menu gets created
            CustomVideoMenu(
                events = VideoMenuEvents(
                    onDismiss = interceptingEventHandlers.onDismiss,
                    onNavigate = { option ->
                        videoMenuState.value = (option as TopLevelOption).menu
                    }
                ),
                videoOptions = options,
                dialogPosition = dialogPosition
            )
        }

        // Picking a speed keeps this submenu open, because videoMenuState is left unchanged. Only
        // dismissing it returns to the main menu.
        VideoMenu.SPEED_MENU -> {
            // Speed options submenu; dismissing it returns to the main menu
            CustomVideoMenu(
                events = VideoMenuEvents(
                    onDismiss = {
                        videoMenuState.value = VideoMenu.MAIN_MENU
                    },
                    onNavigate = VideoOptionEventDispatcher(interceptingEventHandlers, 0)
                ),
                videoOptions = videoSpeedOptions,
                topBarTitle = stringResource(R.string.speed),
                dialogPosition = dialogPosition
            )
        }

        // A quality pick updates selection and notifies dialogEvents, but leaves this submenu
        // showing until it is dismissed.
        VideoMenu.QUALITY_MENU -> {
            // Quality options submenu; dismissing it returns to the main menu
            CustomVideoMenu(
                events = VideoMenuEvents(
                    onDismiss = {
                        videoMenuState.value = VideoMenu.MAIN_MENU
                    },
                    onNavigate = VideoOptionEventDispatcher(interceptingEventHandlers, 1)
                ),
                videoOptions = videoQualityOptions,
                topBarTitle = stringResource(R.string.quality),
                dialogPosition = dialogPosition
            )
        }
    }
}
