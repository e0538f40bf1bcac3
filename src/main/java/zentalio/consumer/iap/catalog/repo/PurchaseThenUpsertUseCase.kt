package zentalio.consumer.iap.catalog.repo

import android.app.Activity
import javax.inject.Inject
import zentalio.consumer.common.network.iap.OfferType
import zentalio.consumer.iap.catalog.domain.CatalogOfferDomain

/**
 * Buys an offer in the store (free offers skip the store) and records the enrollment with the
 * server. When recording fails, the store's purchases are restored instead.
 */
class PurchaseThenUpsertUseCase @Inject constructor(
    val catalogOffersRepository: CatalogOffersRepository,
    private val restorePurchasesUseCase: RestorePurchasesUseCase,
) {
    enum class ResultCode {
        BUY_SUCCESS,
        ENROLL_SUCCESS,
        NO_OFFER,
        NO_BILLING_INFO,
        NO_PRODUCT_DETAIL,
        PURCHASE_FAILED,
        UPSERT_FAILED,
    }

    data class PurchaseResult(val resultCode: ResultCode, val errorMsg: String?)

    suspend operator fun invoke(act: Activity, offer: CatalogOfferDomain?): PurchaseResult = when {
        offer == null -> PurchaseResult(ResultCode.NO_OFFER, "No offer to buy")
        offer.offerType == OfferType.FREE -> handleFreeOffer(offer)
        else -> handlePaidOffer(offer, act)
    }

    /**
     * The outcome of the restore that replaces a failed upsert: [resultCode] when the restore went
     * through, UPSERT_FAILED with the restore's message otherwise.
     */
    internal suspend fun restorePurchases(resultCode: ResultCode): PurchaseResult {
        val restored = restorePurchasesUseCase.restorePurchases()
        return if (restored.success) PurchaseResult(resultCode, null)
        else PurchaseResult(ResultCode.UPSERT_FAILED, restored.message)
    }

    companion object {
        /** Debug switch that makes every paid upsert take the restore path. */
        const val FORCE_FAIL_UPSERT = false
    }
}
