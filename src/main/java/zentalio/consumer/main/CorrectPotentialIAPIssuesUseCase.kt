/*
 * Runs a purchase restore in the background and keeps its failures from reaching the caller: an
 * unsuccessful result goes to the error report log with its message, and a thrown exception only
 * to Timber.
 */
package zentalio.consumer.main

import javax.inject.Inject
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.iap.catalog.repo.RestorePurchasesUseCase
import zentalio.consumer.iap.catalog.repo.restorePurchases
import timber.log.Timber
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Restores the store's purchases when the main screen opens, so a purchase whose enrollment never
 * reached the server is sent again.
 */
class CorrectPotentialIAPIssuesUseCase @Inject constructor(
    val restorePurchasesUseCase: RestorePurchasesUseCase,
    private val dispatcher: CoroutineDispatcher,
) {
    operator fun invoke() {
        // A fresh scope on the injected dispatcher lets invoke return at once; each call starts
        // its own restore.
        CoroutineScope(dispatcher).launch { restorePurchasesAtStartup() }
    }
}

private suspend fun CorrectPotentialIAPIssuesUseCase.restorePurchasesAtStartup() {
    try {
        val result: RestorePurchasesUseCase.RestorePurchasesResult = restorePurchasesUseCase.restorePurchases()
        if (!result.success) {
            Logger.logErrorReport("Failed to restore purchases at startup: ${result.message}")
        }
    } catch (e: Exception) {
        Timber.e(e, "Unexpected error during IAP startup restoration")
    }
}
