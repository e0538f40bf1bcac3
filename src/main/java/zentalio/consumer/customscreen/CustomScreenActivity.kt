/*
 * Hosts one server-driven screen in its own activity. It reads the screen id, title and subtype
 * from the intent and builds the HomeScreenArgs through which widgets reach this activity. It then
 * composes CustomScreen, with the custom links button over it, inside the toolbar layout. Commands
 * from the screen's view model are carried out by a CustomScreenCommandHandler bound to this
 * activity.
 */
package zentalio.consumer.customscreen

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.cookies.CookiesUseCase
import zentalio.consumer.common.media.video.pieces.MediaFeatureCasting
import zentalio.consumer.common.nav.ScreenIntent
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.persistence.MySharedPreferences
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.dialog.MessageDialog
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.customlinks.CustomLinksFAB
import zentalio.consumer.customlinks.FABCustomLinksViewModel
import zentalio.consumer.mywebview.domain.SanitizeUserAgentUseCase
import zentalio.consumer.sdui.home.HomeScreenArgs
import zentalio.consumer.sdui.home.HomeViewModel

/**
 * A server-driven screen opened on its own (Destination.CustomScreen): extras screen_id, title and
 * the optional subtype.
 */
@AndroidEntryPoint
class CustomScreenActivity : Hilt_CustomScreenActivity() {
    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    lateinit var screenIntent: ScreenIntent

    @Inject
    lateinit var castingUseCase: MediaFeatureCasting

    @Inject
    lateinit var messageDialog: MessageDialog

    @Inject
    lateinit var cookiesUseCase: CookiesUseCase

    @Inject
    lateinit var sanitizeUserAgentUseCase: SanitizeUserAgentUseCase

    @Inject
    lateinit var preferences: MySharedPreferences

    val fabViewModelState = viewModels<FABCustomLinksViewModel>()
    val homeViewModelState = viewModels<HomeViewModel>()
    /** The same instance CustomScreen gets from hiltViewModel. */
    private val customScreenViewModel: CustomScreenViewModel by viewModels()
    private val toolbarViewModel: ToolbarViewModel by viewModels()
    private val toolbarContentLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing screen_id gives 0 and a missing title an empty string. The subtype stays
        // nullable and is passed on as the slug that keys the screen's load.
        val screenId = intent.getLongExtra("screen_id", 0L)
        val title = intent.getStringExtra("title").orEmpty()
        val subtype = intent.getStringExtra("subtype")
        // ScreenWidgetsContent reads what these expose through ScreenProvider with indices 0 to 3,
        // casting the results to an activity, a navigation, a casting helper and an intent helper.
        val args = HomeScreenArgs(
            CustomScreenActivityAccessor(this, 0),
            CustomScreenActivityAccessor(this, 1),
            CustomScreenActivityAccessor(this, 2),
            CustomScreenActivityAccessor(this, 3),
            CustomScreenCommandHandler(this, 2),
        )
        setContent {
            toolbarContentLayout.composeToolbar(toolbarViewModel) {
                Box {
                    // Passing the injected cookies, user agent and preferences helpers lets a
                    // screen with a lone embed widget fill the screen here.
                    CustomScreen(screenId, title, subtype, args, toolbarViewModel, cookiesUseCase, sanitizeUserAgentUseCase, preferences)
                    // The button is drawn after CustomScreen in the Box, so it lies on top of the
                    // screen content.
                    CustomLinksFAB()
                }
            }
        }
        // The observer is tied to this activity's lifecycle, so commands are delivered only while
        // it is started; each command gets a new handler.
        customScreenViewModel.commands.observe(this) { CustomScreenCommandHandler(this, 0)(it) }
    }
}
