package zentalio.consumer.onboarding.launch.domain

/**
 * What the launch screen shows: a white-label build shows its logo and site title, any other
 * build the default lockup.
 */
data class LaunchDomain(
    val logo: Int?,
    val label: String?,
    val whiteLabel: Boolean,
)
