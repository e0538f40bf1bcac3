/*
 * Turns an authentication deep-link URL into an email-confirmation destination through a static
 * parser on the companion object, so callers need no instance; the REBASE_ROOT experimentation
 * flag chooses the V2 or the original destination type.
 */
package zentalio.consumer.pushnotif.deeplink

import android.net.Uri
import javax.inject.Inject
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.consumer.common.nav.ScreenNavigation

class CheckEmailOpenUseCase @Inject constructor() {
    companion object {
        @JvmStatic
        fun parseDestination(url: String): ScreenNavigation.Destination? {
            val uri = Uri.parse(url)
            val scheme = uri.scheme
            val host = uri.host
            // An empty magic_link is not null, so it blocks the magictoken fallback, and the check
            // below then returns null even when magictoken holds a value.
            val token = uri.getQueryParameter("magic_link") ?: uri.getQueryParameter("magictoken")

            if (scheme == "kajabimobileapp" && host == "authenticate" && !token.isNullOrEmpty()) {
                return if (ExperimentationFlag.REBASE_ROOT.enabled) {
                    ScreenNavigation.Destination.EmailConfirmedV2(token)
                } else {
                    ScreenNavigation.Destination.EmailConfirmed(token)
                }
            }
            return null
        }
    }
}
