/*
 * Lays out the add-or-edit link screen: two single-line fields, a save button and a cancel button,
 * all driven by AddOrEditLinkViewModel. AddOrEditLinkScreen reads the view model's title and url
 * states into an AddOrEditLinkDomain snapshot. Each keystroke writes back to those states and
 * recomposes the form with a freshly computed canSave. Save and cancel go through the view model's
 * companion functions, whose Close or ShowError commands the activity handles.
 */
package zentalio.consumer.library.coaching.resources.addoreditlink

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import zentalio.consumer.common.ui.compose.ButtonAccent
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.library.coaching.resources.addoreditlink.domain.AddOrEditLinkDomain
import zentalio.kajabiapp.R

/** The link form of [viewModel], under the toolbar the view model names. */
@Composable
fun AddOrEditLinkScreen(viewModel: AddOrEditLinkViewModel, toolbarViewModel: ToolbarViewModel) {
    // Runs on every recomposition, re-applying the configuration that init stored before the
    // content was set.
    toolbarViewModel.setConfiguration(viewModel.toolbarConfiguration)
    Column {
        // Reading title.value and url.value here subscribes this composable to both states. A
        // title of only spaces makes canSave false and disables save, whatever the URL holds.
        AddOrEditLinkFrame(
            AddOrEditLinkDomain(viewModel.title.value, viewModel.url.value, viewModel.canSave()),
            AddOrEditLinkFrameActions(
                onSave = { AddOrEditLinkViewModel.onSaveClicked(viewModel) },
                onTitleChange = { viewModel.title.value = it },
                onUrlChange = { viewModel.url.value = it }
            )
        )
        AddOrEditLinkCancel { AddOrEditLinkViewModel.onCancelClicked(viewModel) }
    }
}

/** The link's title and address, and the save button once they make a link. */
@Composable
fun AddOrEditLinkFrame(domain: AddOrEditLinkDomain, actions: AddOrEditLinkFrameActions) {
    Column(modifier = Modifier.fillMaxWidth().padding(AppDimensions.padding)) {
        LinkInput(domain.title, stringResource(R.string.link_title), actions.onTitleChange)
        Spacer(Modifier.height(AppDimensions.padding))
        LinkInput(domain.url, stringResource(R.string.link_url), actions.onUrlChange)
        Spacer(Modifier.height(AppDimensions.padding))
        ButtonAccent(text = stringResource(R.string.save), enabled = domain.canSave, onClick = actions.onSave)
    }
}

/** Leaves the form without saving. */
@Composable
fun AddOrEditLinkCancel(onBack: () -> Unit = { defaultOnBack() }) {
    TextButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.cancel)) }
}

@Preview
@Composable
fun AddOrEditLinkScreenPreview() {
    // With canSave true the save button is drawn enabled, and the default actions leave every
    // control inert.
    AddOrEditLinkFrame(AddOrEditLinkDomain("Plant light guide", "https://example.test/light", true), AddOrEditLinkFrameActions())
}
