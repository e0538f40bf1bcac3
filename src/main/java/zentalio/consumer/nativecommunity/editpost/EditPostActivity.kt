/*
 * Hosts the post-editing screen: onCreate sets Compose content in which the toolbar layout wraps
 * EditPostScreen. The same toolbarViewModel instance goes to both, so the toolbar shows the
 * configuration that the screen sets. Hilt supplies screenNavigation by field injection.
 */
package zentalio.consumer.nativecommunity.editpost

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import javax.inject.Inject

@AndroidEntryPoint
class EditPostActivity : Hilt_EditPostActivity() {

    val viewModel: EditPostViewModel by viewModels()

    val toolbarViewModel: ToolbarViewModel by viewModels()

    /**
     * Built when the activity object is constructed, wrapping this activity instance.
     */
    val toolbarContentLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    /**
     * Hilt fills this during super.onCreate, so it may be read only after that call.
     */
    @Inject
    lateinit var screenNavigation: ScreenNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            toolbarContentLayout.composeToolbar(toolbarViewModel) {
                EditPostScreen(
                    screenNavigation = screenNavigation,
                    toolbarViewModel = toolbarViewModel
                )
            }
        }
    }

    companion object
}
