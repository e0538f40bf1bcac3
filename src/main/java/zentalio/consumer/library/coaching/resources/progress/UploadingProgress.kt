package zentalio.consumer.library.coaching.resources.progress

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.library.coaching.resources.domain.ProgressDomain
import zentalio.kajabiapp.R

/** The clicks of an upload in progress: cancel it while it runs, retry it after it failed. */
data class UploadingProgressClickActions(
    val onCancel: () -> Unit = { defaultOnCancel() },
    val onRetry: () -> Unit = { defaultOnRetry() }
) {
    /** The handlers used where none is given: they do nothing (Unit as an object, for Java callers). */
    companion object {
        @JvmStatic
        fun defaultOnCancel(): Any = Unit

        @JvmStatic
        fun defaultOnRetry(): Any = Unit
    }
}

fun onCancelUpload(actions: UploadingProgressClickActions) = actions.onCancel()

/** A file being uploaded, with cancel while it runs, and retry after it failed. */
@Composable
fun UploadingProgress(progress: ProgressDomain, clickActions: UploadingProgressClickActions = UploadingProgressClickActions()) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = AppDimensions.padding), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) { UploadingProgress(progress) }
        if (progress.failed) {
            TextButton(onClick = clickActions.onRetry) { Text(stringResource(R.string.try_again)) }
        }
        TextButton(onClick = clickActions.onCancel) { Text(stringResource(R.string.cancel)) }
    }
}

/** The uploading file's name over how much of it is sent; a failed upload says so. */
@Composable
fun UploadingProgress(progress: ProgressDomain) {
    Text(progress.fileName, maxLines = 1, style = appTextStyle(fontSize = 15.sp))
    if (progress.failed) {
        Text(stringResource(R.string.file_upload_fail), style = appTextStyle(fontSize = 13.sp, color = TextColor.Charcoal200))
    } else {
        LinearProgressIndicator(progress = progress.percent / 100f, modifier = Modifier.fillMaxWidth())
    }
}

@Preview
@Composable
fun UploadingProgressPreview1() {
    UploadingProgress(ProgressDomain("fern-photo.png", 40), UploadingProgressClickActions())
}

@Preview
@Composable
fun UploadingProgressPreview2() {
    UploadingProgress(ProgressDomain("fern-photo.png", 40, failed = true), UploadingProgressClickActions())
}
