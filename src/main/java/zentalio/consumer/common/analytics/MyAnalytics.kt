package zentalio.consumer.common.analytics

import android.app.Application
import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import zentalio.consumer.common.analytics.impl.Analytics
import zentalio.consumer.common.analytics.impl.MyRudderStackAnalytics
import zentalio.consumer.common.analytics.impl.Properties
import zentalio.consumer.common.flags.IsBrandedUseCase
import zentalio.consumer.common.site.access.SiteIdUseCase

/**
 * The app's analytics: screens and events go to RudderStack. [userId] is the signed-in user's
 * email, kept across launches for the crash and log reports.
 */
@Singleton
class MyAnalytics @Inject constructor(
    private val application: Application,
    siteIdUseCase: SiteIdUseCase,
    isBrandedUseCase: IsBrandedUseCase,
) : Analytics {
    val rudderProvider = MyRudderStackAnalytics(application, siteIdUseCase, isBrandedUseCase)

    private val prefs
        get() = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Restores the user saved by an earlier [setUserEmail]. */
    fun initialize() {
        userId = prefs.getString(KEY_USER_ID, null)
    }

    fun setUserEmail(email: String) {
        userId = email
        prefs.edit().putString(KEY_USER_ID, email).apply()
    }

    override fun trackScreen(name: String, properties: Properties) {
        rudderProvider.trackScreen(name, properties)
    }

    override fun trackEvent(name: String, properties: Properties?) {
        rudderProvider.trackEvent(name, properties)
    }

    companion object {
        private const val PREFS_NAME = "my_analytics"
        private const val KEY_USER_ID = "user_id"

        /** The signed-in user's email, or null before sign-in. */
        var userId: String? = null
            private set
    }
}
