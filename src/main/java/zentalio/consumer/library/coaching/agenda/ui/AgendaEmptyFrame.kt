/*
 * Draws the agenda's empty state: a centred message and, only for members who can edit, a button
 * that runs the given add-item handler. With no handler given, the button does nothing.
 */
package zentalio.consumer.library.coaching.agenda.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.ButtonAccent
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.kajabiapp.R

data class AgendaEmptyClickActions(val addAgendaItem: () -> Unit = { defaultAction() }) {
    /** The handler used where none is given: it does nothing (Unit as an object, for Java callers). */
    companion object {
        @JvmStatic
        fun defaultAction(): Any = Unit
    }
}

@Composable
internal fun AgendaEmptyFrame(canEdit: Boolean, clickActions: AgendaEmptyClickActions) {
    // Fills the screen and centres on both axes, so the message sits mid-screen.
    Column(
        modifier = Modifier.fillMaxSize().padding(AppDimensions.padding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The bottom padding separates the message from the button below it.
        Text(
            text = stringResource(R.string.no_agenda_items),
            modifier = Modifier.padding(bottom = AppDimensions.padding),
            style = appTextStyle(fontSize = 16.sp, color = TextColor.Charcoal200)
        )
        // Read-only viewers see only the message.
        if (canEdit) {
            ButtonAccent(text = stringResource(R.string.add_agenda_item), onClick = clickActions.addAgendaItem)
        }
    }
}

/**
 * Shows the editable case, with the add button.
 */
@Preview
@Composable
fun AgendaEmptyFramePreview() {
    AgendaEmptyFrame(true, AgendaEmptyClickActions())
}

@Composable
fun AgendaEmptyFrameContent() {
    // Shows the read-only case: the message, no button.
    AgendaEmptyFrame(false, AgendaEmptyClickActions())
}
