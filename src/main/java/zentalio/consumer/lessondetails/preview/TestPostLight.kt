/*
 * Preview sample post fields: title, body and author are lazy values built by
 * ResourcesDispatchLambda with an integer selector, while both image links come from TestingImage.
 */
package zentalio.consumer.lessondetails.preview

import zentalio.consumer.common.ui.image.TestingImage
import zentalio.consumer.library.coaching.resources.main.ResourcesDispatchLambda

internal object TestPostLight {
    internal val postTitleLazy = lazy(ResourcesDispatchLambda(27))
    internal val postBodyLazy = lazy(ResourcesDispatchLambda(28))
    internal val postAuthorLazy = lazy(ResourcesDispatchLambda(29))
    @JvmField internal val postImageUrl: String = TestingImage.thumbnailUrl
    @JvmField internal val postThumbnailUrl = TestingImage.secondSampleUrl
}
