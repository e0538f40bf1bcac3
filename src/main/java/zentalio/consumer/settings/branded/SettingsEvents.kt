/*
 * Bundles the settings screen's click callbacks, one no-argument lambda per action; @JvmField
 * exposes each one as a plain field to Java callers.
 */
package zentalio.consumer.settings.branded

data class SettingsEvents(
    @JvmField val onExperimentationFlagsClicked: () -> Unit,
    @JvmField val onManageSubscriptionsClicked: () -> Unit,
    @JvmField val onPlaybackOptionsClicked: () -> Unit,
    @JvmField val onTermsOfServiceClicked: () -> Unit,
    @JvmField val onPrivacyPolicyClicked: () -> Unit,
    @JvmField val onDeleteAccountClicked: () -> Unit
)
