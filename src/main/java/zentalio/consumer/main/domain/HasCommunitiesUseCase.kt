/*
 * Decides whether the current site shows communities. The site must sell a community-type product
 * and must not hide communities, and the app must not be curated. Both checks read the site id
 * separately, and any error in either one makes the result false.
 */
package zentalio.consumer.main.domain

import zentalio.consumer.common.network.product.ProductType
import zentalio.consumer.common.persistence.UserAuthInfo
import zentalio.consumer.common.repositories.products.ProductsRepository
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.site.repo.SiteRepository

class HasCommunitiesUseCase(
    private val productsRepository: ProductsRepository,
    private val siteRepository: SiteRepository,
    private val siteIdUseCase: SiteIdUseCase,
    private val userAuthInfo: UserAuthInfo,
) {
    suspend operator fun invoke(): Boolean {
        return (containsCommunity() && !(communityIsHidden() || userAuthInfo.isCuratedApp()))
    }

    /**
     * A site id of zero or less, or any failed lookup, counts as hidden, so errors never turn
     * communities on.
     */
    private suspend fun communityIsHidden(): Boolean {
        return try {
            val siteId = siteIdUseCase.getSiteId()
            if (siteId <= 0L) {
                true
            } else {
                siteRepository.getSiteInfo(siteId.toString()).communityHidden
            }
        } catch (e: Exception) {
            true
        }
    }

    private suspend fun containsCommunity(): Boolean {
        return try {
            val siteId = siteIdUseCase.getSiteId()
            if (siteId <= 0L) {
                false
            } else {
                return productsRepository.getProducts(siteId.toString()).any {
                    // Either COMMUNITY or VIBELY_ACCESS_GROUP products count as a community.
                    it.productType == ProductType.COMMUNITY || it.productType == ProductType.VIBELY_ACCESS_GROUP
                }
            }
        } catch (e: Exception) {
            false
        }
    }
}
