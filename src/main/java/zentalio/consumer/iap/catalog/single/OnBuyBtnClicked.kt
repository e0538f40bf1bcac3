/*
 * Handles a tap on the buy button. It takes the first offer from getMatchingOffers, runs
 * purchase-then-upsert, and turns the result code into queued commands. Every outcome queues a
 * Refresh. When no offer is found, ShowError comes before the Refresh; after a failed purchase the
 * Refresh comes first, followed by ShowError; after a success the Refresh is followed by the
 * chosen success command. A success also fires purchaseWasMadeUseCase and purchase analytics. The
 * failure helper only logs the result and changes no state.
 */
package zentalio.consumer.iap.catalog.single

import android.app.Activity

import androidx.lifecycle.viewModelScope

import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.ui.TextResource
import zentalio.consumer.iap.catalog.repo.PurchaseThenUpsertUseCase
import zentalio.kajabiapp.R

import kotlinx.coroutines.launch

/**
 * Needs updateDomain to have stored a catalog with a matching offer; otherwise only the error path
 * runs.
 */
internal fun CatalogOfferSingleViewModel.onBuyBtnClicked(act: Activity) {
    viewModelScope.launch {
        val exitCommand = CatalogOfferSingleViewModel.ViewCommand.Refresh
        val offer = getMatchingOffers().firstOrNull()

        if (offer == null) {
            Logger.logErrorReport("IAP: onBuyBtnClicked() - CRITICAL: No offers found! currentOffers.size = ${getMatchingOffers().size}")
            commands.addEvents(
                listOf(
                    CatalogOfferSingleViewModel.ViewCommand.ShowError(TextResource.IntValue(R.string.generic_error)),
                    exitCommand
                )
            )
            return@launch
        }

        Logger.logDebug("IAP: onBuyBtnClicked() - Found offer: ${offer.externalProductId}, billing info present: ${offer.billing != null}")

        // Suspends until purchaseThenUpsertUseCase returns with the Activity and the chosen offer;
        // the result code alone decides the branch.
        val result = purchaseThenUpsertUseCase(act, offer)
        val resultCode = result.resultCode

        // Only BUY_SUCCESS and ENROLL_SUCCESS count as success; every other code takes the failure
        // path.
        if ((resultCode != PurchaseThenUpsertUseCase.ResultCode.BUY_SUCCESS) && (resultCode != PurchaseThenUpsertUseCase.ResultCode.ENROLL_SUCCESS)) {
            val errorMsg = result.errorMsg
            Logger.logErrorReport("IAP: onBuyBtnClicked() - Purchase failed: $resultCode, error: $errorMsg")
            onPurchaseFailure(resultCode, errorMsg)
            commands.addEvents(
                listOf(
                    exitCommand,
                    CatalogOfferSingleViewModel.ViewCommand.ShowError(TextResource.IntValue(R.string.generic_error))
                )
            )
            return@launch
        }

        Logger.logDebug("IAP: onBuyBtnClicked() - Purchase successful: $resultCode")
        // onPurchaseSuccessful launches its own coroutine, so the commands below are queued
        // without waiting for purchaseWasMadeUseCase to finish.
        onPurchaseSuccessful()
        val sdui = currentDomain?.initiatingProduct
        // Analytics are sent only when the initiating product has a product type.
        sdui?.productType?.let {
            monetizationAnalytics.trackPurchase(it)
        }

        // BUY_SUCCESS shows the purchase-success command. ENROLL_SUCCESS, the only other code that
        // reaches this point, navigates to community or to the course depending on the product
        // type.
        val successCommand = when (resultCode) {
            PurchaseThenUpsertUseCase.ResultCode.BUY_SUCCESS -> CatalogOfferSingleViewModel.ViewCommand.ShowPurchaseSuccess
            else -> if (shouldNavigateToCommunityUseCase(currentDomain?.initiatingProduct?.productType)) {
                CatalogOfferSingleViewModel.ViewCommand.NavigateToCommunity
            } else {
                CatalogOfferSingleViewModel.ViewCommand.NavigateToCourse
            }
        }

        commands.addEvents(
            listOf(
                exitCommand,
                successCommand
            )
        )
    }
}

/**
 * Only logs: each known code is mapped to a message, any other code becomes "Unknown error", and
 * the user still sees the generic error queued by the caller.
 */
private fun CatalogOfferSingleViewModel.onPurchaseFailure(
    resultCode: PurchaseThenUpsertUseCase.ResultCode,
    errorMsg: String?
) {
    Logger.logErrorReport("IAP: onPurchaseFailure() - Purchase failed with resultCode: $resultCode, errorMsg: $errorMsg")
    val detailedError = when (resultCode) {
        PurchaseThenUpsertUseCase.ResultCode.NO_OFFER -> "No offer available"
        PurchaseThenUpsertUseCase.ResultCode.NO_BILLING_INFO -> "No billing information found"
        PurchaseThenUpsertUseCase.ResultCode.NO_PRODUCT_DETAIL -> "No product details available"
        PurchaseThenUpsertUseCase.ResultCode.PURCHASE_FAILED -> "Purchase operation failed: $errorMsg"
        PurchaseThenUpsertUseCase.ResultCode.UPSERT_FAILED -> "Purchase completed but activation failed: $errorMsg"
        else -> "Unknown error: $resultCode"
    }
    Logger.logErrorReport("IAP: onPurchaseFailure() - Detailed error: $detailedError")
}
