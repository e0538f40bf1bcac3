package zentalio.consumer.mywebview.domain

object SanitizeUserAgentUseCase {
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
