/*
 * Hosts the resource list of one coaching session. It reads the session and the edit flag from the
 * intent, hands them to ResourcesViewModel, and draws ResourcesScreen inside the toolbar layout.
 * The view model's one-shot commands come back through handleViewCommand, which starts the file
 * picker, camera, link form, browser, download or share sheet. Picked files and taken photos go
 * back to the view model's upload. Error events open a dialog, and each details change makes the
 * view model reload through onRefresh.
 */
package zentalio.consumer.library.coaching.resources

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.dialog.MessageDialog
import zentalio.consumer.common.ui.toast.ToastUseCase
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.consumer.library.coaching.action.DownloadAssetUseCase
import zentalio.consumer.library.coaching.common.domain.CoachingSession
import zentalio.consumer.library.coaching.resources.add.PickFileUseCase
import zentalio.consumer.library.coaching.resources.main.ResourcesScreen
import zentalio.consumer.library.coaching.resources.upload.common.wrapper.UriWrapper
import zentalio.consumer.nativecommunity.composer.createCameraImageUri
import zentalio.kajabiapp.R

/** A session's resources. Extras: "coaching_session", "can_edit". */
@AndroidEntryPoint
class ResourcesActivity : Hilt_ResourcesActivity() {

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    lateinit var messageDialog: MessageDialog

    @Inject
    lateinit var toastUseCase: ToastUseCase

    @Inject
    lateinit var downloadAssetUseCase: DownloadAssetUseCase

    @Inject
    lateinit var pickFileUseCase: PickFileUseCase

    /**
     * The result launchers are fields because they must be registered before the activity starts.
     * The picker's result goes to PickFileUseCase, which calls the onFilePicked callback set in
     * onCreate.
     */
    private val pickFile = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        PickFileUseCase.onPickFileResult(pickFileUseCase, it)
    }

    /** Where the camera writes the picture being taken. */
    private var photoUri: Uri? = null

    /**
     * Uploads only when the camera reports a saved picture and both the target uri and the session
     * are known; a cancelled shot does nothing.
     */
    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        val uri = photoUri
        val session = coachingSession
        if (saved && uri != null && session != null) viewModel.upload(session, UriWrapper(uri))
    }

    /**
     * A refused permission does nothing; a granted one goes straight on to the camera.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startCamera()
    }

    private val viewModel: ResourcesViewModel by viewModels()
    private val toolbarViewModel: ToolbarViewModel by viewModels()
    private val toolbarContentLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    private val coachingSession by lazy {
        IntentCompat.getParcelableExtra(intent, "coaching_session", CoachingSession::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // photoUri is restored so that a picture taken while the activity was being recreated can
        // still be found and uploaded.
        photoUri = savedInstanceState?.let { BundleCompat.getParcelable(it, "photo_uri", Uri::class.java) }
        // Without a session the screen closes at once, before the view model or any content is set
        // up.
        val session = coachingSession ?: return finish()
        viewModel.init(
            session,
            intent.getBooleanExtra("can_edit", false),
            ConfigurationHomeTitle(screenNavigation, false).apply { title = getString(R.string.resources) }
        )
        setContent {
            toolbarContentLayout.composeToolbar(toolbarViewModel) {
                ResourcesScreen(viewModel, toolbarViewModel)
            }
        }
        viewModel.showError.observe(this) { messageDialog.Builder().apply { showError(it) }.show(true, true) }
        viewModel.viewCommand.observe(this) { handleViewCommand(this, it) }
        // The callback captures this session, so any file picked later is uploaded to it.
        pickFileUseCase.onFilePicked = { viewModel.upload(session, it) }
        // A link added or edited on the next screen: the resources are loaded again once this one shows.
        viewModel.detailsChanged.observe(this) { ResourcesViewModel.onRefresh(viewModel) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so the camera target survives recreation; onCreate reads it back under the same
        // key.
        outState.putParcelable("photo_uri", photoUri)
    }

    /** Starts the camera on a new picture file; the picture taken is uploaded as a picked file is. */
    private fun startCamera() {
        // The uri is stored before launch because the result callback only reports whether the
        // picture was saved, not where it went.
        val uri = createCameraImageUri(this)
        photoUri = uri
        takePhoto.launch(uri)
    }

    private val downloadListener = object : DownloadAssetUseCase.Listener {
        override fun onDownloadComplete(uri: UriWrapper?) {
            // A null uri opens the downloads list instead of the file.
            screenNavigation.navigate(
                uri?.let { ScreenNavigation.Destination.OpenDownloadedUri(it) } ?: ScreenNavigation.Destination.OpenDownloads
            )
        }

        override fun onDownloadError(errorMsg: String) {
            // The error text passed in is not shown; the member sees a fixed message.
            messageDialog.Builder().apply { showError(R.string.download_unsuccessful) }.show(true, true)
        }
    }

    companion object {
        /**
         * Lives on the companion and takes the activity, and with(activity) reaches its private
         * launchers and members. The when is the lambda's result and covers every ViewCommand, so
         * a new command does not compile until it is handled here.
         */
        fun handleViewCommand(activity: ResourcesActivity, viewCommand: ResourcesViewModel.ViewCommand) = with(activity) {
            when (viewCommand) {
                is ResourcesViewModel.ViewCommand.UploadFile -> pickFile.launch(pickFileUseCase.intent())
                is ResourcesViewModel.ViewCommand.TakePhoto ->
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        startCamera()
                    } else {
                        cameraPermission.launch(Manifest.permission.CAMERA)
                    }
                is ResourcesViewModel.ViewCommand.AddOrEditLink ->
                    screenNavigation.navigate(ScreenNavigation.Destination.AddOrEditLink(viewCommand.coachingSession, viewCommand.resource))
                is ResourcesViewModel.ViewCommand.Open ->
                    screenNavigation.navigate(ScreenNavigation.Destination.OpenExternalUrl(viewCommand.resource.link))
                is ResourcesViewModel.ViewCommand.Download -> {
                    // The toast appears at once; the listener reports completion or failure later.
                    toastUseCase.showToast(getString(R.string.downloading))
                    downloadAssetUseCase(viewCommand.resource.link, viewCommand.resource.name, downloadListener)
                }
                is ResourcesViewModel.ViewCommand.Share -> {
                    // Shares the link as plain text, with the resource name as both the subject
                    // and the chooser title.
                    val send = Intent(Intent.ACTION_SEND)
                        .putExtra(Intent.EXTRA_SUBJECT, viewCommand.resource.name).putExtra(Intent.EXTRA_TEXT, viewCommand.resource.link)
                    startActivity(Intent.createChooser(send.setType("text/plain"), viewCommand.resource.name))
                }
                ResourcesViewModel.ViewCommand.UploadCancelled -> onUploadCancelled(this)
            }
        }

        /** The member stopped an upload: tells them it was cancelled. */
        fun onUploadCancelled(activity: ResourcesActivity) =
            activity.toastUseCase.showToast(activity.getString(R.string.canceled))
    }
}
