package zentalio.consumer.lessondetails.domain

import zentalio.consumer.common.media.video.pieces.MediaVariant

class MediaVariantComparator : Comparator<MediaVariant> {

    // same rank = indifferent
    // lower rank = sorted first; unranked variants sort last
    override fun compare(a: MediaVariant, b: MediaVariant): Int {
        val resA: Int = MediaVariantsUseCase.resolutionRanks[a.url] ?: Int.MAX_VALUE
        val resB: Int = MediaVariantsUseCase.resolutionRanks[b.url] ?: Int.MAX_VALUE
        // compareValues avoids the overflow that subtracting Int.MAX_VALUE would cause, so two
        // unranked variants compare equal.
        return compareValues(resA, resB)
    }
}
