/*
 * Hosts the community screen inside a toolbar layout and routes platform callbacks to helpers
 * built in onCreate. onCreate creates the file-chooser and permission helpers, sets the toolbar
 * title, composes the screen with property references to injected dependencies, subscribes to
 * view-model commands and records a viewed event. Activity results go to the file chooser,
 * permission results go to the permission helper, and onDestroy deletes the chooser's temporary
 * file; each forward is wrapped so that an exception is logged rather than propagated.
 */
package zentalio.consumer.community

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.mohamedrejeb.richeditor.ui.ViewCommandDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.analytics.Event
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.persistence.MySharedPreferences
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.dialog.MessageDialog
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.consumer.mywebview.AcquireFile
import zentalio.consumer.mywebview.domain.MimeTypeUseCase
import zentalio.consumer.mywebview.domain.SanitizeUserAgentUseCase
import zentalio.kajabiapp.R

@AndroidEntryPoint
class CommunityActivity : Hilt_CommunityActivity() {

    companion object

    @Inject
    lateinit var mySharedPreferences: MySharedPreferences

    @Inject
    lateinit var sanitizeUserAgentUseCase: SanitizeUserAgentUseCase

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    /**
     * Assigned in onCreate; onRequestPermissionsResult reads it, so it must exist before that
     * callback runs.
     */
    lateinit var webViewPermissions: WebViewPermissions

    val viewModel: CommunityViewModel by viewModels()

    @Inject
    lateinit var messageDialog: MessageDialog

    private val toolbarViewModel: ToolbarViewModel by viewModels()

    private val toolbarContentLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    @Inject
    lateinit var mimeTypeUseCase: MimeTypeUseCase

    lateinit var handleFileChooser: AcquireFile

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reading the lateinit helper before onCreate assigns it would throw; the catch logs that
        // as well as any failure inside the handler.
        try {
            handleFileChooser.handleResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            Logger.logErrorReport("Failed to handleActivityResult", e)
        }

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleFileChooser = AcquireFile(this)
        webViewPermissions = WebViewPermissions(this, mySharedPreferences)

        // The configuration is set before setContent, so the toolbar already has the community
        // title when it is composed.
        toolbarViewModel.setConfiguration(
            ConfigurationHomeTitle(
                screenNavigation,
                false
            ).apply { title = getString(R.string.community) }
        )
        setContent {
            toolbarContentLayout.composeToolbar(toolbarViewModel) {
                // Property references are passed instead of values, so the screen reads the
                // injected use case and navigation when it invokes them, not when it is composed.
                CommunityScreen(CommunityScreenArgs(
                    sanitizeUserAgentUseCaseRef = ::sanitizeUserAgentUseCase,
                    screenNavigationRef = ::screenNavigation,
                    onLoadingComplete = { }
                ))
            }
        }

        viewModel.viewCommand.observe(this, ViewCommandDispatcher(this, 9))
        // Runs on each onCreate, so a recreated activity, for example after a rotation, records
        // COMMUNITY_VIEWED again.
        viewModel.navigationAnalytics.analytics.trackEvent(
            Event.COMMUNITY_VIEWED, null
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        try {
            // Runs after super.onDestroy; a failure to delete the temporary file is logged and
            // does not stop teardown.
            handleFileChooser.deleteTempFile()
        } catch (e: Exception) {
            Logger.logErrorReport("Failed to clean up handleFileChooser", e)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The base class handles the result first; the WebView permission helper then receives the
        // same request code, permissions and grant array.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            webViewPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults)
        } catch (e: Exception) {
            Logger.logErrorReport("Failed to handle request permission result for requestCode=$requestCode", e)
        }
    }


}
