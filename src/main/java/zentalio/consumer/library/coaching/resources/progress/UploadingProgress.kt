package zentalio.consumer.library.coaching.resources.progress

/** The clicks of an upload in progress: cancel it while it runs, retry it after it failed. */
data class UploadingProgressClickActions(
    val onCancel: () -> Unit = { defaultOnCancel() },
    val onRetry: () -> Unit = { defaultOnRetry() }
) {
    /** The handlers used where none is given: they do nothing (Unit as an object, for Java callers). */
    companion object {
        @JvmStatic
        fun defaultOnCancel(): Any = Unit

        @JvmStatic
        fun defaultOnRetry(): Any = Unit
    }
}

fun onCancelUpload(actions: UploadingProgressClickActions) = actions.onCancel()
