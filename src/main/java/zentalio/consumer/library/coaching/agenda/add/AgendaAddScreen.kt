package zentalio.consumer.library.coaching.agenda.add

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import zentalio.consumer.common.ui.compose.ButtonAccent
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.kajabiapp.R

data class AgendaAddClickActions(
    val onAddClick: (String) -> Unit = { defaultOnAddClick(it) },
    val onSearchChanged: (String) -> Unit = {}
) {
    companion object {
        /** No handler given: adding does nothing. */
        fun defaultOnAddClick(title: String) = Unit
    }
}

/** The typed text is shown and handed on. */
fun onTextChange(clickActions: AgendaAddClickActions, title: MutableState<String>, text: String) {
    title.value = text
    clickActions.onSearchChanged(text)
}

@Composable
fun AgendaAddScreen(clickActions: AgendaAddClickActions) {
    val title = rememberSaveable { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxWidth().padding(AppDimensions.padding)) {
        OutlinedTextField(
            value = title.value,
            onValueChange = { onTextChange(clickActions, title, it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.agenda_item)) }
        )
        Spacer(Modifier.height(AppDimensions.padding))
        ButtonAccent(
            text = stringResource(R.string.save),
            enabled = title.value.isNotBlank(),
            onClick = { clickActions.onAddClick(title.value) }
        )
    }
}
