/*
 * Hosts the home screen in its own activity. onCreate sets the home title on the toolbar and
 * composes the server-driven home screen with the custom-links button inside the toolbar layout.
 * It also sends the home view model's commands to a handler. The screen reaches this activity's
 * objects through the HomeScreenArgs providers. The injected fields are filled during
 * super.onCreate, so they must not be read before it.
 */
package zentalio.consumer.sdui.home

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.media.video.pieces.MediaFeatureCasting
import zentalio.consumer.common.nav.ScreenIntent
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.dialog.MessageDialog
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.consumer.customlinks.CustomLinksFAB
import zentalio.consumer.customlinks.CustomLinksFABViewModel
import zentalio.kajabiapp.R

/**
 * The home screen on its own, outside the bottom bar (Destination.Home with isFullScreen).
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {
    /**
     * Read by the home title configuration in onCreate.
     */
    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    lateinit var screenIntent: ScreenIntent

    @Inject
    lateinit var castingUseCase: MediaFeatureCasting

    @Inject
    lateinit var messageDialog: MessageDialog

    /**
     * Kept as a Lazy rather than delegated, so callers read .value, and the model is created on
     * the first such read.
     */
    val homeViewModel = viewModels<HomeViewModel>()
    val customLinksViewModel = viewModels<CustomLinksFABViewModel>()
    private val toolbarViewModel: ToolbarViewModel by viewModels()
    /**
     * Created with the activity object, with this activity wrapped as the toolbar's host.
     */
    private val toolbarContentLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The configuration is set before setContent, so the first composition of the toolbar
        // already has the home title.
        toolbarViewModel.setConfiguration(ConfigurationHomeTitle(screenNavigation, false).apply { title = getString(R.string.home) })
        // The four providers fill HomeScreenArgs' activity, navigation, intent and casting slots
        // in that order, each built with its own index. The image-click slot gets a
        // HomeCommandHandler.
        val args = HomeScreenArgs(
            HomeActivityProvider(this, 0),
            HomeActivityProvider(this, 1),
            HomeActivityProvider(this, 2),
            HomeActivityProvider(this, 3),
            HomeCommandHandler(this, 2),
        )
        setContent {
            // Inside the toolbar layout the Box draws its later child on top, so the floating
            // custom-links button sits over the home screen.
            toolbarContentLayout.composeToolbar(toolbarViewModel) {
                Box {
                    HomeScreen(args)
                    CustomLinksFAB()
                }
            }
        }
        // Observed with this activity as lifecycle owner, so commands reach the handler only while
        // the activity is started. Each command builds a fresh handler.
        homeViewModel.value.viewCommand.observe(this) { HomeCommandHandler(this, 0)(it) }
    }
}
