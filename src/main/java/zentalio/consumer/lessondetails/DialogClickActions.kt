package zentalio.consumer.lessondetails

/** The captions picker's callbacks: an item was picked (by index), or the picker was closed. */
data class DialogClickActions(
    val onItemSelected: (Int) -> Unit,
    val onDismiss: () -> Unit,
)
