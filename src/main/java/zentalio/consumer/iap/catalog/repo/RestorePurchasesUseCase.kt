package zentalio.consumer.iap.catalog.repo

import javax.inject.Inject

/**
 * Sends every store purchase of this account to the server again; run through its
 * restorePurchases extension.
 */
class RestorePurchasesUseCase @Inject constructor(
    val catalogOffersRepository: CatalogOffersRepository,
) {
    /** message holds what the member should read, such as a purchase owned by another account. */
    data class RestorePurchasesResult(val success: Boolean, val message: String?)
}
