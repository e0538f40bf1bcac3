package zentalio.consumer.library.courses.domain

/**
 * A course as the courses tab shows it.
 */
data class ProductDomain(
    val id: Long,
    val title: String,
    val imageUrl: String?,
    val progressPercent: Int,
)
