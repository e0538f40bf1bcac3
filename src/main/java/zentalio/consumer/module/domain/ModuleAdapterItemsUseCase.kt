/*
 * Builds lesson icons for module rows from the post type and the color that
 * PrimaryColorAsIntUseCase reports.
 */
package zentalio.consumer.module.domain

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import zentalio.consumer.common.site.access.PrimaryColorAsIntUseCase
import zentalio.consumer.course.domain.PostDomain
import zentalio.kajabiapp.R

/** The icons of the module list's lesson rows, tinted with the site's color when it has one. */
class ModuleAdapterItemsUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val primaryColorAsIntUseCase: PrimaryColorAsIntUseCase,
) {
    fun getLessonDrawable(post: PostDomain): Drawable? {
        // Video and audio each get their own icon, quiz and assessment share one, and every other
        // type, unknown ones included, gets the file icon.
        val icon = when (post.postType) {
            "video" -> R.drawable.ic_video_on
            "audio" -> R.drawable.ic_audio
            "quiz", "assessment" -> R.drawable.ic_assessment
            else -> R.drawable.ic_file
        }
        // mutate() gives this drawable its own state, so the tint does not spread to other
        // drawables from the same resource; a missing drawable yields null.
        return ContextCompat.getDrawable(context, icon)?.mutate()?.apply {
            // A color of -100 leaves the icon untinted.
            primaryColorAsIntUseCase().takeIf { it != -100 }?.let { setTint(it) }
        }
    }
}
