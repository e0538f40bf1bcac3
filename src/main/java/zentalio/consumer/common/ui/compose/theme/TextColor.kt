package zentalio.consumer.common.ui.compose.theme

/**
 * Text colors for [appTextStyle]. Charcoal colors follow light or dark mode; the others are fixed.
 */
enum class TextColor {
    Black,
    White,
    Accent,
    Midnight,
    Charcoal100,
    Charcoal200,
    Charcoal400,
    Charcoal500,
    Red300
}
