/*
 * Shows the settings for one signed-in email, passed in the "email" extra. onCreate finishes at
 * once when that extra is missing or empty; otherwise it composes EmailSettingsScreen inside the
 * toolbar layout. That composable calls back into this activity. emailSettingsDomain reads the
 * sites for the email from the database, useAnotherEmail opens email onboarding, and
 * confirmSignOut asks before logging the email out.
 */
package zentalio.consumer.settings.emailsettings

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.settings.emailsettings.domain.EmailSettingsDomain
import zentalio.kajabiapp.R
import zentalio.kajabiapp.fragments.v3fragments.usecase.LogoutUseCase
import zentalio.kajabiapp.persistence.SynchronousDBWrapper

/** Settings of one signed-in email (extra "email"): its sites, another email, sign out. */
@AndroidEntryPoint
class EmailSettingsActivity : Hilt_EmailSettingsActivity() {

    val toolbarViewModel: ToolbarViewModel by viewModels()

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    lateinit var logoutUseCase: LogoutUseCase

    @Inject
    lateinit var dbWrapper: SynchronousDBWrapper

    private val toolbarContentLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val email = intent.getStringExtra("email")
        // A null or empty extra ends the activity before setContent, so the composables and
        // callbacks never receive an empty email.
        if (email.isNullOrEmpty()) {
            finish()
            return
        }
        setContent {
            toolbarContentLayout.composeToolbar(toolbarViewModel) {
                EmailSettingsScreen(email, screenNavigation, toolbarViewModel)
            }
        }
    }

    /** The email with the titles of its sites. */
    fun emailSettingsDomain(email: String) = EmailSettingsDomain(email, dbWrapper.getSitesViaEmail(email).mapNotNull { it?.title })

    /**
     * Finishing after navigating takes this screen out of the back stack.
     */
    fun useAnotherEmail() {
        screenNavigation.navigate(ScreenNavigation.Destination.EnterEmailOnboarding())
        finish()
    }

    /**
     * Logout runs only on Yes, and No just dismisses the dialog. The message reads part 1, a
     * colon, the email on its own line with a period, a blank line, then part 2.
     */
    fun confirmSignOut(email: String) {
        AlertDialog.Builder(this)
            .setTitle(R.string.sign_out)
            .setMessage(getString(R.string.logout_of_email_chain_part_1) + ":\n" + email + ".\n\n" + getString(R.string.logout_of_email_chain_part_2))
            .setPositiveButton(R.string.yes) { _, _ -> logoutUseCase.logoutEmail(email) }
            .setNegativeButton(R.string.no, null)
            .show()
    }
}
