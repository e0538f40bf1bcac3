/*
 * Renders the lesson details screen by observing the view model's view state and switching on its
 * variant. Empty and Loading only set the toolbar. Dripped and Locked show a message with one
 * button. Published shows either a full-screen video or the regular lesson content. Every branch
 * that finishes normally pushes a toolbar configuration into the shared ToolbarViewModel during
 * composition. A remembered captions dialog state is written from the Published state and drives
 * the captions dialog drawn after the switch, and the up-next modal appears when the Published
 * state asks for it, with user actions sent back to the view model through method references.
 */
package zentalio.consumer.lessondetails

import android.app.Activity
import android.app.PendingIntent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.withStyle

import zentalio.consumer.common.media.audio.service.AudioServiceManager
import zentalio.consumer.common.media.video.MediaVideoWithForcedOrientation
import zentalio.consumer.common.media.video.MediaVideoScreenEvents
import zentalio.consumer.common.media.video.captions.CaptionsDialogDomain
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.common.ui.compose.orientation.ForceOrientation
import zentalio.consumer.common.ui.compose.theme.showToast
import zentalio.consumer.common.ui.image.LoadImageUseCase
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationGone
import zentalio.consumer.coursedetails.compose.CourseDetailsUpNextModal
import zentalio.consumer.lessondetails.LessonDetailsViewModel.ViewCommand
import zentalio.consumer.lessondetails.LessonDetailsViewModel.ViewState
import zentalio.consumer.lessondetails.compose.CaptionsDialog
import zentalio.consumer.lessondetails.compose.LessonDetailsNonPublishedContent
import zentalio.consumer.lessondetails.compose.LessonDetailsPublishedContent
import zentalio.kajabiapp.R

@Composable
fun LessonDetailsScreen(
    viewModel: LessonDetailsViewModel,
    toolbarViewModel: ToolbarViewModel,
    forceOrientation: ForceOrientation,
    manager: AudioServiceManager?,
    screenNavigationRef: () -> ScreenNavigation?,
    intent: PendingIntent?,
    liuc: LoadImageUseCase?
) {
    customDivider()
    // LOADING is the value used until the LiveData emits, so the first composition takes the
    // Loading branch.
    val viewState = viewModel.viewState.observeAsState(LessonDetailsViewModel.LOADING)
    // Kept across recompositions; only the Published branch writes it, so the other branches leave
    // whatever value it last held.
    val captionsDialogState = remember { mutableStateOf<CaptionsDialogDomain?>(null) }

    when (val state = viewState.value) {
        is ViewState.Empty -> {
            toolbarViewModel.setConfiguration(state.toolbarConfiguration)
        }

        is ViewState.Loading -> {
            toolbarViewModel.setConfiguration(state.toolbarConfiguration)
        }

        is ViewState.Dripped -> {
            // With no unlock date the generic "soon" text is shown; otherwise the date is appended
            // in italics after the lead-in text.
            val message = if (state.unlockDate == null) {
                buildAnnotatedString {
                    append(stringResource(R.string.it_will_be_available_soon))
                }
            } else {
                buildAnnotatedString {
                    // Formatting the resource with a literal "%s" and splitting on it keeps only
                    // the text before the placeholder; for a format like "Opens on %s today" the
                    // split gives ["Opens on ", " today"] and only "Opens on " is used, followed
                    // by the italic date.
                    append(stringResource(R.string.it_will_be_available_on, "%s").split("%s")[0])
                    withStyle(
                        style = SpanStyle(
                            fontStyle = FontStyle.Italic
                        )
                    ) {
                        append(state.unlockDate)
                    }
                }
            }
            LessonDetailsNonPublishedContent(
                message = message,
                buttonText = stringResource(R.string.go_back),
                onButtonClick = { viewModel.goBack() }
            )
            toolbarViewModel.setConfiguration(state.toolbarConfiguration)
        }

        is ViewState.Locked -> {
            // Same split as the Dripped branch; part 0 goes before the italic post title and part
            // 1, when the format has text after the placeholder, goes after it.
            val listOfStrings = stringResource(R.string.to_access_it, "%s").split("%s")
            val addendum = "."
            // With no locking post the screen shows a toast, posts ExitScreen straight into the
            // view model's command LiveData and returns from the whole composable, so no toolbar
            // configuration, captions dialog or up-next modal is drawn in that pass.
            val constantText = if (state.lockingPost == null) {
                showToast(stringResource(R.string.something_went_wrong))
                viewModel.viewCommands.value = ViewCommand.ExitScreen
                return
            } else {
                buildAnnotatedString {
                    append(listOfStrings[0])
                    withStyle(
                        style = SpanStyle(
                            fontStyle = FontStyle.Italic
                        )
                    ) {
                        append(state.lockingPost.title)
                    }
                    if (listOfStrings.size > 1) {
                        append(listOfStrings[1])
                    }
                    // The period is always added last, after the optional text following the
                    // title.
                    append(addendum)
                }
            }
            // The button completes the locking post, which is known to be non-null here because
            // the null case returned above.
            LessonDetailsNonPublishedContent(
                message = constantText,
                buttonText = stringResource(R.string.complete_lesson),
                onButtonClick = { viewModel.completeLesson(state.lockingPost) }
            )
            toolbarViewModel.setConfiguration(state.toolbarConfiguration)
        }

        is ViewState.Published -> {
            if (state.isFullScreen) {
                // Without a video source nothing is drawn in full screen, but the toolbar is still
                // set to ConfigurationGone below.
                state.lessonDetails.media.video?.let { videoSource ->
                    MediaVideoWithForcedOrientation(
                        forceOrientation = forceOrientation,
                        media = videoSource,
                        events = MediaVideoScreenEvents(
                            onFullScreenClicked = viewModel::toggleFullScreen,
                            onClosedCaptionsClicked = viewModel::updateCaptionsDialog,
                            createExoPlayerUseCase = viewModel::createExoPlayerUseCase,
                            onExoPlayerReleased = viewModel::onExoPlayerReleased,
                            onRouteSelected = viewModel::onCastingStart,
                            onRouteUnselected = viewModel::onCastingStop,
                            onError = viewModel::recoverBadVideo,
                        ),
                        isFullScreen = true
                    )
                }
                // Full screen uses ConfigurationGone instead of the state's own toolbar
                // configuration.
                toolbarViewModel.setConfiguration(ConfigurationGone())
            } else {
                // Leaving full screen first restores any forced orientation before the regular
                // content is drawn.
                if (forceOrientation.isForced) {
                    forceOrientation.restoreOrientation()
                }

                if (forceOrientation.isLocked) {
                    // The composition's context is the activity whose orientation was forced.
                    (LocalContext.current as Activity).recreate()
                    // Clearing the flag after recreate makes later recompositions skip the
                    // recreate call.
                    forceOrientation.isLocked = false
                }

                LessonDetailsPublishedContent(
                    state = state,
                    viewModel = viewModel,
                    dialog = captionsDialogState,
                    screenNavigationRef = screenNavigationRef,
                    audioServiceManager = manager,
                    pendingIntent = intent,
                    loadImageUseCase = liuc
                )
                toolbarViewModel.setConfiguration(state.toolbarConfiguration)
            }
            // Copied on every Published pass, so a null captionsDialog in the state removes the
            // dialog.
            captionsDialogState.value = state.captionsDialog
        }
    }
    captionsDialogState.value?.let { captionsDialogDomain ->
        CaptionsDialog(
            domain = captionsDialogDomain,
            actions = DialogClickActions(
                onItemSelected = viewModel::selectCaptions,
                onDismiss = viewModel::dismissCaptionsDialog
            )
        )
    }

    // The modal is only drawn for a Published state whose showUpNextModal is true; each upgrade
    // click builds a new LessonDetailsDeferredAction from the navigation lookup and view model and
    // runs it.
    val shouldShowUpNextModal = (viewState.value as? ViewState.Published)?.showUpNextModal == true
    if (shouldShowUpNextModal) {
        CourseDetailsUpNextModal(
            onDismiss = viewModel::dismissUpNextModal,
            onUpgradeClicked = { LessonDetailsDeferredAction(screenNavigationRef, viewModel).invoke() }
        )
    }
} // LessonDetailsScreen
