/*
 * Draws a coaching session's non-empty resources screen and its modal sheet. The first
 * ResourcesFrame overload owns the sheet state: a non-null bottomSheet from the view model opens
 * the sheet with that resource's options, and null hides it. The Add button opens the same sheet,
 * whose content falls back to AddResourceOptions while bottomSheet is null. Each row comes from
 * the row overload and passes its resource to onResourceClick. The last overload sits under the
 * list and shows a failed upload's snackbar.
 */
package zentalio.consumer.library.coaching.resources.main

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.drop
import zentalio.consumer.common.ui.compose.ActionRow
import zentalio.consumer.common.ui.compose.ButtonAccent
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.common.ui.compose.hideBottomSheet
import zentalio.consumer.common.ui.compose.sheetShape
import zentalio.consumer.common.ui.compose.showBottomSheet
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.library.coaching.resources.ResourcesViewModel
import zentalio.consumer.library.coaching.resources.domain.ProgressDomain
import zentalio.consumer.library.coaching.resources.domain.ResourceDomain
import zentalio.consumer.library.coaching.resources.domain.ResourcesDomain
import zentalio.consumer.library.coaching.resources.domain.SnackBarDomain
import zentalio.kajabiapp.R

/**
 * The resources list. With editing rights an add button slides in the sheet of add actions (upload
 * file, add link, take photo); a resource's options open in the same sheet. A sheet closed by the
 * member (swiped or tapped away) is reported through onDismiss.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ResourcesFrame(
    domain: ResourcesDomain,
    clickActions: ResourcesClickActions,
    bottomSheet: ResourcesViewModel.BottomSheet?,
    progress: ProgressDomain?,
    snackBar: SnackBarDomain?
) {
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Keyed on bottomSheet, so each new value reruns this effect: a ResourceOptions value shows
    // the sheet and null hides it. The first run with null hides a sheet that is already hidden.
    LaunchedEffect(bottomSheet) { if (bottomSheet != null) sheetState.show() else sheetState.hide() }
    LaunchedEffect(sheetState) {
        // After the first value, every change to hidden calls onDismiss, which the screen maps to
        // showBottomSheet(null), rerunning the effect above with null. A hide from an add row or
        // the back key counts the same as a swipe.
        snapshotFlow { sheetState.isVisible }.drop(1).collect { visible -> if (!visible) clickActions.onDismiss() }
    }
    // Back closes an open sheet before it leaves the screen.
    BackHandler(enabled = sheetState.isVisible) { hideBottomSheet(scope, sheetState) }
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = sheetShape,
        sheetContent = {
            when (bottomSheet) {
                is ResourcesViewModel.BottomSheet.ResourceOptions -> ResourceOptions(bottomSheet.resource, domain.canEdit, clickActions)
                // With bottomSheet null the sheet holds the add actions, which is what the Add
                // button reveals. Each row hides the sheet before running its handler.
                null -> AddResourceOptions(
                    onUploadFile = { hideBottomSheet(scope, sheetState); clickActions.onUploadFile() },
                    onAddLink = { hideBottomSheet(scope, sheetState); clickActions.onAddLink() },
                    onTakePhoto = { hideBottomSheet(scope, sheetState); clickActions.onTakePhoto() }
                )
            }
        }
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
                // Keys are the resource ids, which must be distinct within the list because
                // LazyColumn rejects a repeated key.
                items(domain.resources, key = { it.id }) { ResourcesFrame(it, clickActions) }
            }
            // The Add button opens the sheet without changing bottomSheet, so its content stays
            // the add actions.
            if (domain.canEdit) {
                ButtonAccent(
                    text = stringResource(R.string.add),
                    modifier = Modifier.padding(vertical = AppDimensions.padding),
                    onClick = { showBottomSheet(scope, sheetState) }
                )
            }
            ResourcesFrame(bottomSheet, progress, snackBar)
        }
    }
}

/** One resource's row: tapping it opens its options. */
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

/** Below the list: the failed upload's message, while no sheet covers the list. */
@Composable
fun ResourcesFrame(bottomSheet: ResourcesViewModel.BottomSheet?, progress: ProgressDomain?, snackBar: SnackBarDomain?) {
    // All three conditions must hold: no sheet requested, an upload whose failed flag is true, and
    // a non-null snackBar. With progress null or failed false, progress?.failed == true is false
    // and nothing is drawn.
    if (bottomSheet == null && progress?.failed == true) {
        snackBar?.let { Snackbar(modifier = Modifier.padding(AppDimensions.padding)) { Text(it.message) } }
    }
}

/** The add actions of the sheet, on the list and on the empty state alike. */
@Composable
internal fun AddResourceOptions(onUploadFile: () -> Unit, onAddLink: () -> Unit, onTakePhoto: () -> Unit) {
    // Each onClick is the caller's lambda; both ResourcesFrame and ResourcesEmptyFrame pass ones
    // that hide the sheet first.
    Column(modifier = Modifier.fillMaxWidth()) {
        ActionRow(text = stringResource(R.string.upload_file), icon = R.drawable.ic_upload, onClick = onUploadFile)
        ActionRow(text = stringResource(R.string.add_link), icon = R.drawable.ic_link, onClick = onAddLink)
        ActionRow(text = stringResource(R.string.take_photo), icon = R.drawable.ic_image, onClick = onTakePhoto)
    }
}

/** What can be done with one resource: open, download, share, and with editing rights edit and delete. */
@Composable
private fun ResourceOptions(resource: ResourceDomain, canEdit: Boolean, clickActions: ResourcesClickActions) {
    // Delete passes only the resource's id, while the other buttons pass the whole resource.
    Column(modifier = Modifier.fillMaxWidth().padding(AppDimensions.padding)) {
        Text(resource.name, style = appTextStyle(fontSize = 17.sp))
        TextButton(onClick = { clickActions.onOpenClick(resource) }) { Text(stringResource(R.string.open)) }
        TextButton(onClick = { clickActions.onDownloadClick(resource) }) { Text(stringResource(R.string.download)) }
        TextButton(onClick = { clickActions.onShareClick(resource) }) { Text(stringResource(R.string.share)) }
        if (canEdit) {
            TextButton(onClick = { clickActions.onEditClick(resource) }) { Text(stringResource(R.string.edit)) }
            TextButton(onClick = { clickActions.onRemoveClick(resource.id) }) { Text(stringResource(R.string.delete)) }
        }
    }
}

private val previewResources = listOf(
    ResourceDomain(1L, "Plant light guide", "https://example.test/light"),
    ResourceDomain(2L, "Care plan", "https://example.test/care-plan.pdf")
)
/**
 * Supplies the three handlers that have no default as no-ops; every other click falls back to its
 * companion default.
 */
private val previewActions = ResourcesClickActions(onOpenClick = {}, onEditClick = {}, onTakePhoto = {})

@Preview
@Composable
fun ResourcesFramePreview1() {
    ResourcesFrame(ResourcesDomain(true, previewResources), previewActions, null, null, null)
}

@Preview
@Composable
fun ResourcesFramePreview2() {
    ResourcesFrame(ResourcesDomain(false, previewResources), previewActions, null, null, null)
}

@Preview
@Composable
fun ResourcesFramePreview3() {
    // Passes a ResourceOptions request for the first resource, so the sheet content is that
    // resource's options rather than the add actions.
    ResourcesFrame(
        ResourcesDomain(true, previewResources), previewActions,
        ResourcesViewModel.BottomSheet.ResourceOptions(previewResources[0]), null, null
    )
}

@Preview
@Composable
fun ResourcesFramePreview4() {
    // An upload at 40 percent that has not failed, so no snackbar is drawn.
    ResourcesFrame(ResourcesDomain(true, previewResources), previewActions, null, ProgressDomain("fern-photo.png", 40), null)
}

@Preview
@Composable
fun ResourcesFramePreview5() {
    // A failed upload with a snackBar and no sheet meets every condition of the snackbar overload,
    // so the message shows.
    ResourcesFrame(
        ResourcesDomain(true, previewResources), previewActions, null,
        ProgressDomain("fern-photo.png", 40, failed = true), SnackBarDomain("File upload failed.")
    )
}
