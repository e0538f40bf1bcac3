/*
 * Hosts the email-confirmation screen. On creation it reads a token from the launching intent and
 * draws a Compose toolbar layout around the confirmation content. It then asks the view model to
 * authenticate that token, either for the branded site or across all sites. Results come back as
 * view commands on the view model's LiveData, and ViewCommandHandler turns them into dialogs,
 * branding updates or navigation. When the welcome carousels started by that handler return,
 * onActivityResult records the redirect and moves on to the main screen.
 */
package zentalio.consumer.onboarding.emailconfirmed

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.flags.IsBrandedUseCase
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.dialog.MessageDialog
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel

@AndroidEntryPoint
class EmailConfirmedActivity : Hilt_EmailConfirmedActivity() {

  @Inject
  lateinit var messageDialog: MessageDialog

  @Inject
  lateinit var screenNavigation: ScreenNavigation

  /**
   * Decides whether the token is authenticated against the branded site only.
   */
  @Inject
  lateinit var isBrandedUseCase: IsBrandedUseCase

  val viewModel: EmailConfirmedViewModel by viewModels()
  private val toolbarViewModel : ToolbarViewModel by viewModels()

  private val toolbarContentLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only the request code is checked, so any result code, including a cancelled carousel, leads
    // to the main screen.
    if (requestCode == REQUEST_CODE_WELCOME_CAROUSELS) {
      viewModel.trackEventConfirmEmailRedirect()
      screenNavigation.navigate(ScreenNavigation.Destination.Main())
      finish()
    }
  }

  /**
   * Extracts the token passed to [EmailConfirmedActivity] via the intent extras
   * and attempts to authenticate it to a site.
   */
  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val extras = intent.extras
    val token = extras?.getString("token") ?: ""

    setContent {

        toolbarContentLayout.composeToolbar(toolbarViewModel) {
            showScreen(screenNavigation, toolbarViewModel)
        }
    }

    // The observer is bound to this activity's lifecycle, so commands reach the handler only while
    // the activity is at least started. It is attached before authentication is triggered below.
    viewModel.viewCommand.observe(
      this,
      ViewCommandHandler(this)
    )

    if (isBrandedUseCase()) {
      viewModel.onAuthenticateBranded(token)
    } else {
      viewModel.onAuthenticateAllSites(token)
    }
  }

  companion object {
    /**
     * Matched in onActivityResult to recognise the return from the carousels that
     * ViewCommandHandler launches with startActivityForResult.
     */
    const val REQUEST_CODE_WELCOME_CAROUSELS = 1004
  }

}
