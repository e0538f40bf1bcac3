/*
 * Fires purchaseWasMadeUseCase in viewModelScope without waiting, so the caller carries on before
 * it finishes.
 */
package zentalio.consumer.iap.catalog.single

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

/**
 * Handle successful purchase
 */
fun CatalogOfferSingleViewModel.onPurchaseSuccessful() {
    viewModelScope.launch {
        purchaseWasMadeUseCase()
    }
}
