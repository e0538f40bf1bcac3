/*
 * Handles a tap on the restore button. It queues ShowLoading, runs the restore, and on failure
 * queues an error built from the result's message or a fallback string. On success it awaits
 * purchaseWasMadeUseCase directly, records analytics for the initiating product type, and then
 * queues Refresh followed by NavigateToCourse.
 */
package zentalio.consumer.iap.catalog.single

import androidx.lifecycle.viewModelScope

import zentalio.consumer.common.ui.TextResource
import zentalio.consumer.iap.catalog.repo.restorePurchases
import zentalio.kajabiapp.R

import kotlinx.coroutines.launch

internal fun CatalogOfferSingleViewModel.onRestoreBtnClicked() {
    viewModelScope.launch {
        commands.addEvents(listOf(CatalogOfferSingleViewModel.ViewCommand.ShowLoading))

        val result = restorePurchasesUseCase.restorePurchases()

        if (!result.success) {
            val message = result.message
            // A message from the restore result is shown as-is; only a null message falls back to
            // the generic restore-failure string.
            val error = if (message != null) {
                TextResource.StringValue(message)
            } else {
                TextResource.StringValue(resourceProvider.getStringById(R.string.unable_to_restore_purchases))
            }

            commands.addEvents(
                listOf(CatalogOfferSingleViewModel.ViewCommand.ShowError(error))
            )
            return@launch
        }

        purchaseWasMadeUseCase()

        // Report restore to analytics
        currentDomain?.initiatingProduct?.productType?.let {
            monetizationAnalytics.trackPurchase(it)
        }

        // Unlike the buy path, a restore always leads to NavigateToCourse, whatever the product
        // type.
        commands.addEvents(
            listOf(
                CatalogOfferSingleViewModel.ViewCommand.Refresh,
                CatalogOfferSingleViewModel.ViewCommand.NavigateToCourse
            )
        )
    }
}
