/*
 * Names the three menus the video settings dialog can show.
 */
package zentalio.consumer.common.media.video.pieces.dialog

// --- Menu states -------------------------------------------------------------

internal enum class VideoMenu {
    MAIN_MENU,
    SPEED_MENU,
    QUALITY_MENU,
}
