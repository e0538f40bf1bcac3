/*
 * Float dp sizes for drawer images and for the gap after item icons.
 */
package zentalio.consumer.navdrawer.ui

object NavValues {
    val imageSize = 48.0f
    val spacerSize = 12.0f
}
