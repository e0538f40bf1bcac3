/*
 * Bundles the use cases and coroutine dispatcher that LaunchActivity reaches into directly during
 * launch, all supplied through Hilt constructor injection. The view model holds no logic or state
 * of its own, so the activity alone decides the order of calls. Because the activity obtains it
 * through viewModels, the same instances survive configuration-change recreations.
 */
package zentalio.consumer.onboarding.launch

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import zentalio.consumer.common.cookies.site.SiteCookieAttributesUseCase
import zentalio.consumer.common.persistence.legacy.db.ClearPushNotificationsUseCase
import zentalio.consumer.common.persistence.legacy.db.DBMigrationUseCase
import zentalio.consumer.common.site.LoginStatusUseCase
import zentalio.consumer.onboarding.launch.domain.CheckForFirebaseTestingUseCase
import zentalio.consumer.onboarding.launch.domain.IsLauncherButNotTaskRoot
import zentalio.consumer.onboarding.launch.site.SiteInfoVerificationUseCase
import zentalio.consumer.onboarding.launch.version.CheckVersionUseCase
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class LaunchViewModel @Inject constructor(
    val loginStatusUseCase: LoginStatusUseCase,
    val isLauncherButNotRoot: IsLauncherButNotTaskRoot,
    val dbMigrationUseCase: DBMigrationUseCase,
    val checkForFirebaseTestingUseCase: CheckForFirebaseTestingUseCase,
    val checkVersionUseCase: CheckVersionUseCase,
    val clearPushNotificationsUseCase: ClearPushNotificationsUseCase,
    val siteInfoVerificationUseCase: SiteInfoVerificationUseCase,
    val siteCookieAttributesUseCase: SiteCookieAttributesUseCase,
    val dispatcher: CoroutineDispatcher
) : ViewModel() {
    companion object {
        /**
         * Three seconds converted to 3000 ms; LaunchActivity waits this long after navigating
         * before finishing.
         */
        val SPLASH_DELAY_MILLISECONDS = TimeUnit.SECONDS.toMillis(3)
    }
}
