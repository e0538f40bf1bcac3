package zentalio.consumer.library.podcasts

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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.ui.compose.LoadingScreen
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.common.ui.compose.image.ImageSource
import zentalio.consumer.common.ui.compose.image.SourceAwareImage
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.common.ui.toast.ToastUseCase
import zentalio.kajabiapp.R

/**
 * The podcasts tab: one row per podcast; a tap opens its details. A failed load is toasted.
 */
@Composable
fun PodcastsScreen(
    tuc: ToastUseCase?,
    resourceProvider: ResourceProvider?,
) {
    val viewModel = hiltViewModel<PodcastsViewModel>()
    when (val state = viewModel.viewState.observeAsState().value) {
        is PodcastsViewModel.ViewState.Success -> LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(state.domain.data) { podcast ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { viewModel.onPodcastClicked(podcast) }
                        .padding(AppDimensions.h),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    SourceAwareImage(
                        source = podcast.imageUrl?.let { ImageSource.Url(it) } ?: ImageSource.Resource(R.drawable.ic_microphone),
                        contentDescription = podcast.title,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.size(64.dp).clip(RoundedCornerShape(AppDimensions.cornerRadius)),
                    )
                    Spacer(Modifier.width(AppDimensions.h))
                    Column {
                        Text(text = podcast.title, style = appTextStyle(AppFontWeight.SemiBold, 17.sp, TextColor.Charcoal500))
                        podcast.author?.let { Text(text = it, style = appTextStyle(fontSize = 14.sp, color = TextColor.Charcoal200)) }
                    }
                }
                customDivider()
            }
        }
        PodcastsViewModel.ViewState.Error -> LaunchedEffect(state) {
            resourceProvider?.let { tuc?.showToast(it.getStringById(R.string.something_went_wrong)) }
        }
        PodcastsViewModel.ViewState.Empty -> Unit
        PodcastsViewModel.ViewState.Loading, null -> LoadingScreen()
    }
}
