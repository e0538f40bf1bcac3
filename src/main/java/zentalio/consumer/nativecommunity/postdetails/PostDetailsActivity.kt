/*
 * Opens a post's detail screen from the intent extras "post_id" and "title". A missing or "-1" id
 * is logged, shown as a toast and ends the activity before any content is set. Otherwise it shows
 * PostDetailsScreen inside the toolbar layout, passing the same activity-scoped ToolbarViewModel
 * to both, and forwards the view model's view commands to a ViewCommandClickHandler bound to this
 * activity.
 */
package zentalio.consumer.nativecommunity.postdetails

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.toast.ToastUseCase
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.kajabiapp.R

@AndroidEntryPoint
class PostDetailsActivity : Hilt_PostDetailsActivity() {

    private val postDetailsViewModel by viewModels<PostDetailsViewModel>()
    @Inject
    lateinit var screenNavigation: ScreenNavigation
    @Inject
    lateinit var toastUseCase: ToastUseCase
    private val toolbarViewModel by viewModels<ToolbarViewModel>()
    /**
     * Built when the activity is constructed, so it takes this activity before onCreate has run.
     */
    private val toolbarContentLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extras bundle and an absent key both become "-1", the value checked below.
        val postId: String = intent?.extras?.getString("post_id", "-1") ?: "-1"
        val title: String = intent?.extras?.getString("title", "") ?: ""
        // The return stops setContent and the observer from being set up for an invalid id.
        if (postId == "-1") {
            Logger.logErrorReport("Invalid postId")
            val somethingWentWrong = getString(R.string.something_went_wrong)
            toastUseCase.showToast(somethingWentWrong)
            finish()
            return
        }
        setContent {
            // Wrap with ToolbarContentLayout
            toolbarContentLayout.composeToolbar(toolbarViewModel = toolbarViewModel) {
                PostDetailsScreen(
                    navigation = screenNavigation,
                    toolbarViewModel = toolbarViewModel,
                    postId = postId,
                    title = title
                )
            }
        }

        // Observe view commands
        val viewCommandHandler = ViewCommandClickHandler(this)
        // With the activity as lifecycle owner, commands arrive only while it is at least started.
        postDetailsViewModel.viewCommands.observe(this) { command ->
            viewCommandHandler.invoke(command)
        }
    }

    companion object
}
