package zentalio.consumer.iap.catalog.repo

import android.util.Log
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.iap.catalog.domain.CatalogOfferDomain
import zentalio.consumer.iap.catalog.repo.PurchaseThenUpsertUseCase.PurchaseResult
import zentalio.consumer.iap.catalog.repo.PurchaseThenUpsertUseCase.ResultCode

/**
 * Free offers skip the billing flow and only record the enrollment with the backend.
 */
internal suspend fun PurchaseThenUpsertUseCase.handleFreeOffer(offer: CatalogOfferDomain): PurchaseResult {
    // The repository generates a random UUID as the transaction id of the upsert call.
    try {
        catalogOffersRepository.upsertFreeEnrollmentToQueryBackend(offer.externalProductId)
    } catch (e: Exception) {
        Logger.logErrorReport("Calling restore purchases because free upsert failed - ${e.message}")
        // A failed upsert is not returned as an error; the result of restoring purchases, seeded
        // with ENROLL_SUCCESS, is returned instead.
        return restorePurchases(ResultCode.ENROLL_SUCCESS)
    }

    // IMPORTANT: Since this is a free course,
    // we do not call acknowledge purchase here!!!
    return PurchaseResult(ResultCode.ENROLL_SUCCESS, null)
}
