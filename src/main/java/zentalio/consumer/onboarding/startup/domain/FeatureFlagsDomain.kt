package zentalio.consumer.onboarding.startup.domain

/**
 * Every flag is nullable, so an absent value stays null rather than false. Readers must pick their
 * own default. The last three are not in the startup response and stay null.
 */
data class FeatureFlagsDomain(
    val mobileBrandedAppEnableAppBuilderV2AppOfferActions: Boolean?,
    val communityWebNextEnabled: Boolean?,
    val nativeCommunitiesEnabled: Boolean?,
    val imagesForHelpFeatureDiscoveryEnabled: Boolean? = null,
    val customLinksFab: Boolean? = null,
)
