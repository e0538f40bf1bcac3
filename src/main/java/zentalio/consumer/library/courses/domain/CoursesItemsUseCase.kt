/*
 * Builds the tab's rows: the recently viewed course first when there is one, then one row per
 * product.
 */
package zentalio.consumer.library.courses.domain

import javax.inject.Inject

class CoursesItemsUseCase @Inject constructor() {
    operator fun invoke(products: List<ProductDomain>, recentlyViewed: ProductDomain?): List<CoursesItem> =
        listOfNotNull(recentlyViewed?.let { CoursesItem.RecentlyViewed(it) }) + products.map { CoursesItem.Course(it) }
}
