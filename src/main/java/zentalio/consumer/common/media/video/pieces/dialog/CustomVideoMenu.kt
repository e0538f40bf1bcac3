package zentalio.consumer.common.media.video.pieces.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup

/** A menu of video options opened under the player's options button; [topBarTitle] heads a submenu. */
@Composable
internal fun CustomVideoMenu(
    events: VideoMenuEvents,
    videoOptions: List<VideoOption>,
    topBarTitle: String? = null,
    dialogPosition: MenuPosition,
) {
    Popup(
        alignment = Alignment.TopEnd,
        offset = IntOffset(0, dialogPosition.offsetY.toInt()),
        onDismissRequest = events.onDismiss,
    ) {
        Surface(shadowElevation = 4.dp, modifier = Modifier.widthIn(min = 200.dp, max = 280.dp)) {
            LazyColumn {
                topBarTitle?.let { title ->
                    item {
                        Text(
                            title,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.clickable(onClick = events.onDismiss).padding(16.dp),
                        )
                    }
                }
                items(videoOptions) { option -> VideoMenuOption(option, videoOptions, events) }
            }
        }
    }
}

/** One option of [options]; picking it is passed to [events]. */
@Composable
internal fun VideoMenuOption(option: VideoOption, @Suppress("UNUSED_PARAMETER") options: List<VideoOption>, events: VideoMenuEvents) {
    DialogOptionItem(option) { events.onNavigate(option) }
}

/** One row: icon, text, the current value under it, and a mark when selected. */
@Composable
internal fun DialogOptionItem(option: VideoOption, onClick: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        option.iconRes?.let {
            Icon(painterResource(it), contentDescription = null)
            Spacer(Modifier.width(12.dp))
        }
        Column(Modifier.weight(1f)) {
            Text(option.text)
            option.subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
        if (option.selected) Text("✓")
    }
}
