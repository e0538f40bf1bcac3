package zentalio.consumer.library.coaching.resources.domain

/** A snackbar message, with the label of its action button when it has one. */
data class SnackBarDomain(
    val message: String,
    val actionLabel: String? = null
)
