/*
 * Maps an integer action code to one navigation: the experiment-flags or subscriptions screen, or
 * an external URL read from string resources for the terms of service or privacy policy.
 */
package zentalio.consumer.settings.branded

import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.kajabiapp.R

internal class NavigationAction(
    private val model: SettingsViewModel,
    private val navigation: ScreenNavigation,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            EXPERIMENT_FLAGS -> {
                navigation.navigate(ScreenNavigation.Destination.ExperimentationFlags)
            }
            MANAGE_SUBSCRIPTION -> {
                navigation.navigate(ScreenNavigation.Destination.Subscriptions)
            }
            TERMS_OF_SERVICE -> {
                val wlTosLink = model.resourceProvider.getStringById(R.string.wl_tos_link)
                navigation.navigate(ScreenNavigation.Destination.OpenExternalUrl(wlTosLink))
            }
            else -> {
                val wlPrivacyPolicyLink =
                    model.resourceProvider.getStringById(R.string.wl_privacy_policy_link)
                navigation.navigate(ScreenNavigation.Destination.OpenExternalUrl(wlPrivacyPolicyLink))
            }
        }
    }

    /**
     * Codes passed as action; PRIVACY_POLICY is matched only by the else branch.
     */
    companion object {
        const val EXPERIMENT_FLAGS = 0
        const val MANAGE_SUBSCRIPTION = 1
        const val TERMS_OF_SERVICE = 2
        const val PRIVACY_POLICY = 3
    }

}
