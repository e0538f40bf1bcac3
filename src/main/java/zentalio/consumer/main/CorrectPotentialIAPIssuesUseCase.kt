package zentalio.consumer.main

import zentalio.consumer.common.logging.Logger
import zentalio.consumer.iap.catalog.repo.RestorePurchasesUseCase
import timber.log.Timber

private suspend fun CorrectPotentialIAPIssuesUseCase.restorePurchasesAtStartup() {
    // Both failure paths end here so a restore problem never aborts startup: a failed result is
    // reported, a thrown exception is only logged.
    try {
        val result: RestorePurchasesUseCase.RestorePurchasesResult = restorePurchasesUseCase.restorePurchases()
        if (!result.success) {
            Logger.logErrorReport("Failed to restore purchases at startup: ${result.message}")
        }
    } catch (e: Exception) {
        Timber.e(e, "Unexpected error during IAP startup restoration")
    }
}
