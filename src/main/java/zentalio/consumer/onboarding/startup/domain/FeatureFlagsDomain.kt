package zentalio.consumer.onboarding.startup.domain

/**
 * Every flag is nullable, so an absent value stays null rather than false. Readers must pick their
 * own default.
 */
data class FeatureFlagsDomain(
    val mobileBrandedAppEnableAppBuilderV2AppOfferActions: Boolean?,
    val communityWebNextEnabled: Boolean?,
    val nativeCommunitiesEnabled: Boolean?,
)
