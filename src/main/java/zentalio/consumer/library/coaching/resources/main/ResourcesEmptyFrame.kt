/*
 * Shows a coaching session's resources screen when the list is empty: a centred no-resources
 * message and, for members who can edit, an Add button that slides up a modal sheet of add
 * actions. The sheet state lives here and starts hidden. Tapping an action row hides the sheet and
 * then runs the matching handler from ResourcesEmptyClickActions. Any change of the sheet to
 * hidden reports onDismiss, and while the sheet is visible the back key hides it instead of
 * leaving the screen.
 */
package zentalio.consumer.library.coaching.resources.main

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.drop
import zentalio.consumer.common.ui.compose.ButtonAccent
import zentalio.consumer.common.ui.compose.hideBottomSheet
import zentalio.consumer.common.ui.compose.sheetShape
import zentalio.consumer.common.ui.compose.showBottomSheet
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.library.coaching.resources.ResourcesViewModel
import zentalio.consumer.library.coaching.resources.domain.ProgressDomain
import zentalio.kajabiapp.R

/** The empty state's clicks: the add actions of its sheet, and the sheet closed by the member. */
data class ResourcesEmptyClickActions(
    val onUploadFile: () -> Unit = { defaultOnUploadFile() },
    val onAddLink: () -> Unit = { defaultOnAddLink() },
    val onTakePhoto: () -> Unit = { defaultOnTakePhoto() },
    val onChoosePhoto: () -> Unit = { defaultOnChoosePhoto() },
    val onChooseVideo: () -> Unit = { defaultOnChooseVideo() },
    val onRecordVideo: () -> Unit = { defaultOnRecordVideo() },
    val onDismiss: () -> Unit
) {
    /** The handlers used where none is given: they do nothing (Unit as an object, for Java callers). */
    companion object {
        @JvmStatic
        fun defaultOnUploadFile(): Any = Unit
        @JvmStatic
        fun defaultOnAddLink(): Any = Unit
        @JvmStatic
        fun defaultOnTakePhoto(): Any = Unit
        @JvmStatic
        fun defaultOnChoosePhoto(): Any = Unit
        @JvmStatic
        fun defaultOnChooseVideo(): Any = Unit
        @JvmStatic
        fun defaultOnRecordVideo(): Any = Unit
    }
}

/** A session with no resources: the empty state, and with editing rights the add button and its sheet. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ResourcesEmptyFrame(
    canEdit: Boolean,
    clickActions: ResourcesEmptyClickActions,
    bottomSheet: ResourcesViewModel.BottomSheet?,
    progress: ProgressDomain?
) {
    val scope = rememberCoroutineScope()
    // Remembered across recompositions so the sheet's open state survives. It is also the key of
    // the effect below, so that effect starts once.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    LaunchedEffect(sheetState) {
        // drop(1) skips the value seen when collection starts, which is false on a fresh frame, so
        // onDismiss is not called on first display. After that, each change to hidden calls it,
        // whether it comes from a swipe, a back press or an add row hiding the sheet. Example:
        // tapping Add gives true and no call; tapping Add link then hides the sheet, gives false,
        // and onDismiss runs.
        snapshotFlow { sheetState.isVisible }.drop(1).collect { visible -> if (!visible) clickActions.onDismiss() }
    }
    // Back closes an open sheet before it leaves the screen.
    BackHandler(enabled = sheetState.isVisible) { hideBottomSheet(scope, sheetState) }
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = sheetShape,
        sheetContent = {
            AddResourceOptions(
                onUploadFile = { hideBottomSheet(scope, sheetState); clickActions.onUploadFile() },
                onAddLink = { hideBottomSheet(scope, sheetState); clickActions.onAddLink() },
                onTakePhoto = { hideBottomSheet(scope, sheetState); clickActions.onTakePhoto() }
            )
        }
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the message box all the height the Add button leaves, keeping the
            // button at the bottom and the message centred above it.
            Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                ResourcesEmptyContent(canEdit, bottomSheet, progress)
            }
            // Without editing rights no button is drawn, and nothing else in this frame opens the
            // sheet.
            if (canEdit) {
                ButtonAccent(
                    text = stringResource(R.string.add),
                    modifier = Modifier.padding(vertical = AppDimensions.padding),
                    onClick = { showBottomSheet(scope, sheetState) }
                )
            }
        }
    }
}

/** The empty state's message; hidden while the first file uploads, which will fill the list. */
@Composable
fun ResourcesEmptyContent(canEdit: Boolean, bottomSheet: ResourcesViewModel.BottomSheet?, progress: ProgressDomain?) {
    // The message shows when there is no upload or when an upload has failed. During an upload
    // such as ProgressDomain("fern-photo.png", 40), failed is false and the message is hidden.
    if (progress == null || progress.failed) {
        Text(stringResource(R.string.no_resources), style = appTextStyle(fontSize = 16.sp, color = TextColor.Charcoal200))
    }
}

@Preview
@Composable
fun ResourcesEmptyFramePreview() {
    // Uses no-op click actions and no progress, so the preview shows the message with the Add
    // button.
    ResourcesEmptyFrame(true, ResourcesEmptyClickActions(onDismiss = {}), null, null)
}

/** The empty state of a member who can add resources. */
@Composable
fun ResourcesEmptyFrame() {
    // Same arguments as the preview: editing rights, no sheet request and no upload.
    ResourcesEmptyFrame(true, ResourcesEmptyClickActions(onDismiss = {}), null, null)
}
