/*
 * Supplies sample drawable resources paired with image URLs, plus builders for URLs of sized
 * remote images. drawableForUrl maps a URL back to its paired drawable, falling back to fixed
 * resources.
 */
package zentalio.consumer.common.ui.image

import zentalio.kajabiapp.R

object TestingImage {

    data class SampleImage(
        val image: Int,
        val url: String
    )

    val samples = listOf(
        SampleImage(
            R.drawable.sample_image,
            "https://www.cdc.gov/dengue/images/socialmedia/GettyImages-1169499108_HCP-on-laptop.jpg"
        ),
        SampleImage(
            R.drawable.sample_image2,
            "https://www.amtamassage.org/contentassets/8f35e58825424c33a73a6ca5caeb8602/cepagemainimage.jpg"
        ),
        SampleImage(
            R.drawable.sample_image3,
            "https://www.amtamassage.org/contentassets/8f35e58825424c33a73a6ca5caeb8602/depagemainimage.jpg"
        ),
        SampleImage(
            R.drawable.sample_image4,
            "https://fake-testing-image-of-pixel"
        )
    )

    /**
     * These index-based getters rely on samples keeping at least three entries.
     */
    val firstSampleImageRes: Int
        get() = samples[0].image

    val firstSampleUrl: String
        get() = samples[0].url

    val thumbnailUrl: String
        get() = buildPicsumUrl(200, 150)

    val secondSampleUrl: String
        get() = samples[1].url

    val thirdSampleUrl: String
        get() = samples[2].url

    /**
     * Only the height varies with the seed: seed 10 gives width 358 and height 234.
     */
    fun placeholderUrl(seed: Int): String =
        buildPicsumUrl(width = 358, height = 224 + seed)

    fun buildPicsumUrl(width: Int, height: Int): String =
        "https://picsum.photos/$width/$height"

    /**
     * Null returns the generic ic_image; a URL matching no sample falls back to sample_image, the
     * same resource as the first sample.
     */
    fun drawableForUrl(url: String?): Int {
        if (url == null) return R.drawable.ic_image

        val matched = samples.find { it.url == url }
        return matched?.image ?: R.drawable.sample_image
    }
}
