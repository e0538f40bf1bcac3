package zentalio.consumer.customscreen

import zentalio.consumer.common.media.video.pieces.MediaFeatureCasting
import zentalio.consumer.common.nav.ScreenIntent
import zentalio.consumer.common.nav.ScreenNavigation

/**
 * i selects what invoke returns. Each property is read from the activity on every call, not
 * cached.
 */
internal class CustomScreenActivityAccessor(
    private val activity: CustomScreenActivity,
    private val i: Int
): () -> Any {
    override fun invoke(): Any {
        return when (i) {
            0 -> activity
            1 -> activity.screenNavigation as ScreenNavigation
            2 -> activity.screenIntent as ScreenIntent
            else -> activity.castingUseCase as MediaFeatureCasting
        }
    }
}
