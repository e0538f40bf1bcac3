package zentalio.consumer.common.ui.compose.theme

/** Font weights used by [appTextStyle]; value is the CSS-style weight passed to FontWeight. */
enum class AppFontWeight(val value: Int) {
    Regular(400),
    Medium(500),
    SemiBold(600),
    Bold(700)
}
