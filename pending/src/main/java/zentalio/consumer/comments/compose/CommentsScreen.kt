package zentalio.consumer.comments.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.comments.CommentsViewModel
import zentalio.consumer.comments.domain.CommentDomain
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.kajabiapp.R

/**
 * The lesson's comments with their replies; the last row asks for the next page. While comments
 * are open, a field at the bottom writes a comment, or a reply to the comment picked with "Reply".
 */
@Composable
fun CommentsScreen(viewModel: CommentsViewModel, toolbarViewModel: ToolbarViewModel) {
    when (val state = viewModel.viewState.observeAsState().value) {
        is CommentsViewModel.ViewState.Loading -> toolbarViewModel.setConfiguration(state.toolbarConfiguration)
        is CommentsViewModel.ViewState.Success -> {
            toolbarViewModel.setConfiguration(state.toolbarConfiguration)
            var replyTo by remember { mutableStateOf<CommentDomain?>(null) }
            Column(modifier = Modifier.fillMaxSize()) {
                LazyColumn(modifier = Modifier.weight(1f)) {
                    if (state.comments.isEmpty()) {
                        item { Text(stringResource(R.string.no_comments_yet), modifier = Modifier.padding(AppDimensions.contentPadding)) }
                    }
                    itemsIndexed(state.comments, key = { _, comment -> comment.id }) { index, comment ->
                        CommentRow(comment, onReply = if (state.canComment) ({ replyTo = comment }) else null)
                        comment.replies.forEach { reply ->
                            Row {
                                Spacer(Modifier.width(48.dp))
                                CommentRow(reply, onReply = if (state.canComment) ({ replyTo = reply }) else null)
                            }
                        }
                        customDivider()
                        if (index == state.comments.lastIndex && !state.isLastPage) {
                            LaunchedEffect(state.comments.size) { viewModel.onLastItemShown() }
                        }
                    }
                }
                if (state.canComment) {
                    CommentInput(replyTo, onCancelReply = { replyTo = null }) { text ->
                        viewModel.postComment(text, replyTo?.id)
                        replyTo = null
                    }
                }
            }
        }
        null -> Unit
    }
}

@Composable
private fun CommentRow(comment: CommentDomain, onReply: (() -> Unit)?) {
    Row(modifier = Modifier.fillMaxWidth().padding(AppDimensions.contentPadding)) {
        Avatar(comment.avatarUrl)
        Spacer(Modifier.width(12.dp))
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(comment.authorName, style = appTextStyle(AppFontWeight.SemiBold, 14.sp, TextColor.Charcoal400))
                Spacer(Modifier.width(8.dp))
                Text(comment.age, style = appTextStyle(fontSize = 12.sp, color = TextColor.Charcoal200))
            }
            Text(comment.body, style = appTextStyle(fontSize = 15.sp, color = TextColor.Charcoal400))
            onReply?.let { TextButton(onClick = it) { Text(stringResource(R.string.reply)) } }
        }
    }
}

@Composable
private fun CommentInput(replyTo: CommentDomain?, onCancelReply: () -> Unit, onSend: (String) -> Unit) {
    var text by remember { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxWidth().padding(AppDimensions.paddingSmall)) {
        replyTo?.let {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("${stringResource(R.string.reply)}: ${it.authorName}", modifier = Modifier.weight(1f))
                TextButton(onClick = onCancelReply) { Text(stringResource(R.string.cancel)) }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = text,
                onValueChange = { text = it },
                placeholder = { Text(stringResource(R.string.write_a_comment)) },
                modifier = Modifier.weight(1f),
            )
            TextButton(
                onClick = {
                    onSend(text)
                    text = ""
                },
                enabled = text.isNotBlank(),
            ) { Text(stringResource(R.string.comment)) }
        }
    }
}
