package zentalio.consumer.settings.branded

/**
 * Click callbacks for the settings screen, one per action row.
 */
data class SettingsEvents(
    val onExperimentationFlagsClicked: () -> Unit,
    val onManageSubscriptionsClicked: () -> Unit,
    val onPlaybackOptionsClicked: () -> Unit,
    val onTermsOfServiceClicked: () -> Unit,
    val onPrivacyPolicyClicked: () -> Unit,
    val onDeleteAccountClicked: () -> Unit
)
