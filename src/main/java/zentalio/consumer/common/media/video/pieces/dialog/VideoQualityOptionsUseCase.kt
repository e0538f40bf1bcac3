package zentalio.consumer.common.media.video.pieces.dialog

import androidx.annotation.OptIn
import androidx.media3.common.C
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.trackselection.MappingTrackSelector
import javax.inject.Inject
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.kajabiapp.R

/** The qualities a player offers: automatic first, then one per playable video height, highest first. */
@OptIn(UnstableApi::class)
internal class VideoQualityOptionsUseCase @Inject constructor(
    private val videoQualityTracker: VideoQualityTracker,
    private val resourceProvider: ResourceProvider,
) {
    fun qualityOptions(trackSelector: MappingTrackSelector): List<QualityOption> {
        val auto = QualityOption(null, resourceProvider.getStringById(R.string.auto))
        val info = trackSelector.currentMappedTrackInfo
        val tracks = mutableListOf<Pair<Int, QualityOption>>()
        for (renderer in 0 until (info?.rendererCount ?: 0)) {
            if (info!!.getRendererType(renderer) != C.TRACK_TYPE_VIDEO) continue
            val groups = info.getTrackGroups(renderer)
            for (g in 0 until groups.length) {
                val group = groups[g]
                for (t in 0 until group.length) {
                    val height = group.getFormat(t).height
                    if (height <= 0 || info.getTrackSupport(renderer, g, t) != C.FORMAT_HANDLED) continue
                    tracks += height to QualityOption(TrackSelectionOverride(group, t), "${height}p")
                }
            }
        }
        val options = listOf(auto) + tracks.distinctBy { it.first }.sortedByDescending { it.first }.map { it.second }
        return options.markSelectedQuality(videoQualityTracker.currentQuality)
    }
}
