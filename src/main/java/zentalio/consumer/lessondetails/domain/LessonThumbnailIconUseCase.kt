package zentalio.consumer.lessondetails.domain

import javax.inject.Inject
import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.kajabiapp.R

/** The icon shown on a lesson's thumbnail for its kind of content. */
class LessonThumbnailIconUseCase @Inject constructor() {
    fun getThumbnailIcon(postType: PostType?): Int = when (postType) {
        PostType.VIDEO -> R.drawable.ic_video_on
        PostType.AUDIO -> R.drawable.ic_audio
        PostType.QUIZ, PostType.ASSESSMENT -> R.drawable.ic_assessment
        else -> R.drawable.ic_file
    }
}
