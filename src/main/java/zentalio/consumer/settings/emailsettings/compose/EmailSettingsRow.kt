package zentalio.consumer.settings.emailsettings.compose

import androidx.compose.runtime.Composable
import zentalio.consumer.common.site.repo.domain.SiteInfo

/** A site of the email, by its title. */
@Composable
fun EmailSettingsRow(siteInfo: SiteInfo) = EmailSettingsItemContent(siteInfo.title)
