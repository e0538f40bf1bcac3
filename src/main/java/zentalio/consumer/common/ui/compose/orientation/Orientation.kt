/*
 * Defines three orientation values: none, landscape and portrait.
 */
package zentalio.consumer.common.ui.compose.orientation

enum class Orientation {
    NONE,
    LANDSCAPE,
    PORTRAIT
}
