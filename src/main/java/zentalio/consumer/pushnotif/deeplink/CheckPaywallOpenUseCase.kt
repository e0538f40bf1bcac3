/*
 * Handles paywall-checkout deep links after a purchase. First it filters on scheme, host and an
 * optional site_id, returning null when they don't match. Next it asks the purchase use case to
 * refresh. Then it picks the deepest screen the link's IDs allow: a lesson, a course or the main
 * screen. The site ID is read once per call and used both to build the per-site scheme and to
 * check the link's site_id.
 */
package zentalio.consumer.pushnotif.deeplink

import android.net.Uri
import javax.inject.Inject
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.network.lessondetails.data.PublishedState
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.iap.PurchaseWasMadeUseCase
import zentalio.consumer.lessondetails.domain.LessonDetailsBundle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CheckPaywallOpenUseCase @Inject constructor(
    private val siteIdUseCase: SiteIdUseCase,
    private val purchaseWasMadeUseCase: PurchaseWasMadeUseCase,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Returns null only when the scheme/host pair or site_id is rejected; past those checks it
     * always returns a destination.
     */
    suspend fun handlePaywallLink(uri: Uri): ScreenNavigation.Destination? {
        val scheme = uri.scheme
        val host = uri.host
        val siteId = siteIdUseCase.getSiteId()

        // Accept both kajabimobileapp://paywall_checkout and kjbma<siteId>://paywall_checkout
        if ((scheme != "kajabimobileapp" || host != "paywall_checkout") &&
            (scheme != "kjbma$siteId" || host != "paywall_checkout")
        ) {
            return null
        }

        Logger.logDebug("CheckPaywallOpenUseCase: Processing paywall checkout deep link: $uri")

        // Extract parameters; course ID falls back to product ID
        val courseId = uri.getQueryParameter("course_id")?.toLongOrNull()
            ?: uri.getQueryParameter("product_id")?.toLongOrNull()
        // Non-numeric values become null through toLongOrNull, so course_id=abc falls back to
        // product_id, and locked_post_id=abc acts as if absent.
        val lockedPostIdString = uri.getQueryParameter("locked_post_id")?.toLongOrNull()
        // productTypeId and productTypeName are only logged; they never affect the chosen
        // destination.
        val productTypeId = uri.getQueryParameter("product_type_id")?.toLongOrNull()
        val productTypeName = uri.getQueryParameter("product_type_name")
        val urlSiteId = uri.getQueryParameter("site_id")

        Logger.logDebug("CheckPaywallOpenUseCase: Parsed parameters - courseId=$courseId, lockedPostId=$lockedPostIdString, productTypeId=$productTypeId, productTypeName=$productTypeName, siteIdParam=$urlSiteId")

        // Validate site ID if present
        if (urlSiteId != null && urlSiteId != siteId.toString()) {
            // The check is a plain text comparison with siteId.toString(), so site_id=042 is
            // rejected when siteId is 42; a missing site_id skips the check.
            Logger.logWarn("CheckPaywallOpenUseCase: Site ID mismatch - expected: $siteId, received: $urlSiteId. Rejecting deep link.")
            return null
        }

        // Trigger purchase refresh
        try {
            // The refresh suspends on the injected dispatcher until done; an Exception is logged
            // and swallowed, so navigation still goes ahead after a failed refresh.
            withContext(dispatcher) {
                purchaseWasMadeUseCase()
            }
            Logger.logDebug("CheckPaywallOpenUseCase: Successfully triggered purchase refresh")
        } catch (e: Exception) {
            Logger.logErrorReport(
                message = "CheckPaywallOpenUseCase: Failed to trigger purchase refresh - ${e.message}",
            )
        }

        // Determine navigation destination
        return if (courseId != null && lockedPostIdString != null) {
            Logger.logDebug("CheckPaywallOpenUseCase: Navigating to LessonDetails for courseId=$courseId, lockedPostId=$lockedPostIdString")
            // Post type and published state are fixed to VIDEO and PUBLISHED, since the link
            // supplies only the two IDs.
            val lessonDetailsBundle = LessonDetailsBundle(
                productId = courseId,
                postId = lockedPostIdString,
                postType = PostType.VIDEO,
                publishedState = PublishedState.PUBLISHED,
            )
            ScreenNavigation.Destination.LessonDetails(bundle = lessonDetailsBundle)
        } else if (courseId != null) {
            Logger.logDebug("CheckPaywallOpenUseCase: Navigating to Course for courseId=$courseId, productTypeName=$productTypeName")
            ScreenNavigation.Destination.Course(productId = courseId)
        } else {
            Logger.logDebug("CheckPaywallOpenUseCase: No course/product ID found, navigating to main screen")
            ScreenNavigation.Destination.Main()
        }
    }

    companion object
}
