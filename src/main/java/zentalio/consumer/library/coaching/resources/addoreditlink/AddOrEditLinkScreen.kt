package zentalio.consumer.library.coaching.resources.addoreditlink

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import zentalio.consumer.common.ui.compose.ButtonAccent
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.kajabiapp.R

@Composable
fun AddOrEditLinkScreen(viewModel: AddOrEditLinkViewModel, onSave: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(AppDimensions.padding)) {
        OutlinedTextField(
            value = viewModel.title.value,
            onValueChange = { viewModel.title.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.link_title)) },
            singleLine = true
        )
        Spacer(Modifier.height(AppDimensions.padding))
        OutlinedTextField(
            value = viewModel.url.value,
            onValueChange = { viewModel.url.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.link_url)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri)
        )
        Spacer(Modifier.height(AppDimensions.padding))
        ButtonAccent(text = stringResource(R.string.save), enabled = viewModel.canSave(), onClick = onSave)
    }
}
