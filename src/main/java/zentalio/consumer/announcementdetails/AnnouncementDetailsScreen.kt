package zentalio.consumer.announcementdetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import zentalio.consumer.announcements.AnnouncementDetail
import zentalio.consumer.announcements.AnnouncementsEvents
import zentalio.consumer.announcements.domain.ProductAnnouncementDomain
import zentalio.consumer.common.ui.compose.PullToRefresh

/** One announcement in full; pulling it down asks for it again through onRefresh. */
@Composable
fun AnnouncementDetailsContent(announcement: ProductAnnouncementDomain, onRefresh: () -> Unit) {
    PullToRefresh(onRefresh) {
        // Scrollable, so the pull reaches the refresh indicator.
        Box(modifier = Modifier.verticalScroll(rememberScrollState())) {
            AnnouncementDetail(announcement, AnnouncementsEvents {})
        }
    }
}
