package zentalio.consumer.library.coaching.resources

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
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
import zentalio.consumer.library.coaching.resources.main.ResourcesClickActions
import zentalio.consumer.library.coaching.resources.main.ResourcesScreen
import zentalio.consumer.library.coaching.resources.upload.common.wrapper.UriWrapper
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

    private val pickFile = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        PickFileUseCase.onPickFileResult(pickFileUseCase, it)
    }

    private val viewModel: ResourcesViewModel by viewModels()
    private val toolbarViewModel: ToolbarViewModel by viewModels()
    private val toolbarContentLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    private val coachingSession by lazy {
        IntentCompat.getParcelableExtra(intent, "coaching_session", CoachingSession::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val session = coachingSession ?: return finish()
        val canEdit = intent.getBooleanExtra("can_edit", false)
        toolbarViewModel.setConfiguration(
            ConfigurationHomeTitle(screenNavigation, false).apply { title = getString(R.string.resources) }
        )
        val clickActions = ResourcesClickActions(
            onResourceClick = { viewModel.showBottomSheet(it) },
            onOpenClick = {
                viewModel.showBottomSheet(null)
                screenNavigation.navigate(ScreenNavigation.Destination.OpenExternalUrl(it.link))
            },
            onDownloadClick = {
                viewModel.showBottomSheet(null)
                toastUseCase.showToast(getString(R.string.downloading))
                downloadAssetUseCase(it.link, it.name, downloadListener)
            },
            onShareClick = {
                viewModel.showBottomSheet(null)
                val send = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_SUBJECT, it.name).putExtra(Intent.EXTRA_TEXT, it.link)
                startActivity(Intent.createChooser(send.setType("text/plain"), it.name))
            },
            onEditClick = {
                viewModel.showBottomSheet(null)
                screenNavigation.navigate(ScreenNavigation.Destination.AddOrEditLink(session, it))
            },
            onRemoveClick = { viewModel.onRemoveClicked(session, it) },
            onAddLink = { screenNavigation.navigate(ScreenNavigation.Destination.AddOrEditLink(session, null)) },
            onUploadFile = { pickFile.launch(pickFileUseCase.intent()) },
            onDismiss = { viewModel.showBottomSheet(null) }
        )
        setContent {
            toolbarContentLayout.composeToolbar(toolbarViewModel) {
                ResourcesScreen(viewModel, canEdit, clickActions)
            }
        }
        viewModel.showError.observe(this) { messageDialog.Builder().apply { showError(it) }.show(true, true) }
        viewModel.load(session)
        pickFileUseCase.onFilePicked = { viewModel.upload(session, it) }
        // A link added or edited on the next screen: the resources are loaded again once this one shows.
        viewModel.detailsChanged.observe(this) { ResourcesViewModel.onRefresh(viewModel) }
    }

    private val downloadListener = object : DownloadAssetUseCase.Listener {
        override fun onDownloadComplete(uri: UriWrapper?) {
            screenNavigation.navigate(
                uri?.let { ScreenNavigation.Destination.OpenDownloadedUri(it) } ?: ScreenNavigation.Destination.OpenDownloads
            )
        }

        override fun onDownloadError(errorMsg: String) {
            messageDialog.Builder().apply { showError(R.string.download_unsuccessful) }.show(true, true)
        }
    }

    companion object {
        /** The member stopped an upload: tells them it was cancelled. */
        fun onUploadCancelled(activity: ResourcesActivity) =
            activity.toastUseCase.showToast(activity.getString(R.string.canceled))
    }
}
