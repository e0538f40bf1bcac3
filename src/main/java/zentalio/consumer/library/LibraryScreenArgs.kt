/*
 * Holds the library screen's dependencies as lambdas; each default throws IllegalStateException
 * when invoked.
 */
package zentalio.consumer.library

import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.ui.toast.ToastUseCase

data class LibraryScreenArgs(
    val toastUseCaseRef: () -> ToastUseCase = {
        error("No ToastUseCase provided")
    },
    val resourceProvider: () -> ResourceProvider = {
        error("No ResourceProvider provided")
    }
)
