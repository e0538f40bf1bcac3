package zentalio.consumer.library.coaching.resources.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.ButtonAccent
import zentalio.consumer.common.ui.compose.LoadingScreen
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.library.coaching.resources.ResourcesViewModel
import zentalio.consumer.library.coaching.resources.domain.ResourceDomain
import zentalio.kajabiapp.R

/** The resources screen's clicks. */
data class ResourcesClickActions(
    val onResourceClick: (ResourceDomain) -> Unit = { defaultOnResourceClick(it) },
    val onOpenClick: (ResourceDomain) -> Unit,
    val onDownloadClick: (ResourceDomain) -> Unit = { defaultOnDownloadClick(it) },
    val onShareClick: (ResourceDomain) -> Unit = { defaultOnShareClick(it) },
    val onEditClick: (ResourceDomain) -> Unit,
    val onRemoveClick: (Long) -> Unit = { defaultOnRemoveClick(it) },
    val onAddLink: () -> Unit = { defaultOnAddLink() },
    val onUploadFile: () -> Unit = { defaultOnUploadFile() },
    val onDismiss: () -> Unit = { defaultOnDismiss() }
) {
    /** The handlers used where none is given: they do nothing (Unit as an object, for Java callers). */
    companion object {
        fun defaultOnResourceClick(resource: ResourceDomain) = Unit
        fun defaultOnDownloadClick(resource: ResourceDomain) = Unit
        fun defaultOnShareClick(resource: ResourceDomain) = Unit
        fun defaultOnRemoveClick(resourceId: Long) = Unit
        @JvmStatic
        fun defaultOnAddLink(): Any = Unit
        @JvmStatic
        fun defaultOnDismiss(): Any = Unit
        @JvmStatic
        fun defaultOnUploadFile(): Any = Unit
        @JvmStatic
        fun firstDefaultAction(): Any = Unit
        @JvmStatic
        fun thirdDefaultAction(): Any = Unit
        @JvmStatic
        fun fifthDefaultAction(): Any = Unit
    }
}

@Composable
fun ResourcesScreen(viewModel: ResourcesViewModel, canEdit: Boolean, clickActions: ResourcesClickActions) {
    when (val state = viewModel.viewState.observeAsState(ResourcesViewModel.ViewState.Loading).value) {
        ResourcesViewModel.ViewState.Loading -> LoadingScreen()
        is ResourcesViewModel.ViewState.Success -> {
            Column(modifier = Modifier.fillMaxSize()) {
                if (state.resources.isEmpty()) {
                    Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                        Text(stringResource(R.string.no_resources), style = appTextStyle(fontSize = 16.sp, color = TextColor.Charcoal200))
                    }
                } else {
                    LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
                        items(state.resources, key = { it.id }) { ResourcesFrame(it, clickActions) }
                    }
                }
                if (canEdit) {
                    ButtonAccent(
                        text = stringResource(R.string.add_link),
                        modifier = Modifier.padding(vertical = AppDimensions.padding),
                        onClick = clickActions.onAddLink
                    )
                    ButtonAccent(
                        text = stringResource(R.string.upload_file),
                        modifier = Modifier.padding(bottom = AppDimensions.padding),
                        onClick = clickActions.onUploadFile
                    )
                }
            }
            (state.bottomSheet as? ResourcesViewModel.BottomSheet.ResourceOptions)?.let {
                ResourceOptions(it.resource, canEdit, clickActions)
            }
        }
    }
}

@Composable
fun ResourcesFrame(resource: ResourceDomain, clickActions: ResourcesClickActions) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClickLabel = resource.name) { clickActions.onResourceClick(resource) }
            .padding(AppDimensions.padding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painterResource(R.drawable.ic_link), contentDescription = null, modifier = Modifier.size(AppDimensions.iconSize))
        Column(modifier = Modifier.padding(start = AppDimensions.padding).weight(1f)) {
            Text(resource.name, style = appTextStyle(fontSize = 16.sp))
            Text(resource.link, maxLines = 1, style = appTextStyle(fontSize = 13.sp, color = TextColor.Charcoal200))
        }
    }
    customDivider()
}

/** What can be done with one resource: open, download, share, and with editing rights edit and delete. */
@Composable
private fun ResourceOptions(resource: ResourceDomain, canEdit: Boolean, clickActions: ResourcesClickActions) {
    AlertDialog(
        onDismissRequest = clickActions.onDismiss,
        title = { Text(resource.name) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(AppDimensions.paddingSmall)) {
                TextButton(onClick = { clickActions.onOpenClick(resource) }) { Text(stringResource(R.string.open)) }
                TextButton(onClick = { clickActions.onDownloadClick(resource) }) { Text(stringResource(R.string.download)) }
                TextButton(onClick = { clickActions.onShareClick(resource) }) { Text(stringResource(R.string.share)) }
                if (canEdit) {
                    TextButton(onClick = { clickActions.onEditClick(resource) }) { Text(stringResource(R.string.edit)) }
                    TextButton(onClick = { clickActions.onRemoveClick(resource.id) }) { Text(stringResource(R.string.delete)) }
                }
            }
        },
        buttons = {}
    )
}
