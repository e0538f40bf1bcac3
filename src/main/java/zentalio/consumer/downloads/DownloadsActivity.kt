/*
 * Shows a lesson's downloadable files. On first creation it builds the screen's success state from
 * the intent extras, parsing the downloads JSON into file entries and titling the toolbar with
 * their count. It then composes DownloadsScreen inside the toolbar layout and routes view model
 * commands to a single DownloadsActionHandler bound to this activity.
 */
package zentalio.consumer.downloads

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.dialog.MessageDialog
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.consumer.course.domain.DownloadDomain
import zentalio.consumer.library.coaching.action.DownloadAssetUseCase
import zentalio.kajabiapp.R

/**
 * A lesson's files. Extras: "downloads" (JSON list of the lesson's downloads: title, fileName,
 * url), "post_id", "post_type", "product_id".
 */
@AndroidEntryPoint
class DownloadsActivity : Hilt_DownloadsActivity() {

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    lateinit var messageDialog: MessageDialog

    @Inject
    lateinit var downloadAssetUseCase: DownloadAssetUseCase

    private val viewModel: DownloadsViewModel by viewModels()
    private val toolbarViewModel: ToolbarViewModel by viewModels()
    private val toolbarContentLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    fun viewModel(): DownloadsViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The state is seeded only while empty, so after a configuration change the retained view
        // model keeps its current state, bottom sheet and snackbar included, and the extras are
        // not read again.
        if (viewModel.state.value == null) {
            val downloads = parseDownloads(intent.getStringExtra("downloads"))
            viewModel.state.value = DownloadsViewModel.ViewState.Success(
                data = downloads,
                postId = intent.getLongExtra("post_id", -1L),
                postType = IntentCompat.getSerializableExtra(intent, "post_type", PostType::class.java) ?: PostType.UNKNOWN,
                productId = intent.getLongExtra("product_id", -1L),
                toolbarConfiguration = ConfigurationHomeTitle(screenNavigation, false).apply {
                    // The title carries the parsed count, so three valid entries give downloads_x
                    // formatted with 3.
                    title = getString(R.string.downloads_x, downloads.size)
                },
                bottomSheet = null,
                snackBarDomain = null
            )
        }
        setContent {
            toolbarContentLayout.composeToolbar(toolbarViewModel) {
                DownloadsScreen(viewModel, toolbarViewModel)
            }
        }
        val commandHandler = DownloadsActionHandler(this, COMMANDS)
        viewModel.commands.observe(this) { commandHandler(it) }
    }

    /**
     * Parses with a bare Moshi instance, so the JSON becomes plain lists and maps. A null extra
     * gives an empty list, and entries that are not objects or lack a string url are dropped. An
     * exception from malformed JSON propagates out of onCreate.
     */
    private fun parseDownloads(json: String?): List<DownloadDomain> =
        json?.let { Moshi.Builder().build().adapter(List::class.java).fromJson(it) }.orEmpty()
            .filterIsInstance<Map<*, *>>()
            .mapNotNull { item ->
                val url = item["url"] as? String ?: return@mapNotNull null
                // The name is a non-empty fileName, else the title, else the url; for example,
                // {"title":"Workbook","fileName":"","url":"u"} is named Workbook.
                val name = (item["fileName"] as? String)?.takeIf { it.isNotEmpty() } ?: item["title"] as? String ?: url
                DownloadDomain(R.drawable.ic_file, name, url)
            }

    private companion object {
        /** The action handler kind that carries out view model commands on this activity. */
        const val COMMANDS = 3
    }
}
