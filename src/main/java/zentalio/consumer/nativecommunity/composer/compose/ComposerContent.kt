package zentalio.consumer.nativecommunity.composer.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.R
import zentalio.consumer.comments.compose.Avatar
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.nativecommunity.composer.ComposerUiState
import zentalio.consumer.nativecommunity.feed.domain.Post

@Composable
fun ComposerContent(
    uiState: ComposerUiState,
    title: String,
    post: Post?,
    onPrimaryAction: (String) -> Unit,
    onSecondaryAction: (Int) -> Unit
) {

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 50.dp),
    ) {
        // This item is added even without a post and then draws nothing, so the list always holds
        // three items.
        item { ComposerContentPost(post) }
        item { ComposerContentHeader(title, uiState, onPrimaryAction) }
        item { ComposerContentMedia(uiState, onSecondaryAction) }
    }
}

/** The post being replied to; draws nothing without one. */
@Composable
fun ComposerContentPost(post: Post?) {
    post?.let {
        ComposerHeader(post = post)
    }
}

/** The avatar and the reply's text field. */
@Composable
fun ComposerContentHeader(text: String, state: ComposerUiState, onTextChanged: (String) -> Unit) {
    Row(
        modifier = Modifier.padding(start = AppDimensions.h, top = AppDimensions.h, end = AppDimensions.h),
        verticalAlignment = Alignment.Top
    ) {
        Avatar(avatarUrl = text)
        // The field is controlled: it shows state.text, and each edit goes only to
        // onTextChanged, so typed text appears only once the caller updates state.
        // Weight 1f gives it the width left beside the avatar.
        TextField(
            modifier = Modifier.weight(1f),
            value = state.text,
            onValueChange = onTextChanged,
            textStyle = TextStyle(fontSize = 17.sp),
            placeholder = { Text(text = stringResource(R.string.composer_placeholder)) },
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
                cursorColor = Color.Black,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ),
        )
    }
}

/** The attachments of the reply, the one uploading marked. */
@Composable
fun ComposerContentMedia(state: ComposerUiState, onRemoveMediaItem: (Int) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppDimensions.i, vertical = AppDimensions.g),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Example: with three attachments and an upload running, the index is 2. With an
        // empty list the index is also -1, which is the same as no upload.
        Spacer(modifier = Modifier.width(AppDimensions.k))
        // While uploading, the last attachment is the one in progress; -1 means none
        MediaAttachments(
            state.media,
            if (state.isUploading) state.media.size - 1 else -1,
            state.uploadProgressPercent,
            Modifier,
            onRemoveMediaItem,
        )
    }
}
