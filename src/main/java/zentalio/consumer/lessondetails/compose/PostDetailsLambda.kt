/*
 * Adapts one LessonEvents callback to a single untyped argument. The kind set at construction
 * picks both the callback and the type the argument is cast to, and the callback's result is
 * returned.
 */
package zentalio.consumer.lessondetails.compose

import zentalio.consumer.common.media.video.ExoPlayerCreateData
import zentalio.consumer.common.media.video.pieces.ExoPlayerUseCase
import zentalio.consumer.lessondetails.LessonEvents

class PostDetailsLambda(private val events: LessonEvents, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Any kind other than 0 to 4 goes to the audio player error callback, and an argument of
        // the wrong type throws ClassCastException.
        return when (kind) {
            0 -> events.onCompleteCheckedChange(p1 as Boolean)
            1 -> events.onFavoriteCheckedChange(p1 as Boolean)
            2 -> events.createExoPlayerUseCase(p1 as ExoPlayerCreateData)
            3 -> events.onExoPlayerReleased(p1 as ExoPlayerUseCase)
            4 -> events.onVideoPlayerError(p1 as String)
            else -> events.onAudioPlayerError(p1 as String)
        }
    }
}
