/*
 * Adds an invoke operator to UpgradeNowUseCase that requests a redirect for a product and opens
 * the returned URL externally, returning the navigation result.
 */
package zentalio.consumer.common.domain

import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation

suspend operator fun UpgradeNowUseCase.invoke(
    productId: Long,
    lockedPostId: Long?,
    lockedCategoryId: Long?,
    screenNavigation: ScreenNavigation,
): Boolean {
    val queryParams =
        buildMap<String, Any?> {
            put("product_id", productId)
            // Null locked IDs are left out of the map rather than sent as nulls.
            lockedPostId?.let { put("locked_post_id", it) }
            lockedCategoryId?.let { put("locked_category_id", it) }
        }

    try {
        val response = redirectRepository.getRedirect(queryParams)
        return screenNavigation.navigate(
            ScreenNavigation.Destination.OpenExternalUrl(response.redirectUrl),
        )
    } catch (e: Exception) {
        // Logs with the product id, then rethrows so callers still see the failure.
        Logger.logErrorReport("Failed to create upgrade URL for productId: $productId", e)
        throw e
    }
}
