/*
 * Shows the announcement that the site's app has moved and offers a button to act on it. The frame
 * only lays out the announcement's logo, name, title and description. The button passes the whole
 * announcement to the caller's onClick through invokeAnnouncementClick, and CoursesScreen then
 * gives only its store url to the view model. When the frame appears is decided by the courses
 * view state, not here.
 */
package zentalio.consumer.library.courses.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.domain.LaunchAnnouncementDomain
import zentalio.consumer.common.ui.compose.RoundedButton
import zentalio.consumer.common.ui.compose.image.ImageSource
import zentalio.consumer.common.ui.compose.image.SourceAwareImage
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.kajabiapp.R

/**
 * The site's announcement that its app has moved: the new app's logo and name, the title, the
 * description and a "Switch now" button that hands the announcement to onClick.
 */
@Composable
fun LaunchAnnouncementFrame(
    launchAnnouncement: LaunchAnnouncementDomain,
    onClick: (LaunchAnnouncementDomain) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(AppDimensions.h)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The logo is loaded from its url, cropped to fill a 48 dp square and then clipped to
            // rounded corners, so logos of any aspect ratio come out the same size.
            SourceAwareImage(
                source = ImageSource.Url(launchAnnouncement.appLogoUrl),
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(48.dp).clip(RoundedCornerShape(AppDimensions.cornerRadius)),
            )
            Text(
                text = launchAnnouncement.appName,
                modifier = Modifier.padding(start = AppDimensions.g),
                style = appTextStyle(fontSize = 15.sp, color = TextColor.Charcoal400),
            )
        }
        Text(
            text = launchAnnouncement.title,
            modifier = Modifier.padding(top = AppDimensions.g),
            style = appTextStyle(AppFontWeight.Bold, 17.sp, TextColor.Charcoal500),
        )
        // The description has no top padding of its own, so it sits directly under the title.
        Text(text = launchAnnouncement.description, style = appTextStyle(color = TextColor.Charcoal400))
        // Each press goes through invokeAnnouncementClick, which calls onClick with this frame's
        // announcement.
        RoundedButton(
            label = stringResource(R.string.switch_now),
            modifier = Modifier.padding(top = AppDimensions.g),
            onClick = { invokeAnnouncementClick(onClick, launchAnnouncement) },
        )
    }
}

/** The button's click; returns Any because the Java callback returns its result. */
fun invokeAnnouncementClick(
    onClick: (LaunchAnnouncementDomain) -> Unit,
    launchAnnouncement: LaunchAnnouncementDomain,
): Any = onClick(launchAnnouncement)
