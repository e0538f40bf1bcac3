/*
 * Applies a pick from the video settings dialog. It rewrites the shared observable option list so
 * only matching entries are selected, then reports the pick through the dialog callbacks.
 */
package zentalio.consumer.common.media.video.pieces.dialog

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Marks the picked option in [options] and forwards it to [events].
 * A [kind] of 0 handles quality options, any other value speed options.
 */
internal class VideoOptionSelectHandler(
    private val options: SnapshotStateList<*>,
    private val events: VideoDialogEvents,
    private val kind: Int,
) : (Any) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val option = value as QualityOption
                val list = options as SnapshotStateList<QualityOption>
                // The marked copy is built before clear(), since clearing first would leave
                // nothing to map; the callback runs only after the list holds the new marks.
                val currentOptions = list.markSelectedQuality(option.text)
                list.clear()
                list.addAll(currentOptions)
                events.onQualitySelected(option)
            }

            else -> {
                val option = value as SpeedOption
                val list = options as SnapshotStateList<SpeedOption>
                val currentOptions = list.markSelectedSpeed(option.speed)
                list.clear()
                list.addAll(currentOptions)
                events.onSpeedSelected(option)
            }
        }
    }

}
