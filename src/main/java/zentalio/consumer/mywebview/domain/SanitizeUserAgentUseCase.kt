package zentalio.consumer.mywebview.domain

import javax.inject.Inject

/**
 * Injected where a WebView is set up; the work itself needs no state, so it lives in the companion.
 */
class SanitizeUserAgentUseCase @Inject constructor() {
    operator fun invoke(userAgent: String): String = sanitize(userAgent)

    companion object {
        fun sanitize(userAgent: String): String {
            if (userAgent.isEmpty()) {
                return "ZentalioMobileApp"
            }
            // Any existing marker is removed and one copy is appended at the end. For example, "A
            // ZentalioMobileApp B" becomes "A  B ZentalioMobileApp".
            return userAgent.let { result ->
                if (result.contains("ZentalioMobileApp")) {
                    result.replace("ZentalioMobileApp", "")
                } else result
            }.trim { it <= ' ' }.plus(" ZentalioMobileApp")
        }
    }
}
