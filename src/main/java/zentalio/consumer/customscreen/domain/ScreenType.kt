package zentalio.consumer.customscreen.domain

/**
 * Which server screen a custom screen shows.
 */
sealed class ScreenType {
    data class Custom(val id: Long) : ScreenType()
}
