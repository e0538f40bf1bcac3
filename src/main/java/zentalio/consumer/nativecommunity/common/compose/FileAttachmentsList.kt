/*
 * Renders a list of document and audio attachments as full-width bordered cards. Each card shows
 * the file name, a human-readable size and an uppercase extension badge. fileAttachmentsList walks
 * the files in order and gives each card a click handler built by AttachmentClickAction from the
 * rendering context, the post and the callbacks. That handler is memoised with remember, so it is
 * rebuilt only when one of those inputs changes. DocumentAndAudioFileItem picks its spoken
 * description from isAudioFile and formats sizes in steps of 1024.
 */
package zentalio.consumer.nativecommunity.common.compose

import zentalio.consumer.nativecommunity.common.domain.isAudioFile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.util.Locale

import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.nativecommunity.feed.domain.File
import zentalio.consumer.nativecommunity.feed.domain.Post
import zentalio.kajabiapp.R

/**
 * Document and audio file item with card wrapper, file type badge, and details.
 * 
 * @param file File domain model to display
 * @param onClick Callback when item is clicked
 */
@Composable
fun DocumentAndAudioFileItem(
    file: File,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both descriptions are resolved; the file type picks one when semantics are applied
    val audioDescription = stringResource(
        R.string.accessibility_audio_file_open,
        file.name ?: stringResource(R.string.untitled_audio)
    )
    val documentDescription = stringResource(
        R.string.accessibility_document_open,
        file.name ?: stringResource(R.string.untitled_document)
    )

    // The whole card is the click target, so tapping the name, size or badge all call onClick.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .semantics(mergeDescendants = false) {
                // The description names the file, or falls back to the untitled string when the
                // name is null; the child Texts are not merged into this node.
                contentDescription = if (file.isAudioFile()) audioDescription else documentDescription
            },
        shape = RoundedCornerShape(AppDimensions.n),
        backgroundColor = colorResource(R.color.grey_100),
        border = androidx.compose.foundation.BorderStroke(1.dp, colorResource(R.color.grey_400)),
        elevation = 0.dp
    ) {
        // The details column takes weight 1f, so it fills the leftover width and pushes the fixed
        // 32dp badge to the end of the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppDimensions.h),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // File details
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // File name (if present)
                val fileName = file.name
                // A null name hides the name row entirely, although the accessibility description
                // still uses the untitled fallback.
                if (fileName != null) {
                    Text(
                        text = fileName,
                        modifier = Modifier.padding(end = AppDimensions.h),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = appTextStyle(
                            AppFontWeight.Medium,
                            14.sp,
                            TextColor.Charcoal400
                        )
                    )
                }

                // File size (if present)
                val fileSize = file.size
                // A null size hides both the spacer and the size line, so the name does not get
                // trailing space.
                if (fileSize != null) {
                    Spacer(modifier = Modifier.height(AppDimensions.g / 2))
                    // The size is converted to Long so every comparison and division below works
                    // on one type.
                    val sizeInBytes = fileSize.toLong()
                    // The first matching branch wins, giving B, KB, MB or GB with one decimal. For
                    // example, 500 gives "500 B", 1536 gives 1536 / 1024.0 = 1.5, shown as "1.5
                    // KB", and 3145728 gives "3.0 MB".
                    val formatFileSizeText = when {
                        sizeInBytes < 1024 -> "$sizeInBytes B"
                        // Locale.getDefault() decides the decimal separator, so 1536 bytes may
                        // appear as "1,5 KB" in some locales.
                        sizeInBytes < 1024 * 1024 -> String.format(Locale.getDefault(), "%.1f KB", sizeInBytes / 1024.0)
                        sizeInBytes < 1024 * 1024 * 1024 -> String.format(Locale.getDefault(), "%.1f MB", sizeInBytes / (1024.0 * 1024.0))
                        else -> String.format(Locale.getDefault(), "%.1f GB", sizeInBytes / (1024.0 * 1024.0 * 1024.0))
                    }

                    Text(
                        text = formatFileSizeText,
                        style = appTextStyle(
                            fontSize = 12.sp,
                            color = TextColor.Charcoal200
                        )
                    )
                }
            }

            // File type badge (if present)
            val fileType = file.extension
            // The badge is shown only when an extension exists; for example, "pdf" is displayed as
            // "PDF" at 8sp inside a 32dp box.
            if (fileType != null) {
                Box(
                    modifier = Modifier
                        .background(
                            color = colorResource(R.color.grey_300),
                            shape = RoundedCornerShape(AppDimensions.n / 2)
                        )
                        .size(32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = fileType.uppercase(),
                        style = appTextStyle(
                            AppFontWeight.Medium,
                            8.sp,
                            TextColor.Charcoal400
                        )
                    )
                }
            }
        }
    }
}

/**
 * Reusable file attachments list component for files.
 * Renders all files in a vertical column with consistent spacing and click handling
 * based on the specified context.
 * 
 * @param files List of files to display
 * @param onFileClick Callback when any file is clicked
 * @param context Context where attachments are being rendered (default: COMMENT)
 * @param post Post object the attachments belong to
 * @param onPostClick Callback for post click (optional)
 */
@Composable
fun fileAttachmentsList(
    files: List<File>,
    onFileClick: (File) -> Unit,
    modifier: Modifier = Modifier,
    context: AttachmentContext = AttachmentContext.COMMENT,
    post: Post? = null,
    onPostClick: ((Post) -> Unit)? = null
) {
    // An empty list renders nothing at all, not even the leading spacer.
    if (files.isNotEmpty()) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(AppDimensions.g),
            horizontalAlignment = Alignment.Start
        ) {
            // Because the column uses spacedBy, this spacer plus the arrangement gap leave a space
            // of twice AppDimensions.g above the first card.
            Spacer(modifier = Modifier.height(AppDimensions.g))
            files.forEach { file ->
                DocumentAndAudioFileItem(
                    file = file,
                    onClick = remember(context, post, onPostClick, onFileClick, file) {
                        // The callback is keyed on all five inputs, so a new onFileClick or
                        // onPostClick lambda from the caller rebuilds it on recomposition. The
                        // result of this call is passed directly as the card's onClick.
                        AttachmentClickAction(context, post, onFileClick, file, onPostClick)
                    }
                )
            }
        }
    }
}
