package zentalio.consumer.lessondetails.domain

import javax.inject.Inject
import zentalio.consumer.common.network.lessondetails.data.Media
import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.kajabiapp.R

/** The button that opens a quiz or assessment; without a url it does nothing. */
data class BeginButtonDomain(val text: String, val url: String?)

class BeginButtonDomainUseCase @Inject constructor(private val resourceProvider: ResourceProvider) {
    /** Only quizzes and assessments have one; its url is their media's first file. */
    operator fun invoke(postType: PostType, postMedia: Media?): BeginButtonDomain? =
        if (postType == PostType.QUIZ || postType == PostType.ASSESSMENT) {
            BeginButtonDomain(resourceProvider.getStringById(R.string.begin_assessment), postMedia?.variants?.firstOrNull()?.url)
        } else {
            null
        }
}
