/*
 * Connects EmailSettingsActivity to its Compose content. It reads the activity from LocalContext,
 * builds the domain once for each email, and passes the activity's use-another-email and sign-out
 * methods as callbacks.
 */
package zentalio.consumer.settings.emailsettings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.settings.emailsettings.compose.EmailSettingsScreen as EmailSettingsContent

/** The settings of one signed-in email, inside its activity: its sites, another email, sign out. */
@Composable
fun EmailSettingsScreen(email: String, screenNavigation: ScreenNavigation, toolbarViewModel: ToolbarViewModel) {
    // The cast requires this composable to be hosted directly in EmailSettingsActivity; any other
    // context throws ClassCastException.
    val activity = LocalContext.current as EmailSettingsActivity
    // Keyed on email, the database lookup runs once for each email rather than on every
    // recomposition.
    val domain = remember(email) { activity.emailSettingsDomain(email) }
    EmailSettingsContent(
        domain = domain,
        screenNavigation = screenNavigation,
        toolbarViewModel = toolbarViewModel,
        onUseAnotherEmail = activity::useAnotherEmail,
        onSignOut = { activity.confirmSignOut(email) }
    )
}
