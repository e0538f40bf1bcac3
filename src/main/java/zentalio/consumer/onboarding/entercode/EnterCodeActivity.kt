/*
 * Hosts the enter-code screen inside a toolbar layout and takes the email from the launching
 * intent. The Compose content gets that email, the injected navigation and the toolbar view model.
 * Events from the activity's EnterCodeViewModel go to an EnterCodeCommandHandler bound to this
 * activity, tied to its lifecycle. When a result for REQUEST_LOG_IN comes back, the activity tells
 * the view model, opens the main destination and finishes itself.
 */
package zentalio.consumer.onboarding.entercode

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.flags.IsBrandedUseCase
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.dialog.MessageDialog
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel

@AndroidEntryPoint
class EnterCodeActivity : Hilt_EnterCodeActivity() {

    @Inject
    lateinit var messageDialog: MessageDialog

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    lateinit var isBrandedUseCase: IsBrandedUseCase

    val enterCodeViewModel by viewModels<EnterCodeViewModel>()
    private val toolbarViewModel by viewModels<ToolbarViewModel>()

    /**
     * Built when the activity object is constructed, before onCreate runs, and holds a reference
     * to this activity.
     */
    private val toolbarContentLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra and a missing extras bundle both give an empty string rather than null.
        val email = intent.extras?.getString(EXTRA_EMAIL) ?: ""

        setContent {
            toolbarContentLayout.composeToolbar(toolbarViewModel = toolbarViewModel) {
                EnterCodeScreen(
                    email = email,
                    screenNavigation = screenNavigation,
                    toolbarViewModel = toolbarViewModel,
                )
            }
        }

        enterCodeViewModel.events.observe(this, EnterCodeCommandHandler(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the request code picks the branch, and resultCode and data are never read.
        when (requestCode) {
            REQUEST_LOG_IN -> {
                enterCodeViewModel.onLoginToApp()

                screenNavigation.navigate(ScreenNavigation.Destination.Main())
                finish()
            }

            else -> { /* no-op */
            }
        }
    }

    companion object {
        private const val EXTRA_EMAIL = "email"
        const val REQUEST_LOG_IN = 1004
    }
}
