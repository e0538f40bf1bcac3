/*
 * Stacks overlays over one scrolling column inside a full-size box. The frame holds no state of
 * its own apart from the snackbar host. Every tap is forwarded to a LessonEvents callback. The
 * confetti and snackbar appear and disappear as the caller changes isConfettiPlaying and
 * snackBarDomain, and their end callbacks are how the caller learns to clear them.
 */
package zentalio.consumer.lessondetails.compose

import android.app.PendingIntent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.media.audio.service.AudioServiceManager
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.PlayLottieAnimation
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.common.ui.image.LoadImageUseCase
import zentalio.consumer.lessondetails.LessonEvents
import zentalio.consumer.lessondetails.SnackBarDomain
import zentalio.consumer.lessondetails.domain.LessonDetailsDomain
import zentalio.kajabiapp.R

/**
 * A published lesson: its video, audio or image on top, then title, complete and favorite toggles,
 * the begin button of quizzes, the description, downloads, comments and the next lesson.
 */
@Composable
fun LessonDetailsFrame(
    lessonDetails: LessonDetailsDomain,
    lessonEvents: LessonEvents,
    isConfettiPlaying: Boolean,
    snackBarDomain: SnackBarDomain?,
    mediaNotificationsIntent: PendingIntent?,
    audioServiceManager: AudioServiceManager?,
    onCloseScreen: () -> ScreenNavigation?,
    loadImageUseCase: LoadImageUseCase?,
    onSnackbarDismissed: () -> Unit,
) {
    // The outer box lets the confetti and the snackbar draw over the column, so they do not scroll
    // with it.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            LessonDetailsMediaHeader(lessonDetails, mediaNotificationsIntent, audioServiceManager, lessonEvents)
            Column(modifier = Modifier.padding(AppDimensions.horizontalPadding)) {
                // Category name and position are joined with a middle dot; for example, Basics and
                // 2 render as Basics · 2.
                Text(
                    "${lessonDetails.categoryName} · ${lessonDetails.categoryPosition}",
                    style = appTextStyle(fontSize = 13.sp, color = TextColor.Charcoal200),
                )
                Text(lessonDetails.title, style = appTextStyle(AppFontWeight.Bold, 20.sp, TextColor.Charcoal500))
                // Duration is an empty string when the lesson has none, so the line is dropped
                // instead of being left blank.
                if (lessonDetails.duration.isNotEmpty()) {
                    Text(lessonDetails.duration, style = appTextStyle(fontSize = 13.sp, color = TextColor.Charcoal200))
                }
            }
            // A locked lesson gets no complete toggle, but the favorite toggle still shows.
            ActionButtons(
                showCompleteButton = !lessonDetails.isLocked,
                isCompleteChecked = lessonDetails.isCompleted,
                onCompleteCheckedChange = lessonEvents.onCompleteCheckedChange,
                isFavoriteChecked = lessonDetails.isFavorite,
                onFavoriteCheckedChange = lessonEvents.onFavoriteCheckedChange,
            )
            lessonDetails.beginButtonDomain?.let { BeginButton(lessonEvents, it, Modifier) }
            // The bottom section is left out entirely if the description is null or blank, or if
            // no image loader is given.
            if (!lessonDetails.description.isNullOrBlank() && loadImageUseCase != null) {
                LessonDetailsBottomSection(lessonDetails, lessonEvents, onCloseScreen, Modifier.fillMaxWidth(), loadImageUseCase)
            }
            // The download and comment links appear only when their labels are set, and each opens
            // its own screen through its event.
            lessonDetails.downloadCount?.let { TextButton(onClick = lessonEvents.onDownloadsClicked) { Text(it) } }
            lessonDetails.commentLabel?.let { TextButton(onClick = lessonEvents.onCommentsClicked) { Text(it) } }
            // Tapping the next-lesson row passes the next lesson's id, its type and its category's
            // published state to onNextLessonClicked.
            lessonDetails.postNext?.let { next ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { lessonEvents.onNextLessonClicked(next.id, next.postType, next.categoryPublishedState) }
                        .padding(AppDimensions.horizontalPadding),
                ) {
                    Text(stringResource(R.string.up_next), style = appTextStyle(AppFontWeight.SemiBold, 13.sp, TextColor.Charcoal200))
                    Text(next.title, style = appTextStyle(AppFontWeight.SemiBold, 16.sp, TextColor.Charcoal400))
                }
            }
            Spacer(Modifier.height(AppDimensions.bottomScreenPadding))
        }
        // Confetti covers the whole frame while the flag is set; onConfettiAnimationEnded is
        // called when the animation finishes.
        if (isConfettiPlaying) {
            PlayLottieAnimation(onAnimationEnd = lessonEvents.onConfettiAnimationEnded, modifier = Modifier.fillMaxSize())
        }
        snackBarDomain?.let { snackBar ->
            val hostState = remember { SnackbarHostState() }
            // Keyed on the snackbar domain. showSnackbar suspends until the snackbar is dismissed
            // or times out, and then onSnackbarDismissed asks the caller to clear it. If a new
            // snackbar arrives first, the old effect is cancelled and that callback is skipped.
            LaunchedEffect(snackBar) {
                hostState.showSnackbar(snackBar.message)
                onSnackbarDismissed()
            }
            Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                CustomSnackbar(hostState, onSnackbarDismissed, snackBar.message)
            }
        }
    }
}
