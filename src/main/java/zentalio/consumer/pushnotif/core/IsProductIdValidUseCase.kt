package zentalio.consumer.pushnotif.core

import javax.inject.Inject
import zentalio.consumer.common.repositories.products.ProductsRepository
import zentalio.consumer.common.site.access.SiteIdUseCase

/** True when the site offers the product; when the list can't be fetched the id is not rejected. */
class IsProductIdValidUseCase @Inject constructor(
    private val productsRepository: ProductsRepository,
    private val siteIdUseCase: SiteIdUseCase,
) {
    suspend operator fun invoke(productId: Long): Boolean = runCatching {
        productsRepository.getProducts(siteIdUseCase.getSiteId().toString()).any { it.id == productId }
    }.getOrDefault(true)
}
