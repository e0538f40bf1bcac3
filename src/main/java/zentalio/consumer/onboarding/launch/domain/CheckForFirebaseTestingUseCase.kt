package zentalio.consumer.onboarding.launch.domain

import android.content.Context
import android.provider.Settings
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import zentalio.consumer.common.site.access.BearerTokenUseCase
import zentalio.consumer.common.site.access.SiteEmailUseCase
import zentalio.kajabiapp.misc.Constants
import zentalio.kajabiapp.persistence.SynchronousDBWrapper

/**
 * Holds the staging sample credentials decoded from [Constants].
 */
class CheckForFirebaseTestingUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    siteEmailUseCase: SiteEmailUseCase,
    bearerTokenUseCase: BearerTokenUseCase,
    private val synchronousDBWrapper: SynchronousDBWrapper
) {
    /**
     * On a Firebase Test Lab device (the system setting "firebase.test.lab" is "true"), stores the
     * staging sample email with its token so the test robot can sign in.
     */
    fun checkForFirebaseTesting() {
        if (Settings.System.getString(context.contentResolver, "firebase.test.lab") == "true") {
            synchronousDBWrapper.addTokenEmailCombo(stagingEmail, stagingBearerToken)
        }
    }

    /**
     * Converted to strings once, when the class is first loaded, and shared by every instance; the
     * email and token use cases are not kept as properties.
     */
    companion object {
        private val stagingEmail = String(Constants.STAGING_EMAIL_SAMPLE)
        private val stagingBearerToken = String(Constants.STAGING_BEARER_TOKEN_SAMPLE)
    }
}
