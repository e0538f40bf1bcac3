package zentalio.consumer.library.courses

import zentalio.consumer.library.courses.domain.ProductDomain

/** The courses tab's taps, and its request for the next page. */
data class CoursesEvents(
    val onProductClicked: (ProductDomain) -> Unit,
    val onRecentlyViewedProductClicked: (ProductDomain) -> Unit,
    val onLoadMore: () -> Unit,
)
