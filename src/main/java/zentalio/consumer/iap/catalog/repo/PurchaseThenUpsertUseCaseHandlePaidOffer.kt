/*
 * Runs a paid purchase and records its enrollment. Missing billing info or product detail returns
 * NO_BILLING_INFO or NO_PRODUCT_DETAIL before any purchase starts. After a successful purchase the
 * enrollment is upserted. If that upsert fails, or the debug flag forces a failure,
 * restorePurchases runs with BUY_SUCCESS as the result code. Any exception from the purchase ends
 * as PURCHASE_FAILED with the exception's message, and so does one from restorePurchases, since it
 * is called inside the same try.
 */
package zentalio.consumer.iap.catalog.repo

import android.app.Activity
import android.util.Log
import zentalio.consumer.common.billing.data.BillingProductDetail
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.iap.catalog.domain.CatalogOfferDomain
import zentalio.consumer.iap.catalog.repo.PurchaseThenUpsertUseCase.PurchaseResult
import zentalio.consumer.iap.catalog.repo.PurchaseThenUpsertUseCase.ResultCode

internal suspend fun PurchaseThenUpsertUseCase.handlePaidOffer(offer: CatalogOfferDomain, act: Activity): PurchaseResult {
    val billing = offer.billing
    if (billing == null) {
        Logger.logErrorReport("IAP: handlePaidOffer() - CRITICAL: No billing info found for offer: ${offer.externalProductId}")
        return PurchaseResult(ResultCode.NO_BILLING_INFO, "Unexpected null billing info -- operation not possible.")
    }

    val productDetail: BillingProductDetail? = billing.productDetail
    if (productDetail == null) {
        Logger.logErrorReport("IAP: handlePaidOffer() - CRITICAL: No product detail found for offer: ${offer.externalProductId}")
        return PurchaseResult(
            ResultCode.NO_PRODUCT_DETAIL,
            "Unexpected null product detail -- operation not possible."
        )
    }

    try {
        val purchase = catalogOffersRepository.purchase(act, productDetail)

        // DEBUG: Check if we should force the upsert to fail
        if (PurchaseThenUpsertUseCase.FORCE_FAIL_UPSERT) {
            Logger.logErrorReport("IAP: handlePaidOffer() - FORCE_FAIL_UPSERT is enabled, calling restore purchases")
            return restorePurchases(resultCode = ResultCode.BUY_SUCCESS)
        }

        // Call to Upsert the enrollment to Query Backend.
        try {
            // The inner catch keeps an upsert failure from being reported as PURCHASE_FAILED once
            // the purchase itself has gone through.
            catalogOffersRepository.upsertPaidEnrollmentToQueryBackend(purchase)
        } catch (e: Exception) {
            // If the upsert fails, fall back to restoring purchases
            Logger.logErrorReport("IAP: handlePaidOffer() - Upsert failed: ${e.message}", e)
            return restorePurchases(resultCode = ResultCode.BUY_SUCCESS)
        }

        return PurchaseResult(ResultCode.BUY_SUCCESS, null)
    } catch (e: Exception) {
        Logger.logErrorReport("IAP: handlePaidOffer() - Purchase failed: ${e.message}", e)
        // Falls back to fixed text when the exception has no message.
        val exceptionMessage = e.message ?: "purchase failed for unknown reason"
        return PurchaseResult(ResultCode.PURCHASE_FAILED, exceptionMessage)
    }
}
