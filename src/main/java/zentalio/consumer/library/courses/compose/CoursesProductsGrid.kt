package zentalio.consumer.library.courses.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.library.courses.CoursesEvents
import zentalio.consumer.library.courses.domain.CoursesItem
import zentalio.consumer.library.courses.domain.ProductDomain
import zentalio.kajabiapp.R

/**
 * The member's courses in two columns: the one opened last across the top under its title, then
 * the others under theirs, and a footnote (or the progress bar while the next page loads). The
 * next page is asked for once the last course comes into view.
 */
@Composable
fun CoursesProductsGrid(
    coursesItems: List<CoursesItem>,
    loadingMorePages: Boolean,
    events: CoursesEvents,
) {
    val gridState = rememberLazyGridState()
    val recentlyViewed = coursesItems.filterIsInstance<CoursesItem.RecentlyViewed>().firstOrNull()
    val courses = coursesItems.filterIsInstance<CoursesItem.Course>()
    val reachedEnd by remember(courses) { derivedStateOf { updateGridForProducts(gridState, courses) } }
    // Keyed on the count too, so a page that still leaves the end in view asks for the next one.
    LaunchedEffect(reachedEnd, courses.size) {
        if (reachedEnd) events.onLoadMore()
    }
    val fullLine: LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(maxLineSpan) }
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        state = gridState,
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = AppDimensions.h),
        horizontalArrangement = Arrangement.spacedBy(AppDimensions.k),
        verticalArrangement = Arrangement.spacedBy(AppDimensions.k),
    ) {
        recentlyViewed?.let { item ->
            item(span = fullLine) { CoursesTitleItem(stringResource(R.string.recently_viewed)) }
            item(span = fullLine) {
                ProductCell(item.product, ThumbnailSize.Large) { events.onRecentlyViewedProductClicked(item.product) }
            }
        }
        item(span = fullLine) { CoursesTitleItem(stringResource(R.string.courses)) }
        items(courses) { course ->
            ProductCell(course.product, ThumbnailSize.Small) { events.onProductClicked(course.product) }
        }
        item(span = fullLine) {
            if (loadingMorePages) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth().padding(vertical = AppDimensions.h))
            } else {
                CoursesFootnoteItem(stringResource(R.string.no_products_hint))
            }
        }
    }
}

/**
 * Whether the grid shows its last course: the last visible item's index, counted from the top
 * of the grid (titles included, so it holds a little before the very last cell), has reached the
 * number of courses.
 */
fun updateGridForProducts(gridState: LazyGridState, products: List<CoursesItem>): Boolean {
    val lastVisible = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return false
    return lastVisible >= products.lastIndex
}

@Composable
private fun ProductCell(product: ProductDomain, size: ThumbnailSize, onClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        ProductThumbnail(product, size)
        Text(
            text = product.title,
            modifier = Modifier.padding(top = AppDimensions.g),
            style = appTextStyle(AppFontWeight.SemiBold, 15.sp, TextColor.Charcoal500),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        LinearProgressIndicator(
            progress = product.progressPercent / 100f,
            modifier = Modifier.fillMaxWidth().padding(top = AppDimensions.g),
        )
    }
}
