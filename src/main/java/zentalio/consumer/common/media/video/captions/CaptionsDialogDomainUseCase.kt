/*
 * Builds the captions picker from a video's caption tracks, with the off entry shifting every
 * track index by one.
 */
package zentalio.consumer.common.media.video.captions

import javax.inject.Inject
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.kajabiapp.R

/** Builds the captions picker: "off" first, then each language, the chosen one selected. */
class CaptionsDialogDomainUseCase @Inject constructor(private val resourceProvider: ResourceProvider) {
    /**
     * Example: tracks en, fr with fr selected give index 2; a selected track missing from tracks
     * gives -1 + 1 = 0, which is off.
     */
    fun toDomain(captions: CaptionsDomain): CaptionsDialogDomain = CaptionsDialogDomain(
        name = resourceProvider.getStringById(R.string.captions),
        items = listOf(resourceProvider.getStringById(R.string.captions_off)) + captions.tracks.map { it.label },
        selectedIndex = captions.selected?.let { captions.tracks.indexOf(it) + 1 } ?: 0,
    )
}
