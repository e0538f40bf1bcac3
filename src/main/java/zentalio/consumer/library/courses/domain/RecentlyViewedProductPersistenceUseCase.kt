package zentalio.consumer.library.courses.domain

import javax.inject.Inject
import zentalio.consumer.common.persistence.MySharedPreferences
import zentalio.consumer.common.site.access.SiteIdUseCase

/**
 * Remembers the course the member opened last on each site.
 */
class RecentlyViewedProductPersistenceUseCase @Inject constructor(
    private val preferences: MySharedPreferences,
    private val siteIdUseCase: SiteIdUseCase,
) {
    private val key get() = "recently_viewed_product_${siteIdUseCase.getSiteId()}"

    fun saveRecentlyViewedProduct(productId: Long) {
        preferences.putString(key, productId.toString())
    }

    /** The remembered course, if it is still among the member's courses. */
    fun getRecentlyViewedProduct(products: List<ProductDomain>): ProductDomain? {
        val id = preferences.getString(key)?.toLongOrNull() ?: return null
        return products.firstOrNull { it.id == id }
    }
}
