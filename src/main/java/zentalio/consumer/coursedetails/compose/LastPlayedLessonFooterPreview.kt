/*
 * Acts as a function that takes a Composer and a change mask. It either skips its group or reads
 * LocalContext and builds progress-flag data. Because the lesson's flags are null, no flags are
 * ever stored for it.
 */
package zentalio.consumer.coursedetails.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import zentalio.consumer.common.media.video.captions.CaptionsDomain
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.resource.UriUseCase
import zentalio.consumer.coursedetails.progress.ProgressFlagsTest

internal class LastPlayedLessonFooterPreview : Function2<Composer, Int, Unit> {

    @OptIn(InternalComposeApi::class)
    override operator fun invoke(composer: Composer, changed: Int) {
        // If the low bits of the mask equal 2 and the composer allows skipping, the group is
        // skipped and nothing below runs.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        ResourceProvider(composer.consume(LocalContext))
        CaptionsDomain(emptyList())
        UriUseCase()
        val progressFlags = ProgressFlagsTest()
        ResourceProvider(composer.consume(LocalContext))
        // The preview lesson has no flags, so nothing is stored for it.
        val flags: Nothing? = null
        if (flags != null) progressFlags.flagsByLessonId[22L] = flags
    }

}
