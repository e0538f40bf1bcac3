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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import zentalio.consumer.common.ui.compose.ButtonAccent
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.library.coaching.agenda.add.domain.AgendaAddItemDomain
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

/** Adding an item to a session's agenda: the toolbar of the view model, and the item's title to type. */
@Composable
fun AgendaAddScreen(viewModel: AgendaAddViewModel, toolbarViewModel: ToolbarViewModel) {
    toolbarViewModel.setConfiguration(viewModel.toolbarConfiguration)
    val title = rememberSaveable { mutableStateOf("") }
    AgendaAddItem(
        AgendaAddItemDomain(title.value),
        AgendaAddClickActions(
            onAddClick = { viewModel.onAddClicked(it) },
            onSearchChanged = { title.value = it; onSearchChanged(viewModel, it) }
        )
    )
}

/** The title field and its save button; a blank title can't be saved. */
@Composable
fun AgendaAddItem(domain: AgendaAddItemDomain, clickActions: AgendaAddClickActions) {
    Column(modifier = Modifier.fillMaxWidth().padding(AppDimensions.padding)) {
        OutlinedTextField(
            value = domain.title,
            onValueChange = clickActions.onSearchChanged,
            modifier = Modifier.fillMaxWidth(),
            label = { AgendaAddText(stringResource(R.string.agenda_item), LABEL_SIZE) }
        )
        Spacer(Modifier.height(AppDimensions.padding))
        ButtonAccent(
            text = stringResource(R.string.save),
            enabled = domain.title.isNotBlank(),
            onClick = { clickActions.onAddClick(domain.title) }
        )
    }
}

private const val LABEL_SIZE = 14

/** A line of text at the given size (in sp). */
@Composable
fun AgendaAddText(text: String, size: Int) {
    Text(text, style = appTextStyle(fontSize = size.sp))
}

/** The screen with the view models of the hosting activity. */
@Composable
fun AgendaAddScreen() {
    AgendaAddScreen(hiltViewModel(), hiltViewModel())
}

@Composable
fun AgendaAddContent() {
    AgendaAddItem(AgendaAddItemDomain(""), AgendaAddClickActions())
}

@Preview
@Composable
fun AgendaAddPreview() {
    AgendaAddItem(AgendaAddItemDomain("Repot the fern"), AgendaAddClickActions())
}
