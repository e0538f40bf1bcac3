/*
 * Builds the reply composer screen. It wires `ComposerViewModel` state to a scaffold with a top
 * bar, the content area, an attach bar and option sheets. Each picker and camera result goes
 * through its own handler into the view model, and failures surface as snackbars. Camera use first
 * goes through a permission request, which may open a rationale or settings dialog. The post
 * button sends the reply through `submitComment`, and its callback closes the screen or shows an
 * error.
 */
package zentalio.consumer.nativecommunity.composer

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import zentalio.consumer.nativecommunity.composer.compose.ComposerBottomBar
import zentalio.consumer.nativecommunity.composer.compose.ComposerBottomSheet
import zentalio.consumer.nativecommunity.composer.compose.ComposerContent
import zentalio.consumer.nativecommunity.feed.domain.Post
import zentalio.kajabiapp.R

/**
 * Reply composer: text, up to six attachments picked through the bottom sheets (each uploaded as
 * soon as it is picked), and a post button that sends the reply once no upload is running.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ComposerScreen(
    onClose: () -> Unit,
    avatarUrl: String?,
    channelId: String?,
    replyToPostId: String?,
    parentPost: Post?,
    viewModel: ComposerViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val scaffoldState = rememberScaffoldState()
    // Starts hidden. The attach bar opens it after setting `activeSheet`, which picks the options
    // the sheet shows.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val activeSheet = remember { mutableStateOf(SheetType.None) }
    val dialogState = remember { mutableStateOf(DialogState.None) }
    // The camera only reports success or failure, so the target URI must be kept here.
    // `rememberSaveable` keeps it across activity recreation while the camera app is in front.
    val outputImageUri = rememberSaveable { mutableStateOf<Uri?>(null) }
    val uiState by viewModel.uiState.collectAsState()
    val title = stringResource(R.string.add_a_reply)

    // One-off commands from the view model are observed here; only `ShowError` does anything on
    // screen.
    val command by viewModel.viewCommandEvent.observeAsState()
    // The effect restarts each time the observed command changes. `showSnackbar` suspends until
    // the message is dismissed.
    LaunchedEffect(command) {
        (command as? ComposerViewModel.ViewCommand.ShowError)?.let {
            scaffoldState.snackbarHostState.showSnackbar(context.getString(it.msg))
        }
    }

    // Handlers are created once per composition so each launcher keeps a stable callback. Each one
    // captures the same context, scope, view model and scaffold state.
    val onPicked = remember { SelectedMediaHandler(context, scope, viewModel, scaffoldState, 0) }
    // The photo picker returns a URI, or null when the user cancels, and `onPicked` receives it
    // either way. This launcher serves both the image and the video library options.
    val mediaPicker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { onPicked(it) }
    val onCaptured = remember { ComposerMediaSelectedAction(outputImageUri, context, viewModel, scope, scaffoldState) }
    // `TakePicture` writes into the URI held in `outputImageUri` and returns only whether it
    // saved. `ComposerMediaSelectedAction` reads that same state.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { saved: Boolean ->
        onCaptured.invoke(saved)
    }
    // The permission result goes to a handler that can start the camera with `outputImageUri` or
    // set `dialogState` to show a dialog.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionResultHandler(context, outputImageUri, cameraLauncher, dialogState),
    )
    val onVideo = remember { SelectedMediaHandler(context, scope, viewModel, scaffoldState, 2) }
    // Video capture uses a plain activity result, so `onVideo` receives the whole `ActivityResult`
    // rather than a URI.
    val videoCapture = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        onVideo(result)
    }
    val onAudio = remember { SelectedMediaHandler(context, scope, viewModel, scaffoldState, 1) }
    // Audio and documents each get their own `OpenDocument` launcher so each result reaches its
    // own handler.
    val audioPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { onAudio(it) }
    val onDocument = remember { SelectedMediaHandler(context, scope, viewModel, scaffoldState, 3) }
    val documentPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { onDocument(it) }

    // Built once; the method references bind to the action objects created at that moment.
    val events = remember {
        ComposerEvents(
            onTextChanged = viewModel::onTextChanged,
            onImageTakePhotoClicked = CameraPermissionAction(context, outputImageUri, cameraLauncher, permissionLauncher)::invoke,
            onImageChooseFromLibraryClicked = MediaPickerLauncherAction(mediaPicker, 0)::invoke,
            onVideoTakeVideoClicked = MediaPickerLauncherAction(videoCapture, 1)::invoke,
            onVideoChooseFromLibraryClicked = MediaPickerLauncherAction(mediaPicker, 2)::invoke,
            onDocumentChooseFromLibraryClicked = MediaPickerLauncherAction(documentPicker, 3)::invoke,
            onAudioChooseFromLibraryClicked = MediaPickerLauncherAction(audioPicker, 4)::invoke,
        )
    }

    // The result may come from a background dispatcher; closing and the snackbar run on the main scope.
    val onSubmit: (Boolean) -> Unit = { ok ->
        scope.launch { if (ok) onClose() else showCommentError(scaffoldState, context) }
    }
    // The post button is enabled only when no upload is running and there is non-blank text or at
    // least one attachment.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = onClose, content = ComposableSingletons.ComposerScreenKt.backIconLambda)
                },
                actions = {
                    TextButton(
                        enabled = !uiState.isUploading && (uiState.text.isNotBlank() || uiState.media.isNotEmpty()),
                        onClick = {
                            if (channelId == null || replyToPostId == null) {
                                // Missing channel or post ids skip the view model and go straight
                                // to the generic error snackbar.
                                onSubmit(false)
                            } else {
                                // `submitComment` reports success or failure through `onSubmit`,
                                // which closes the screen on success.
                                viewModel.submitComment(channelId, replyToPostId, onSubmit)
                            }
                        },
                        content = ComposableSingletons.ComposerScreenKt.postLabelLambda,
                    )
                },
            )
        },
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Text edits and attachment removal from the content area go straight to the view
            // model. `title` receives the avatar URL, or an empty string when it is null.
            ComposerContent(
                uiState = uiState,
                title = avatarUrl.orEmpty(),
                post = parentPost,
                onPrimaryAction = viewModel::onTextChanged,
                onSecondaryAction = viewModel::removeMediaAt,
            )
            // Pins the attach bar to the bottom, on top of the content.
            Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                // Each attach button stores its own sheet type in `activeSheet`, using a different
                // integer argument, before the sheet opens.
                ComposerBottomBar(
                    state = uiState,
                    scope = scope,
                    sheetState = sheetState,
                    onImageClick = SheetTypeSetter(activeSheet, 0)::invoke,
                    onVideoClick = SheetTypeSetter(activeSheet, 1)::invoke,
                    onFileClick = SheetTypeSetter(activeSheet, 2)::invoke,
                    onAudioClick = SheetTypeSetter(activeSheet, 3)::invoke,
                )
            }
            // Placed last inside the box so the sheet draws above the content and the bar.
            ComposerBottomSheet(sheetState, activeSheet, scope, events)
        }
    }

    // Dialogs are drawn outside the scaffold and follow `dialogState`. Every button and dismissal
    // sets it back to `None`, which removes the dialog.
    when (dialogState.value) {
        // On OK, the dialog closes and the camera permission request is made again.
        DialogState.Rationale -> AlertDialog(
            onDismissRequest = { dialogState.value = DialogState.None },
            title = ComposableSingletons.ComposerScreenKt.cameraLabelLambda,
            text = ComposableSingletons.ComposerScreenKt.permissionCameraRequiredLambda,
            confirmButton = {
                TextButton(
                    onClick = {
                        dialogState.value = DialogState.None
                        permissionLauncher.launch(Manifest.permission.CAMERA)
                    },
                    content = ComposableSingletons.ComposerScreenKt.okLabelLambda,
                )
            },
            dismissButton = {
                TextButton(
                    onClick = { dialogState.value = DialogState.None },
                    content = ComposableSingletons.ComposerScreenKt.cancelLabelLambda,
                )
            },
        )
        // Opens this app's system details page, where the user can turn the permission back on.
        DialogState.GoToSettings -> AlertDialog(
            onDismissRequest = { dialogState.value = DialogState.None },
            title = ComposableSingletons.ComposerScreenKt.cameraLabelLambda,
            text = ComposableSingletons.ComposerScreenKt.permissionCameraRequiredLambda,
            confirmButton = {
                TextButton(
                    onClick = {
                        dialogState.value = DialogState.None
                        context.startActivity(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                        )
                    },
                    content = ComposableSingletons.ComposerScreenKt.goToSettingsLabelLambda,
                )
            },
            dismissButton = {
                TextButton(
                    onClick = { dialogState.value = DialogState.None },
                    content = ComposableSingletons.ComposerScreenKt.cancelLabelLambda,
                )
            },
        )
        DialogState.None -> Unit
    }
}

/**
 * The snackbar call suspends until the message goes away, so callers run these helpers inside a
 * coroutine.
 */
private suspend fun showMessage(scaffoldState: ScaffoldState, context: Context, msg: Int) {
    scaffoldState.snackbarHostState.showSnackbar(context.getString(msg))
}

suspend fun showCommentError(scaffoldState: ScaffoldState, context: Context) =
    showMessage(scaffoldState, context, R.string.something_went_wrong)

suspend fun showCameraPermissionMessage(scaffoldState: ScaffoldState, context: Context) =
    showMessage(scaffoldState, context, R.string.permission_camera_required)

suspend fun showUnsupportedSingleMedia(scaffoldState: ScaffoldState, context: Context) =
    showMessage(scaffoldState, context, R.string.composer_unsupported_media)

suspend fun showUnsupportedAudio(scaffoldState: ScaffoldState, context: Context) =
    showMessage(scaffoldState, context, R.string.composer_unsupported_audio)

/** Tells the user why picked media was not added; a success shows nothing. */
fun handleMediaAddResult(
    result: ComposerViewModel.AddResult,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    context: Context,
) {
    // `Success` returns early with no message. Each failure maps to its own string, and the `when`
    // must cover every `AddResult`.
    val msg = when (result) {
        ComposerViewModel.AddResult.Success -> return
        ComposerViewModel.AddResult.TooMany -> R.string.composer_too_many_media
        ComposerViewModel.AddResult.FileTooLarge -> R.string.file_too_large
        ComposerViewModel.AddResult.AlreadyExists -> R.string.composer_media_already_added
        ComposerViewModel.AddResult.Unsupported -> R.string.composer_unsupported_media
    }
    // This function is not suspending, so the snackbar is started in the given scope.
    scope.launch { showMessage(scaffoldState, context, msg) }
}

/** A new file in the cache folder, shared through the app's file provider, for the camera to fill. */
fun createCameraImageUri(context: Context): Uri {
    // `mkdirs` has no effect when the folder already exists.
    val dir = File(context.cacheDir, "camera").apply { mkdirs() }
    // The millisecond timestamp gives each capture its own file name.
    val file = File(dir, "photo_${System.currentTimeMillis()}.jpg")
    // The authority must match a `FileProvider` declared for this package, and the cache `camera`
    // path must be shared by it. Otherwise `getUriForFile` throws.
    return FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
}
