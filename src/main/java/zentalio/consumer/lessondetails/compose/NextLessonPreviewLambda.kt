/*
 * Compose body for a next-lesson preview that either skips its group or reads the local context
 * into a ResourceProvider and then throws a NullPointerException about the post parameter.
 */
package zentalio.consumer.lessondetails.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import zentalio.consumer.common.resource.ResourceProvider

internal class NextLessonPreviewLambda : Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Composer, p2: Int) {
        // It skips only when the low two bits of p2 equal 2 and the composer allows skipping; for
        // example, p2 = 6 gives 2 and may skip, while p2 = 3 runs the body.
        if (p2 and 3 != 2 || !p1.skipping) {
            ResourceProvider(p1.consume(LocalContext))
            // No preview post is available, so rendering stops here
            throw NullPointerException("Parameter specified as non-null is null: parameter post")
        } else {
            p1.skipToGroupEnd()
        }
    }
}
