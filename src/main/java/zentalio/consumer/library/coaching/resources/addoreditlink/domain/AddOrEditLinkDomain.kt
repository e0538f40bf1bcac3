package zentalio.consumer.library.coaching.resources.addoreditlink.domain

/** The link form's fields, and whether they make a link that can be saved. */
data class AddOrEditLinkDomain(
    val title: String,
    val url: String,
    val canSave: Boolean
)
