package zentalio.consumer.onboarding.welcome.consumer

/**
 * What the welcome pager reports: the Get started tap and each page change.
 */
data class WelcomeEvents(
    val onGetStartedClick: () -> Unit,
    val onPageSelected: (Int) -> Unit,
)
