/*
 * Holds the widgets that make up one custom screen, in order.
 */
package zentalio.consumer.customscreen.domain

data class CustomScreenDomain(
    val items: List<CustomScreenWidget>
)
