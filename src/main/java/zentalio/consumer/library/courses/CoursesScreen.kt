package zentalio.consumer.library.courses

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import zentalio.consumer.common.ui.compose.LoadingScreen
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.common.ui.compose.image.ImageSource
import zentalio.consumer.common.ui.compose.image.SourceAwareImage
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.common.ui.toast.ToastUseCase
import zentalio.consumer.common.vm.Error
import zentalio.consumer.library.courses.domain.CoursesItem
import zentalio.consumer.library.courses.domain.ProductDomain
import zentalio.kajabiapp.R

/**
 * The courses tab: the member's courses, the one opened last on top, with more pages loaded as
 * the list reaches its end. A failed load is toasted.
 */
@Composable
fun CoursesScreen(tuc: ToastUseCase?) {
    val viewModel = hiltViewModel<CoursesViewModel>()
    val state = viewModel.getViewState().observeAsState().value
    LaunchedEffect(Unit) {
        if (viewModel.getViewState().value == null) viewModel.refreshData()
    }
    when (state) {
        is CoursesViewModel.ViewState.Success -> LazyColumn(modifier = Modifier.fillMaxSize()) {
            itemsIndexed(state.coursesItems) { index, item ->
                if (index == state.coursesItems.lastIndex) {
                    LaunchedEffect(state.coursesItems.size) { viewModel.loadMoreCourses() }
                }
                when (item) {
                    is CoursesItem.RecentlyViewed -> CourseRow(item.product, stringResource(R.string.recently_viewed)) {
                        viewModel.onRecentlyViewedProductClick(item.product)
                    }
                    is CoursesItem.Course -> CourseRow(item.product, null) { viewModel.onProductClick(item.product) }
                }
                customDivider()
            }
            if (state.loadingMorePages) {
                item { LinearProgressIndicator(modifier = Modifier.fillMaxWidth()) }
            }
        }
        is Error -> LaunchedEffect(state) { tuc?.showToast(state.message) }
        CoursesViewModel.ViewState.Empty -> Text(
            text = stringResource(R.string.no_products),
            modifier = Modifier.padding(AppDimensions.h),
            style = appTextStyle(color = TextColor.Charcoal200),
        )
        else -> LoadingScreen()
    }
}

@Composable
private fun CourseRow(product: ProductDomain, label: String?, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(AppDimensions.h),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SourceAwareImage(
            source = product.imageUrl?.let { ImageSource.Url(it) } ?: ImageSource.Resource(R.drawable.ic_course),
            contentDescription = product.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(width = 96.dp, height = 54.dp).clip(RoundedCornerShape(AppDimensions.cornerRadius)),
        )
        Spacer(Modifier.width(AppDimensions.h))
        Column(modifier = Modifier.weight(1f)) {
            label?.let { Text(text = it, style = appTextStyle(fontSize = 12.sp, color = TextColor.Charcoal200)) }
            Text(text = product.title, style = appTextStyle(AppFontWeight.SemiBold, 16.sp, TextColor.Charcoal500))
            LinearProgressIndicator(
                progress = product.progressPercent / 100f,
                modifier = Modifier.fillMaxWidth().padding(top = AppDimensions.g),
            )
        }
    }
}
