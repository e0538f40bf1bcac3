package zentalio.consumer.onboarding.launch.version.domain

/**
 * How the required (remote) version stands against the installed one: AHEAD means the installed
 * app is older than required.
 */
enum class CompareVersionResult {
    AHEAD, BEHIND, SAME
}
