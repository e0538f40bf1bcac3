/*
 * Applies a chosen quality (caseIndex 0) or playback speed (any other index) to the current
 * player. It then re-marks the selected entry in the shown option list and closes the menu.
 */
package zentalio.consumer.common.media.video

import androidx.compose.runtime.MutableState
import zentalio.consumer.common.media.video.pieces.ExoPlayerUseCase
import zentalio.consumer.common.media.video.pieces.dialog.QualityOption
import zentalio.consumer.common.media.video.pieces.dialog.SpeedOption
import zentalio.consumer.common.media.video.pieces.dialog.markSelectedQuality
import zentalio.consumer.common.media.video.pieces.dialog.markSelectedSpeed

class QualityOrSpeedSelectHandler(
    private val playerState: MutableState<ExoPlayerUseCase?>,
    private val optionsState: MutableState<List<Any>>,
    private val menuOpenState: MutableState<Boolean>,
    private val caseIndex: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // With no stored player, the selection is skipped, but the list is still re-marked
                // and the menu still closed. Quality entries are matched by name, speed entries by
                // their speed value.
                playerState.value?.selectQuality(p1 as QualityOption)
                optionsState.value = (optionsState.value as List<QualityOption>)
                    .markSelectedQuality((p1 as QualityOption).name)
                menuOpenState.value = false
            }

            else -> {
                playerState.value?.selectSpeed(p1 as SpeedOption)
                optionsState.value = (optionsState.value as List<SpeedOption>)
                    .markSelectedSpeed((p1 as SpeedOption).speed)
                menuOpenState.value = false
            }
        }
    }
}
