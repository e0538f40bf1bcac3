/*
 * Holds the More tab's single callback, which receives the tapped screen.
 */
package zentalio.consumer.more

data class MoreEvents(
    @JvmField val onScreenClick: (ScreenDomain) -> Unit,
)
