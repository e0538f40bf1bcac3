package zentalio.consumer.main.domain

import javax.inject.Inject
import zentalio.kajabiapp.misc.MyApplication

/**
 * Datadog starts each launch with pending consent; a member who reached the main screen is signed
 * in, so tracking is granted from here on (the welcome screens set it back to pending).
 */
class DataDogInitializationUseCase @Inject constructor() {
    operator fun invoke() {
        MyApplication.setTrackingConsent(true)
    }
}
