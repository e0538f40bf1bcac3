/*
 * Renders AnnouncementsViewModel.state. Loading only sets the toolbar, List draws a LazyColumn of
 * rows, and Detail draws AnnouncementDetailsContent. Each state's toolbar configuration is pushed
 * to ToolbarViewModel during composition. Row taps write OnAnnouncementClicked to viewCommand, and
 * a detail refresh writes OnDetailsChanged to commands; the hosting activities observe both.
 * AnnouncementDetail shows the html body in a WebView placed with AndroidView.
 */
package zentalio.consumer.announcements

import android.webkit.WebView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import zentalio.consumer.announcementdetails.AnnouncementDetailsContent
import zentalio.consumer.announcements.domain.ProductAnnouncementDomain
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel

/** A product's announcements, or one announcement in full, as the view model holds them. */
@Composable
fun AnnouncementsScreen(viewModel: AnnouncementsViewModel, toolbarViewModel: ToolbarViewModel) {
    // observeAsState yields a nullable value and recomposes on every change of state, so the when
    // needs a null branch next to the three states.
    when (val state = viewModel.state.observeAsState().value) {
        is AnnouncementsViewModel.ViewState.Loading -> toolbarViewModel.setConfiguration(state.toolbarConfiguration)
        is AnnouncementsViewModel.ViewState.List -> {
            // Called during composition, so it runs again on each recomposition of this branch,
            // not only when the state first changes.
            toolbarViewModel.setConfiguration(state.toolbarConfiguration)
            // The tap goes back through the view model's viewCommand, and AnnouncementsActivity
            // turns it into navigation.
            AnnouncementsList(state.announcements, AnnouncementsEvents { id ->
                viewModel.viewCommand.value = AnnouncementsViewModel.ViewCommand.OnAnnouncementClicked(id)
            })
        }
        is AnnouncementsViewModel.ViewState.Detail -> {
            toolbarViewModel.setConfiguration(state.toolbarConfiguration)
            AnnouncementDetailsContent(state.announcement) {
                // Goes out on commands, where each activity turns it into a fresh loadData.
                viewModel.commands.value = AnnouncementsViewModel.ViewCommand.OnDetailsChanged
            }
        }
        // Nothing is drawn and the toolbar is left as it was.
        null -> Unit
    }
}

/** Each announcement's title, age and start; tapping one opens it. */
@Composable
fun AnnouncementsList(announcements: List<ProductAnnouncementDomain>, events: AnnouncementsEvents) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Keys rows by announcement id, so a row keeps its state when the list changes; LazyColumn
        // throws if two announcements share an id.
        items(announcements, key = { it.id }) { announcement ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { events.onAnnouncementClicked(announcement.id) }
                    .padding(AppDimensions.contentPadding),
            ) {
                // Title, age and short body are stacked in that order, the title largest and
                // darkest.
                Text(announcement.title, style = appTextStyle(AppFontWeight.SemiBold, 16.sp, TextColor.Charcoal500))
                Text(announcement.age, style = appTextStyle(fontSize = 12.sp, color = TextColor.Charcoal200))
                Text(announcement.shortBody, style = appTextStyle(fontSize = 15.sp, color = TextColor.Charcoal400))
            }
            // Drawn after every row, the last one included.
            customDivider()
        }
    }
}

/** One announcement: title, age and its html body. */
@Composable
fun AnnouncementDetail(announcement: ProductAnnouncementDomain, @Suppress("UNUSED_PARAMETER") events: AnnouncementsEvents) {
    Column(modifier = Modifier.fillMaxSize().padding(AppDimensions.contentPadding)) {
        Text(announcement.title, style = appTextStyle(AppFontWeight.Bold, 20.sp, TextColor.Charcoal500))
        Text(announcement.age, style = appTextStyle(fontSize = 12.sp, color = TextColor.Charcoal200))
        // The factory creates the WebView once. update reloads the html on each recomposition,
        // with null base and history URLs, so relative links in the body have no base to resolve
        // against.
        AndroidView(
            factory = { WebView(it) },
            update = { it.loadDataWithBaseURL(null, announcement.body, "text/html", "UTF-8", null) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
