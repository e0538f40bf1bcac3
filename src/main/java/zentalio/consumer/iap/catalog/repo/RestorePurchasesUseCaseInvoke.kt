/*
 * Re-sends every purchase returned by the repository's purchase query through the repository's
 * upsert, one at a time, and folds the outcomes into one result. A failure on one purchase does
 * not stop the others. Conflict messages saying the purchase belongs to a different account are
 * collected. Any prefix before the first colon is stripped, duplicates are removed, and the rest
 * is returned as the message.
 */
package zentalio.consumer.iap.catalog.repo

import zentalio.consumer.common.network.common.exceptions.ConflictException
import zentalio.consumer.common.network.common.exceptions.UnprocessableException
import timber.log.Timber

internal suspend fun RestorePurchasesUseCase.restorePurchases(): RestorePurchasesUseCase.RestorePurchasesResult {
    // Stays true only if the query and each upsert succeed; unprocessable errors are logged but
    // leave it true.
    var ok = true
    val messages = mutableListOf<String>()
    try {
        val purchases = catalogOffersRepository.purchases.queryAll()

        purchases.forEach {
            try {
                catalogOffersRepository.upsertPurchase(it)
            } catch (ex: UnprocessableException) {
                ex.message?.let { msg -> Timber.e(msg) }
            } catch (ex: ConflictException) {
                ok = false
                val msg = ex.message
                // Purchases owned by another account are reported to the user instead of logged
                if (msg != null &&
                    msg.substringAfter(":", msg).trim().contains("You have purchased this on a different account")
                ) {
                    messages.add(msg)
                } else {
                    Timber.e(msg ?: "Unable to upsert a purchased entity")
                }
            } catch (ex: Exception) {
                ok = false
                Timber.e(ex.message ?: "Unable to upsert a purchased entity")
            }
        }
    } catch (ex: Exception) {
        Timber.e(ex.message ?: "Unable to query purchases")
        ok = false
    }

    // Each line loses its text up to the first colon before deduplication, so "409: X" reported
    // twice yields just "X".
    val mMessages = messages.joinToString("\n")
        .lines()
        .map { line: String -> line.substringAfter(":", line).trim() }
        .distinct()
        .joinToString("\n").trim()
    // When nothing was collected the joined text is empty and the message becomes null.
    return RestorePurchasesUseCase.RestorePurchasesResult(
        success = ok,
        message = mMessages.ifEmpty { null }
    )
}
