/*
 * Hosts the welcome screen. On creation it turns tracking consent off, then shows the composable
 * inside the app theme. It then forwards each navigation event the view model emits to the
 * injected navigator.
 */
package zentalio.consumer.onboarding.welcome.consumer

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.theme.AppTheme
import zentalio.kajabiapp.misc.MyApplication

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity() {
    /**
     * Activity-scoped, so hiltViewModel inside WelcomeScreen gets this same instance, because the
     * activity is the nearest ViewModelStoreOwner; clicks handled there produce the events
     * observed below.
     */
    internal val welcomeViewModel: WelcomeViewModel by viewModels()

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.setTrackingConsent(false)
        setContent {
            AppTheme {
                WelcomeScreen()
            }
        }

        // Events are observed with the activity's lifecycle, so navigation stops once the activity
        // is destroyed.
        welcomeViewModel.navigationEvent.observe(this) { event ->
            screenNavigation.navigate(event)
        }
    }

    companion object {}
}
