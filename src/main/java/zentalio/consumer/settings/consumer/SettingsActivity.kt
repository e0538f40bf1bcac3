/*
 * Hosts the consumer settings screen as a Compose activity. onCreate places SettingsContent inside
 * the toolbar layout and sends both of SettingsViewModel's command streams to onViewCommand, which
 * maps each command to a ScreenNavigation destination. onResume reloads the signed-in emails.
 * SettingsContent turns those emails and a fixed set of actions into SettingsItemDomain rows for
 * SettingsFrame. Email rows post to emailClickCommands directly, the other action rows go through
 * SettingsViewCommandDispatcher, and log out calls the view model. Its RestartApp command
 * relaunches the app and finishes this activity.
 */
package zentalio.consumer.settings.consumer

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.nav.ScreenNavigation.Destination
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.consumer.settings.branded.domain.VersionUseCase
import zentalio.consumer.settings.consumer.SettingsViewModel.ViewCommand
import zentalio.consumer.settings.consumer.compose.SettingsFrame
import zentalio.consumer.settings.consumer.compose.SettingsView
import zentalio.consumer.settings.consumer.domain.SettingsDomain
import zentalio.consumer.settings.consumer.domain.SettingsItemDomain
import zentalio.kajabiapp.R
import zentalio.kajabiapp.misc.Constants

/** Settings of the consumer (multi-site) app: its emails, playback, device and legal rows, log out. */
@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    /**
     * Both view models are scoped to this activity and survive configuration changes.
     */
    private val settingsViewModel: SettingsViewModel by viewModels()
    val toolbarViewModel: ToolbarViewModel by viewModels()

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    lateinit var versionUseCase: VersionUseCase

    /**
     * Built at construction with a reference to this activity, but used only once onCreate calls
     * setContent.
     */
    private val toolbarContentLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    /**
     * Lets code outside the class reach the view model, whose property is private.
     */
    fun getViewModel(): SettingsViewModel = settingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            toolbarContentLayout.composeToolbar(toolbarViewModel) { SettingsContent() }
        }
        // Both streams use this activity as lifecycle owner, so commands arrive only while it is
        // active, and both go to the same handler.
        settingsViewModel.viewCommand.observe(this) { onViewCommand(it) }
        settingsViewModel.emailClickCommands.observe(this) { onViewCommand(it) }
    }

    override fun onResume() {
        super.onResume()
        // An email added from here shows up when the user comes back.
        settingsViewModel.loadEmails()
    }

    @Composable
    private fun SettingsContent() {
        val title = stringResource(R.string.account_settings)
        // Keyed on the resolved title, the toolbar is set again only when that string changes.
        LaunchedEffect(title) {
            toolbarViewModel.setConfiguration(ConfigurationHomeTitle(screenNavigation, false).apply { this.title = title })
        }
        // The initial empty list shows only the fixed rows until loadEmails posts its first
        // result.
        val emails by settingsViewModel.emails.observeAsState(emptyList())
        // Built once per composition with no keys. Only IAP_TEST_VIEW opens another screen, and
        // any other view value does nothing.
        val events = remember {
            SettingsEvents(
                selectedViewChange = { view ->
                    if (view == SettingsView.IAP_TEST_VIEW) {
                        startActivity(Intent().setClassName(this, "zentalio.consumer.test.TestActivity"))
                    }
                },
                onLogoutClicked = { settingsViewModel.logOut() }
            )
        }
        // The row lambdas capture this local rather than reading the activity's property.
        val vm = settingsViewModel
        // Email rows come first, in the order loadEmails posted them, each with a mail icon. The
        // fixed rows follow in a set order, and log out is always last. The list is rebuilt on
        // every recomposition.
        val items = emails.map { email ->
            SettingsItemDomain(R.drawable.ic_mail, email) {
                // Posts the clicked address to emailClickCommands, and the activity's observer
                // turns it into the EmailSettings destination for that email.
                vm.emailClickCommands.postValue(ViewCommand.OnEmailClicked(email))
            }
        } + listOfNotNull(
            SettingsItemDomain(R.drawable.ic_add, stringResource(R.string.use_another_email), SettingsViewCommandDispatcher(vm, 3)),
            SettingsItemDomain(R.drawable.ic_play, stringResource(R.string.playback_options), SettingsViewCommandDispatcher(vm, 1)),
            SettingsItemDomain(R.drawable.ic_phone_portrait, stringResource(R.string.reset_device), SettingsViewCommandDispatcher(vm, 2)),
            SettingsItemDomain(R.drawable.ic_star, stringResource(R.string.review_us), SettingsViewCommandDispatcher(vm, 0)),
            if (Constants.defaultApiUrlType != Constants.APIUrlTypes.PRODUCTION) {
                // Built only when the API type is not PRODUCTION. On production the null is
                // dropped by listOfNotNull, so the list has one row fewer.
                SettingsItemDomain(R.drawable.ic_flag, stringResource(R.string.experimentation_flags), SettingsViewCommandDispatcher(vm, 4))
            } else null,
            SettingsItemDomain(R.drawable.ic_lock, stringResource(R.string.privacy_policy), SettingsViewCommandDispatcher(vm, 5)),
            SettingsItemDomain(R.drawable.ic_file, stringResource(R.string.terms_of_service), SettingsViewCommandDispatcher(vm, 6)),
            SettingsItemDomain(R.drawable.ic_arrow_right, stringResource(R.string.logout), events.onLogoutClicked)
        )
        SettingsFrame(SettingsDomain(items, versionUseCase.copyright + versionUseCase.version), events)
    }

    /**
     * Privacy and terms open external URLs read from string resources through the view model's
     * resourceProvider. Every other command maps to a fixed destination.
     */
    private fun onViewCommand(command: ViewCommand) {
        when (command) {
            ViewCommand.OnRateOurAppClicked -> openStore()
            ViewCommand.OnAddAnotherEmailClicked -> screenNavigation.navigate(Destination.EnterEmailOnboarding())
            ViewCommand.OnPlaybackOptionsClicked -> screenNavigation.navigate(Destination.PlaybackOptions)
            ViewCommand.OnResetDeviceClicked -> screenNavigation.navigate(Destination.ResetDevice)
            is ViewCommand.OnEmailClicked -> screenNavigation.navigate(Destination.EmailSettings(command.email))
            ViewCommand.OnExperimentationFlagsClicked -> screenNavigation.navigate(Destination.ExperimentationFlags)
            ViewCommand.OnPrivacyPolicyClicked -> screenNavigation.navigate(
                Destination.OpenExternalUrl(settingsViewModel.resourceProvider.getStringById(R.string.wl_privacy_policy_link))
            )
            ViewCommand.OnTermsOfServiceClicked -> screenNavigation.navigate(
                Destination.OpenExternalUrl(settingsViewModel.resourceProvider.getStringById(R.string.wl_tos_link))
            )
            // After navigating to Launch, finishing this activity means Back does not return to
            // the settings of a logged-out session.
            ViewCommand.RestartApp -> {
                screenNavigation.navigate(Destination.Launch)
                finish()
            }
        }
    }

    /** The store app's listing, or its web page when no store app is installed. */
    private fun openStore() {
        // packageName is this app's own id, so the market link and the web fallback both point at
        // this app's listing.
        try {
            screenNavigation.navigate(Destination.PlayStoreAppLink(Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            screenNavigation.navigate(
                Destination.PlayStoreAppLink(Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }
}
