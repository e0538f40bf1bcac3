/*
 * Draws a session's agenda as a scrolling list. Each row shows a completion mark, the title and,
 * for members who can edit, a delete button. Rows call back through AgendaItemsClickActions with
 * the tapped item. The list keeps no state, so whether an item shows as done comes only from the
 * completed flag in the data passed in.
 */
package zentalio.consumer.library.coaching.agenda.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.library.coaching.agenda.domain.AgendaItemDomain
import zentalio.consumer.library.coaching.agenda.domain.AgendaItemsDomain
import zentalio.kajabiapp.R

/**
 * deleteAgendaItem has no default, so each caller must supply a delete handler; the row tap
 * defaults to doing nothing.
 */
data class AgendaItemsClickActions(
    val clickAgendaItem: (AgendaItemDomain) -> Unit = { defaultOnItemClick(it) },
    val deleteAgendaItem: (AgendaItemDomain) -> Unit
) {
    /** The handlers used where none is given: they do nothing. */
    companion object {
        fun defaultOnItemClick(agendaItem: AgendaItemDomain) = Unit
        fun defaultOnJoinClick(agendaItem: AgendaItemDomain) = Unit
    }
}

/** The agenda items; a tap ticks one off, the bin deletes it (both only when the member can edit). */
@Composable
internal fun AgendaItemsFrame(data: AgendaItemsDomain, canEdit: Boolean, clickActions: AgendaItemsClickActions) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Items are keyed by id so rows keep their identity when the list changes; two items with
        // the same id make LazyColumn throw.
        items(data.items, key = { it.id }) { item ->
            AgendaItem(item, canEdit, clickActions)
            // A divider follows every row, the last one included.
            customDivider()
        }
    }
}

/** One item: its tick, title and (when the member can edit) its bin. */
@Composable
internal fun AgendaItem(item: AgendaItemDomain, canEdit: Boolean, clickActions: AgendaItemsClickActions) {
    // The whole row is the tap target, disabled when the member can't edit; onClickLabel gives the
    // title to accessibility services.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = canEdit, onClickLabel = item.title) { clickActions.clickAgendaItem(item) }
            .padding(AppDimensions.padding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Completed items show a filled check, others a dashed circle; the title beside it already
        // names the row, so the image has no description.
        Image(
            painter = painterResource(if (item.completed) R.drawable.ic_check_circle_filled else R.drawable.ic_circle_dashed),
            contentDescription = null,
            modifier = Modifier.size(AppDimensions.iconSize)
        )
        // weight(1f) gives the title the space between icon and bin, pushing the bin to the end.
        // Done items turn lighter and are struck through.
        Text(
            text = item.title,
            modifier = Modifier.padding(start = AppDimensions.padding).weight(1f),
            style = appTextStyle(
                fontSize = 16.sp,
                color = if (item.completed) TextColor.Charcoal200 else TextColor.Charcoal400,
                decoration = if (item.completed) TextDecoration.LineThrough else TextDecoration.None
            )
        )
        if (canEdit) {
            // The bin handles its own tap, which goes to deleteAgendaItem rather than to the row's
            // handler.
            Image(
                painter = painterResource(R.drawable.ic_trash),
                contentDescription = stringResource(R.string.delete),
                modifier = Modifier
                    .size(AppDimensions.iconSize)
                    .clickable(onClickLabel = stringResource(R.string.delete)) { clickActions.deleteAgendaItem(item) }
            )
        }
    }
}

/**
 * One done and one open item, so the previews show both styles.
 */
private val previewItems = AgendaItemsDomain(
    listOf(AgendaItemDomain(1L, "Review last week's goals", true), AgendaItemDomain(2L, "Repot the fern", false))
)

@Preview
@Composable
fun AgendaItemsFramePreview() {
    AgendaItemsFrame(previewItems, true, AgendaItemsClickActions(deleteAgendaItem = {}))
}

@Composable
fun AgendaItemsFrameContent() {
    AgendaItemsFrame(previewItems, false, AgendaItemsClickActions(deleteAgendaItem = {}))
}
