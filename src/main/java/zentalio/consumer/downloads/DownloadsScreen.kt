/*
 * Draws the downloads list with Compose from DownloadsViewModel's LiveData state and pushes each
 * state's toolbar configuration to the shared ToolbarViewModel. All clicks go through one
 * remembered DownloadsClickActions: a row tap leads to a bottom sheet whose buttons act on its
 * download, and closing clears the sheet from the Success state. The modal's visibility and that
 * state field are kept in step both ways. A snackbar's action sets the command that opens the
 * downloads page.
 */
package zentalio.consumer.downloads

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.BottomSheetContent
import zentalio.consumer.common.ui.compose.Button
import zentalio.consumer.common.ui.compose.LoadingScreen
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.common.ui.compose.sheetShape
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.course.domain.DownloadDomain
import zentalio.kajabiapp.R

@Composable
fun DownloadsScreen(viewModel: DownloadsViewModel, toolbarViewModel: ToolbarViewModel) {
    // Keyed on the view model so recompositions reuse the same callbacks. The three item actions
    // go to DownloadsActionHandler instances on that view model, told apart only by the integer
    // each is built with.
    val clickActions = remember(viewModel) {
        // Closing copies the Success state with no bottom sheet; without a Success state the call
        // does nothing.
        DownloadsClickActions(
            onShowBottomSheet = DownloadsActionHandler(viewModel, 0),
            onPreview = DownloadsActionHandler(viewModel, 1),
            onDownload = DownloadsActionHandler(viewModel, 2),
            onClose = {
                viewModel.getSuccessState()?.let { viewModel.state.value = it.copy(bottomSheet = null) }
            },
            onOpenDownloads = {
                viewModel.commands.value = DownloadsViewModel.ViewCommand.OpenDownloadsPage
            }
        )
    }
    // Starting from loadingState shows the loader before the LiveData has a value; Empty only sets
    // the toolbar and draws no content.
    when (val state = viewModel.state.observeAsState(DownloadsViewModel.loadingState).value) {
        is DownloadsViewModel.ViewState.Loading -> {
            toolbarViewModel.setConfiguration(state.toolbarConfiguration)
            LoadingScreen()
        }
        is DownloadsViewModel.ViewState.Empty -> toolbarViewModel.setConfiguration(state.toolbarConfiguration)
        is DownloadsViewModel.ViewState.Success -> {
            toolbarViewModel.setConfiguration(state.toolbarConfiguration)
            DownloadsFrame(state, clickActions)
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun DownloadsFrame(state: DownloadsViewModel.ViewState.Success, clickActions: DownloadsClickActions) {
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Any other kind of bottom sheet counts as none, so the modal stays hidden.
    val sheet = state.bottomSheet as? DownloadsViewModel.BottomSheet.PreviewOrDownload
    // Reruns whenever the chosen sheet changes, animating the modal in or out.
    LaunchedEffect(sheet) { if (sheet != null) sheetState.show() else sheetState.hide() }
    // A sheet swiped away is closed in the state too.
    val sheetShown = remember { mutableStateOf(false) }
    // Trace: a sheet is set while the modal is still hidden, so this runs with false and
    // sheetShown false and does nothing. Once the modal shows, sheetShown turns true. A swipe then
    // hides it while sheet is still set, so onClose clears the state. Closing through the state
    // leaves sheet null, so onClose is not called a second time.
    LaunchedEffect(sheetState.isVisible) {
        if (sheetState.isVisible) sheetShown.value = true
        else if (sheetShown.value && sheet != null) clickActions.onClose()
    }
    val snackbarHostState = remember { SnackbarHostState() }
    state.snackBarDomain?.let { snackBar ->
        LaunchedEffect(snackBar) {
            // Keyed on the snackbar value, so each value is shown once. showSnackbar suspends
            // until the snackbar is dismissed or its action is pressed, and only the action opens
            // the downloads page.
            if (snackbarHostState.showSnackbar(snackBar.message, snackBar.actionLabel) == SnackbarResult.ActionPerformed) {
                clickActions.onOpenDownloads()
            }
        }
    }
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = sheetShape,
        sheetContent = {
            if (sheet != null) {
                BottomSheetContent(
                    primaryButton = Button(R.string.preview) { clickActions.onPreview(sheet.download) },
                    secondaryButton = Button(R.string.download) { clickActions.onDownload(sheet.download) },
                    cancel = clickActions.onClose
                )
            } else {
                // Keeps the sheet content non-empty while no sheet is chosen.
                Spacer(Modifier.height(1.dp))
            }
        }
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(modifier = Modifier.fillMaxSize(), content = DownloadsListContent(state.data, clickActions))
            SnackbarHost(snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter))
        }
    }
}

@Composable
internal fun DownloadsHeader() {
    customDivider()
}

@Composable
internal fun DownloadRow(download: DownloadDomain, clickActions: DownloadsClickActions) {
    // The whole row opens the sheet for this download, and the file name is the click label read
    // by accessibility services.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClickLabel = download.name) { clickActions.onShowBottomSheet(download) }
            .padding(AppDimensions.padding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = download.icon),
            contentDescription = null,
            modifier = Modifier.size(AppDimensions.iconSize)
        )
        // Weight 1 gives the name the width left between the two icons, which pins the download
        // icon to the end.
        Text(
            text = download.name,
            modifier = Modifier.padding(start = AppDimensions.padding).weight(1f),
            style = appTextStyle(fontSize = 15.sp, color = TextColor.Charcoal400)
        )
        Image(
            painter = painterResource(id = R.drawable.ic_download),
            contentDescription = null,
            modifier = Modifier.size(AppDimensions.iconSize)
        )
    }
    customDivider()
}
