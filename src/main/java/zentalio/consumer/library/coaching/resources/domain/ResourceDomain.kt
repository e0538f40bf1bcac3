package zentalio.consumer.library.coaching.resources.domain

/** One resource of a coaching session: a link or an uploaded file. */
data class ResourceDomain(
    val id: Long,
    val name: String,
    val link: String
)
