/*
 * Renders a black full-screen viewer for one or more feed files and can open a separate video
 * player activity. FullScreenMediaViewer shows a single file directly, or a horizontal pager with
 * a "current/total" counter, and always overlays a close button that calls onDismiss. Each
 * rendered file receives a callback that runs openVideoPlayer. That function picks a URL from the
 * file's calculated URL or path, filters it through isVideoUrl and starts VideoPlayerActivity with
 * it. It logs instead when no URL qualifies or when the launch throws.
 */
package zentalio.consumer.nativecommunity.postdetails.compose

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.R
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.nativecommunity.feed.domain.File
import zentalio.consumer.videoplayer.VideoPlayerActivity
import kotlin.math.max

@Composable
fun FullScreenMediaViewer(
  files: List<File>,
  initialIndex: Int,
  onDismiss: () -> Unit,
  modifier: Modifier
) {
  val context = LocalContext.current

  Box(modifier = modifier.fillMaxSize().background(Color.Black)) {
    // Exactly one file skips the pager and the counter, and an empty list falls through to the
    // pager branch.
    if (files.size == 1) {
      FullScreenSingleMedia(
        files.first(),
        { file -> openVideoPlayer(context, file) },
      )
    } else {
      // Multiple files - show pager
      val validInitialPage = initialIndex.coerceIn(0, max(0, files.size - 1))
      // initialIndex is first clamped into the page range, so index 7 with 3 files opens page 2
      // and -1 opens page 0. Wrapping the bound in max(0, ...) keeps coerceIn's upper bound from
      // dropping below 0 when the list is empty.
      val pagerState =
        rememberPagerState(initialPage = validInitialPage, pageCount = { files.size })

      // weight(1f) gives the pager all the height left after the counter row below it.
      Column(modifier = Modifier.fillMaxSize()) {
        // Horizontal pager for files
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
          FullScreenSingleMedia(files[page], { file -> openVideoPlayer(context, file) })
        }

        // Page indicator for multiple files
        Box(modifier = Modifier.fillMaxWidth().padding(AppDimensions.paddingMedium), contentAlignment = Alignment.Center) {
            // currentPage is zero-based, hence the +1, so the second of three files reads 2/3.
            Text(
                text = "${pagerState.currentPage + 1}/${files.size}",
                color = Color.White,
                style =
                    appTextStyle(
                        fontSize = 16.sp
                    ),
                textAlign = TextAlign.Center)
        }
      }
    }

    // Simple close button at top
    IconButton(
      onClick = onDismiss,
      modifier =
        Modifier.align(Alignment.TopEnd)
          .padding(AppDimensions.paddingMedium)
          .size(AppDimensions.iconButtonSize)
          .background(Color.Black.copy(alpha = 0.4f), CircleShape)
          .border(2.dp, Color.White.copy(alpha = 0.27f), CircleShape)
          .semantics { role = Role.Button },
    ) {
      // The button is the last child of the Box, so it is drawn over the media on every page.
      Icon(
        imageVector = Icons.Default.Close,
        contentDescription = stringResource(R.string.action_close),
        tint = Color.White,
        modifier = Modifier.size(AppDimensions.iconSize))
    }
  }
}

/**
 * Nothing is launched for a file unless isVideo is true and one of its URLs passes isVideoUrl.
 */
fun openVideoPlayer(context: Context, file: File) {
  // Pick the playable video URL; files with a Wistia id only use the calculated URL
  val pathUrl =
    if (file.isVideo && file.path != null && isVideoUrl(file.path)) {
      file.path
    } else null
  val calculatedUrl =
    if (file.isVideo && file.calculatedUrl != null && isVideoUrl(file.calculatedUrl))
    file.calculatedUrl
    else null
  // A non-empty wistiaId limits the choice to the calculated URL and ignores path entirely.
  // Otherwise the calculated URL wins over path. For example, a video whose path ends in .mp4 but
  // whose calculatedUrl is null gets no URL if it has a wistiaId, and plays from path if it does
  // not.
  val finalUrl =
    if (!file.wistiaId.isNullOrEmpty()) {
      if (calculatedUrl != null && isVideoUrl(calculatedUrl)) calculatedUrl else null
    } else {
      if (calculatedUrl != null && isVideoUrl(calculatedUrl)) calculatedUrl
      else if (pathUrl != null && isVideoUrl(pathUrl)) pathUrl else null
    }
  // Launch VideoPlayerActivity if video URL available
  if (finalUrl != null && finalUrl.isNotEmpty()) {
    // Launch failures, such as a missing activity, are reported through Logger instead of crashing
    // the viewer.
    try {
      val videoIntent = Intent(context, VideoPlayerActivity::class.java)
      // The player receives the chosen URL under the VIDEO_URL extra key.
      videoIntent.putExtra("VIDEO_URL", finalUrl)
      context.startActivity(videoIntent)
    } catch (e: Exception) {
      Logger.logErrorReport("FullScreenMediaViewer", e, "Error launching video player")
    }
  } else {
    // Non-video files and videos whose URLs all fail the checks end up here and only log a
    // warning.
    Logger.logWarn(
      "FullScreenMediaViewer",
      "No valid video URL found for file: ${file.name}",
      false)
  }
}

fun isVideoUrl(url: String): Boolean {
  if (url.isEmpty()) return false
  if (url.contains("thumbnail", ignoreCase = true)) return false

  val hasValidScheme =
    url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")
  if (!hasValidScheme) return false

  val videoExtensions = listOf(".mp4", ".m3u8", ".webm", ".mkv", ".avi", ".mov")
  val videoHosts = listOf("wistia.com", "youtube.com", "vimeo.com")

  return videoExtensions.any { url.contains(it, ignoreCase = true) } ||
    videoHosts.any { url.contains(it, ignoreCase = true) } ||
    url.contains("embed", ignoreCase = true)
}
