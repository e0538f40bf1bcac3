/*
 * Builds fixed, hard-coded Post values, one per post type and variation: video, audio, quiz, text,
 * text with downloads, assessment and text with image. Each public val passes its own values to
 * the private createPost, which fills every other Post field with constants. The Post's postType
 * is taken from the Media passed in, so the Media type decides which kind of post a fixture is.
 * createPost always sets the same id, categoryId and videoId, so code that tells posts apart by id
 * sees all fixtures as one post.
 */
package zentalio.consumer.lessondetails.domain

import app.preview.PreviewFixtureSupplier
import zentalio.consumer.common.network.common.response.PostLight
import zentalio.consumer.common.network.lessondetails.data.CommentStatus
import zentalio.consumer.common.network.lessondetails.data.Download
import zentalio.consumer.common.network.lessondetails.data.Media
import zentalio.consumer.common.network.lessondetails.data.Post
import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.network.lessondetails.data.PublishedState
import zentalio.consumer.common.network.lessondetails.data.Variant
import zentalio.consumer.common.network.lessondetails.data.VariantType
import zentalio.consumer.common.ui.image.TestingImage

/**
 * As a Kotlin object, its vals are all created on the first access of any member, in declaration
 * order. createPost is a function, so the initializers above it can call it.
 */
object TestPostResponse {
    /**
     * Typed as Lazy rather than as the supplier itself. PreviewFixtureSupplier(20) is constructed
     * on the first read of lazyPlaceholder.value, and later reads return that same instance. The
     * default lazy mode synchronizes that first build across threads.
     */
    val lazyPlaceholder = lazy { PreviewFixtureSupplier(20) }

    val videoPost = createPost(
        status = CommentStatus.VISIBLE,
        downloads = listOf(),
        isFree = false,
        media = Media(
            id = 5233141,
            type = PostType.VIDEO,
            null,
            state = "ready",
            variants = arrayListOf(
                Variant(
                    url = "http://embed.wistia.com/deliveries/0ffd74b18cd20f1109d5fccbadf3bf9c.bin",
                    height = 2160,
                    width = 3840,
                    fileSize = 835860245L,
                    contentType = "video/mp4",
                    type = VariantType.MP4_VIDEO_FILE
                )
            )
        ),
        order = 1,
        releasedAt = 8,
        duration = 1000f,
        title = "Video Post Title 1",
        categoryTitle = "Category Title 1",
        description = "Short description",
        isFeatured = false,
        imageUrl = null,
        nextUpPost = PostLight(
            id = 9524736L,
            title = "How long is this going to take?",
            posterImageUrl = TestingImage.secondSampleUrl,
            duration = 180f,
            postType = PostType.AUDIO,
            categoryPublishedState = PublishedState.PUBLISHED,
            progressPercent = 37,
            isCompleted = false,
            categoryTitle = "Some category title",
            false
        ),
        videoFallbackUrl = "https://embed-ssl.wistia.com/deliveries/9c3cf643f57c751d0c06538024cf0ac03dcb2088.bin",
    )

    /**
     * Same Media id and the same variant url, size and content type as videoPost, but typed AUDIO
     * with an ORIGINAL_FILE variant, HIDDEN comments and no next post. order 2 and releasedAt 4
     * become categoryPosition 2 and categoryPostsTotal 4.
     */
    val audioPost = createPost(
        status = CommentStatus.HIDDEN,
        downloads = listOf(),
        isFree = false,
        media = Media(
            id = 5233141,
            type = PostType.AUDIO,
            null,
            state = "ready",
            variants = arrayListOf(
                Variant(
                    url = "http://embed.wistia.com/deliveries/0ffd74b18cd20f1109d5fccbadf3bf9c.bin",
                    height = 2160,
                    width = 3840,
                    fileSize = 835860245L,
                    contentType = "video/mp4",
                    type = VariantType.ORIGINAL_FILE
                )
            )
        ),
        order = 2,
        releasedAt = 4,
        duration = 10000f,
        title = "Audio Post Title 2",
        categoryTitle = "Category Title 2",
        description = "Medium length description with just a bit of extra messaging",
        isFeatured = true,
        imageUrl = null,
        nextUpPost = null,
        videoFallbackUrl = "https://embed-ssl.wistia.com/deliveries/9c3cf643f57c751d0c06538024cf0ac03dcb2088.bin",
    )

    /**
     * The only QUIZ fixture and the first with isFree true, so isCompleted is true for it and
     * every fixture after it; comments are LOCKED here and in every later fixture. order and
     * releasedAt are both 7, so categoryPosition and categoryPostsTotal are equal.
     */
    val quizPost = createPost(
        status = CommentStatus.LOCKED,
        downloads = listOf(),
        isFree = true,
        media = Media(
            id = 5233141,
            type = PostType.QUIZ,
            null,
            state = "ready",
            variants = arrayListOf(
                Variant(
                    url = "http://embed.wistia.com/deliveries/0ffd74b18cd20f1109d5fccbadf3bf9c.bin",
                    height = 2160,
                    width = 3840,
                    fileSize = 835860245L,
                    contentType = "video/mp4",
                    type = VariantType.HD_MP4_VIDEO_FILE
                )
            )
        ),
        order = 7,
        releasedAt = 7,
        duration = 600f,
        title = "Quiz Post Title 3",
        categoryTitle = "Category Title 3",
        description = "Long length description with more than a few words to express just how long of a description this really is",
        isFeatured = false,
        imageUrl = null,
        nextUpPost = null,
        videoFallbackUrl = "https://embed-ssl.wistia.com/deliveries/9c3cf643f57c751d0c06538024cf0ac03dcb2088.bin",
    )

    /**
     * First fixture with a poster image: TestingImage.firstSampleUrl becomes posterImageUrl.
     * Though the post type is TEXT, it still carries one video variant, here of type
     * HD_MP4_VIDEO_FILE_4K.
     */
    val textPost = createPost(
        status = CommentStatus.LOCKED,
        downloads = listOf(),
        isFree = true,
        media = Media(
            id = 5233141,
            type = PostType.TEXT,
            null,
            state = "ready",
            variants = arrayListOf(
                Variant(
                    url = "http://embed.wistia.com/deliveries/0ffd74b18cd20f1109d5fccbadf3bf9c.bin",
                    height = 2160,
                    width = 3840,
                    fileSize = 835860245L,
                    contentType = "video/mp4",
                    type = VariantType.HD_MP4_VIDEO_FILE_4K
                )
            )
        ),
        order = 3,
        releasedAt = 6,
        duration = 600f,
        title = "Text Post Title 4",
        categoryTitle = "Category Title 4",
        description = "Long length description with more than a few words to express just how long of a description this really is",
        isFeatured = true,
        imageUrl = TestingImage.firstSampleUrl,
        nextUpPost = null,
        videoFallbackUrl = "https://embed-ssl.wistia.com/deliveries/9c3cf643f57c751d0c06538024cf0ac03dcb2088.bin",
    )

    /**
     * A text post with five Download entries. Each has an empty second positional argument and a
     * url with no scheme, and assessmentPost and textPostWithImage reuse the same five ids and
     * titles. It shares order 5 and releasedAt 9 with those two fixtures, so all three get
     * categoryPosition 5 and categoryPostsTotal 9.
     */
    val textPostWithDownloads = createPost(
        status = CommentStatus.LOCKED,
        downloads = arrayListOf(
            Download(
                id = 141,
                "",
                title = "funny_picture.png",
                url = "www.images.google.com/funny_picture.png"
            ),
            Download(
                id = 4342,
                "",
                title = "cool_picture.png",
                url = "www.images.google.com/cool_picture.png"
            ),
            Download(
                id = 54523,
                "",
                title = "old_picture.png",
                url = "www.images.google.com/old_picture.png"
            ),
            Download(
                id = 75463,
                "",
                title = "new_picture.png",
                url = "www.images.google.com/new_picture.png"
            ),
            Download(
                id = 82645,
                "",
                title = "fake_picture.png",
                url = "www.images.google.com/fake_picture.png"
            )
        ),
        isFree = true,
        media = Media(
            id = 5233141,
            type = PostType.TEXT,
            null,
            state = "ready",
            variants = arrayListOf(
                Variant(
                    url = "http://embed.wistia.com/deliveries/0ffd74b18cd20f1109d5fccbadf3bf9c.bin",
                    height = 2160,
                    width = 3840,
                    fileSize = 835860245L,
                    contentType = "video/mp4",
                    type = VariantType.ORIGINAL_FILE
                )
            )
        ),
        order = 5,
        releasedAt = 9,
        duration = 600f,
        title = "Text Post Title 5",
        categoryTitle = "Category Title 5",
        description = "Long length description with more than a few words to express just how long of a description this really is",
        isFeatured = true,
        imageUrl = null,
        nextUpPost = null,
        videoFallbackUrl = "https://embed-ssl.wistia.com/deliveries/9c3cf643f57c751d0c06538024cf0ac03dcb2088.bin",
    )

    /**
     * The only ASSESSMENT fixture and the only one with a null videoFallbackUrl, so its
     * Post.videoUrl is null. Its downloads, order, comment status and flags match
     * textPostWithDownloads.
     */
    val assessmentPost = createPost(
        status = CommentStatus.LOCKED,
        downloads = arrayListOf(
            Download(
                id = 141,
                "",
                title = "funny_picture.png",
                url = "www.images.google.com/funny_picture.png"
            ),
            Download(
                id = 4342,
                "",
                title = "cool_picture.png",
                url = "www.images.google.com/cool_picture.png"
            ),
            Download(
                id = 54523,
                "",
                title = "old_picture.png",
                url = "www.images.google.com/old_picture.png"
            ),
            Download(
                id = 75463,
                "",
                title = "new_picture.png",
                url = "www.images.google.com/new_picture.png"
            ),
            Download(
                id = 82645,
                "",
                title = "fake_picture.png",
                url = "www.images.google.com/fake_picture.png"
            )
        ),
        isFree = true,
        media = Media(
            id = 5233141,
            type = PostType.ASSESSMENT,
            null,
            state = "ready",
            variants = arrayListOf(
                Variant(
                    url = "http://embed.wistia.com/deliveries/0ffd74b18cd20f1109d5fccbadf3bf9c.bin",
                    height = 2160,
                    width = 3840,
                    fileSize = 835860245L,
                    contentType = "video/mp4",
                    type = VariantType.ORIGINAL_FILE
                )
            )

        ),
        order = 5,
        releasedAt = 9,
        duration = 600f,
        title = "Post Title 6",
        categoryTitle = "Category Title 6",
        description = "Long length description with more than a few words to express just how long of a description this really is",
        isFeatured = true,
        imageUrl = null,
        nextUpPost = null,
        videoFallbackUrl = null,
    )

    /**
     * Combines the five downloads with a poster image. videoFallbackUrl is an empty string rather
     * than null, so Post.videoUrl is non-null but blank, and code that only checks for null will
     * treat it as present.
     */
    val textPostWithImage = createPost(
        status = CommentStatus.LOCKED,
        downloads = arrayListOf(
            Download(
                id = 141,
                "",
                title = "funny_picture.png",
                url = "www.images.google.com/funny_picture.png"
            ),
            Download(
                id = 4342,
                "",
                title = "cool_picture.png",
                url = "www.images.google.com/cool_picture.png"
            ),
            Download(
                id = 54523,
                "",
                title = "old_picture.png",
                url = "www.images.google.com/old_picture.png"
            ),
            Download(
                id = 75463,
                "",
                title = "new_picture.png",
                url = "www.images.google.com/new_picture.png"
            ),
            Download(
                id = 82645,
                "",
                title = "fake_picture.png",
                url = "www.images.google.com/fake_picture.png"
            )
        ),
        isFree = true,
        media = Media(
            id = 5233141,
            type = PostType.TEXT,
            null,
            state = "ready",
            variants = arrayListOf(
                Variant(
                    url = "http://embed.wistia.com/deliveries/0ffd74b18cd20f1109d5fccbadf3bf9c.bin",
                    height = 2160,
                    width = 3840,
                    fileSize = 835860245L,
                    contentType = "video/mp4",
                    type = VariantType.MP4_VIDEO_FILE
                )
            )
        ),
        order = 5,
        releasedAt = 9,
        duration = 600f,
        title = "Text Post Title 7",
        categoryTitle = "Category Title 7",
        description = "Long length description with more than a few words to express just how long of a description this really is",
        isFeatured = true,
        imageUrl = TestingImage.firstSampleUrl,
        nextUpPost = null,
        videoFallbackUrl = "",
    )

    /**
     * Maps fixture arguments onto Post fields, and several names differ from the fields they fill:
     * isFeatured sets isFavorite, isFree sets isCompleted, order sets categoryPosition, releasedAt
     * sets categoryPostsTotal, videoFallbackUrl sets videoUrl and nextUpPost sets next. postType
     * is copied from media.type, so the two cannot disagree. Every other field is a constant: ids
     * 643543, 434323 and 2860588, one comment, 37 percent progress, PUBLISHED states, and null
     * unlockDate and lockingPost.
     */
    private fun createPost(
        status: CommentStatus,
        downloads: List<Download>,
        isFree: Boolean,
        media: Media,
        order: Int,
        releasedAt: Long,
        duration: Float,
        title: String,
        categoryTitle: String,
        description: String,
        isFeatured: Boolean,
        imageUrl: String?,
        nextUpPost: PostLight?,
        videoFallbackUrl: String?,
    ) = Post(
        categoryId = 434323L,
        next = nextUpPost,
        media = media,
        title = title,
        duration = duration,
        id = 643543L,
        downloads = downloads,
        postType = media.type,
        videoUrl = videoFallbackUrl,
        videoId = 2860588L,
        description = description,
        isFavorite = isFeatured,
        unlockDate = null,
        isCompleted = isFree,
        lockingPost = null,
        categoryTitle = categoryTitle,
        commentStatus = status,
        commentsCount = 1L,
        publishedState = PublishedState.PUBLISHED,
        posterImageUrl = imageUrl,
        progressPercent = 37,
        categoryPosition = order,
        categoryPostsTotal = releasedAt,
        categoryPublishedState = PublishedState.PUBLISHED,
    )
}
