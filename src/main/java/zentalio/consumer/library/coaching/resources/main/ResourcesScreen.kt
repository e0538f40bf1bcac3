/*
 * Builds the coaching-session resources screen from ResourcesViewModel. ResourcesScreen configures
 * the toolbar, loads the session once per session value, then follows viewState. Loading shows
 * LoadingScreen. Success shows either the empty frame or the list frame, both wired to the same
 * view model calls, with the upload progress bar below them. Clicks either change view model
 * state, as showBottomSheet does, or hand a ViewCommand to the view model. ResourcesClickActions
 * gathers the list frame's handlers, three of which have no default.
 */
package zentalio.consumer.library.coaching.resources.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import zentalio.consumer.common.ui.compose.LoadingScreen
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.library.coaching.common.domain.CoachingSession
import zentalio.consumer.library.coaching.resources.ResourcesViewModel
import zentalio.consumer.library.coaching.resources.ResourcesViewModel.ViewCommand
import zentalio.consumer.library.coaching.resources.domain.ResourceDomain
import zentalio.consumer.library.coaching.resources.progress.UploadingProgress
import zentalio.consumer.library.coaching.resources.progress.UploadingProgressClickActions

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
    val onTakePhoto: () -> Unit,
    val onDismiss: () -> Unit = { defaultOnDismiss() }
) {
    /** The handlers used where none is given: they do nothing (Unit as an object, for Java callers). */
    companion object {
        /**
         * These four take their argument only to match the handler type and return Unit.
         */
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

/**
 * A session's resources: the list with its add sheet, or the empty state with the same add actions,
 * and the file being uploaded below them.
 */
@Composable
fun ResourcesScreen(viewModel: ResourcesViewModel, toolbarViewModel: ToolbarViewModel) {
    // Set on every recomposition from the view model's current configuration.
    toolbarViewModel.setConfiguration(viewModel.toolbarConfiguration)
    // Without a session nothing is drawn and nothing is loaded, though the toolbar has already
    // been configured.
    val session = viewModel.session ?: return
    // Keyed on the session, so load runs once when the screen first composes and again only when
    // the view model holds a session not equal to the last one.
    LaunchedEffect(session) { openSession(viewModel, session) }
    // Until viewState emits, observeAsState supplies Loading, so the first frame shows
    // LoadingScreen.
    when (val state = viewModel.viewState.observeAsState(ResourcesViewModel.ViewState.Loading).value) {
        ResourcesViewModel.ViewState.Loading -> LoadingScreen()
        is ResourcesViewModel.ViewState.Success -> Column(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                // The empty frame and the list frame share the upload, add-link, photo and dismiss
                // handlers; only the list frame gets resource options, since an empty list has no
                // rows.
                if (state.domain.resources.isEmpty()) {
                    ResourcesEmptyFrame(
                        state.domain.canEdit,
                        ResourcesEmptyClickActions(
                            onUploadFile = { uploadFile(viewModel, session) },
                            onAddLink = { addLink(viewModel, session) },
                            onTakePhoto = { takePhoto(viewModel, session) },
                            onDismiss = { viewModel.showBottomSheet(null) }
                        ),
                        state.bottomSheet,
                        state.progress
                    )
                } else {
                    // A row tap asks the view model for that resource's options sheet. Edit sends
                    // AddOrEditLink with the resource, where Add link sends it with null. Delete
                    // passes the id and the session to onRemoveClicked.
                    ResourcesFrame(
                        state.domain,
                        ResourcesClickActions(
                            onResourceClick = { viewModel.showBottomSheet(it) },
                            onOpenClick = { viewModel.onResourceCommand(ViewCommand.Open(it)) },
                            onDownloadClick = { viewModel.onResourceCommand(ViewCommand.Download(it)) },
                            onShareClick = { viewModel.onResourceCommand(ViewCommand.Share(it)) },
                            onEditClick = { viewModel.onResourceCommand(ViewCommand.AddOrEditLink(session, it)) },
                            onRemoveClick = { viewModel.onRemoveClicked(session, it) },
                            onAddLink = { addLink(viewModel, session) },
                            onUploadFile = { uploadFile(viewModel, session) },
                            onTakePhoto = { takePhoto(viewModel, session) },
                            onDismiss = { viewModel.showBottomSheet(null) }
                        ),
                        state.bottomSheet,
                        state.progress,
                        state.snackBar
                    )
                }
            }
            // The progress bar sits below the box, outside the empty-or-list choice, so it shows
            // in both states while progress is non-null. Cancel and retry go to the view model.
            state.progress?.let {
                UploadingProgress(
                    it,
                    UploadingProgressClickActions(onCancel = { viewModel.onCancelUpload() }, onRetry = { viewModel.onRetryUpload() })
                )
            }
        }
    }
}

/** Asks the activity for a file to upload to [session]'s resources. */
fun uploadFile(model: ResourcesViewModel, session: CoachingSession): Any = model.viewCommand.setValue(ViewCommand.UploadFile(session))

/** Opens the form that adds a link to [session]'s resources. */
fun addLink(model: ResourcesViewModel, session: CoachingSession): Any =
    model.viewCommand.setValue(ViewCommand.AddOrEditLink(session, null))

/** Asks the activity for a camera picture to upload to [session]'s resources, as a picked file is. */
fun takePhoto(model: ResourcesViewModel, session: CoachingSession): Any = model.viewCommand.setValue(ViewCommand.TakePhoto(session))

/** Loads [session]'s resources into the screen. */
fun openSession(model: ResourcesViewModel, session: CoachingSession): Any = model.load(session)
