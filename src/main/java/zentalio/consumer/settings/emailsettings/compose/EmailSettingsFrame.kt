/*
 * Lays out one signed-in email's settings as a single lazy list: a header with the email, one text
 * row per linked site, then a footer with a row for using another email and a sign-out button.
 * Everything shown comes from the EmailSettingsDomain passed in, and both actions go straight to
 * the caller's callbacks, so the screen keeps no state of its own. The toolbar title is pushed to
 * the shared ToolbarViewModel from a LaunchedEffect rather than during composition.
 */
package zentalio.consumer.settings.emailsettings.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.consumer.settings.consumer.compose.genericSettingsItem
import zentalio.consumer.settings.emailsettings.domain.EmailSettingsDomain
import zentalio.kajabiapp.R

/** One email's settings: its sites, another email, and signing the email out. */
@Composable
fun EmailSettingsScreen(
    domain: EmailSettingsDomain,
    screenNavigation: ScreenNavigation,
    toolbarViewModel: ToolbarViewModel,
    onUseAnotherEmail: () -> Unit,
    onSignOut: () -> Unit
) {
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the effect; keying the effect on it reruns the toolbar setup only when the resolved text
    // changes, not on every recomposition.
    val title = stringResource(R.string.youre_signed_in)
    LaunchedEffect(title) {
        toolbarViewModel.setConfiguration(ConfigurationHomeTitle(screenNavigation, false).apply { this.title = title })
    }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item { EmailSettingsFrame(domain) }
        // Each site title becomes its own lazy item; with an empty list no rows are emitted and
        // the header's note takes their place.
        items(domain.sites) { site -> EmailSettingsItemContent(site) }
        item {
            val another = stringResource(R.string.use_another_email)
            genericSettingsItem(R.drawable.ic_add, another, another, onUseAnotherEmail)
            customDivider()
            Button(onClick = onSignOut, modifier = Modifier.fillMaxWidth().padding(AppDimensions.contentPadding)) {
                Text(text = stringResource(R.string.sign_out))
            }
        }
    }
}

/** The email at the top of its settings, with the note shown when it has no other sites. */
@Composable
fun EmailSettingsFrame(domain: EmailSettingsDomain) {
    val textStyle = appTextStyle(fontSize = 15.sp, color = TextColor.Charcoal200)
    Column {
        Text(text = domain.email, modifier = Modifier.padding(AppDimensions.contentPadding), style = textStyle)
        customDivider()
        // The note appears only for an empty list: with two sites, for example, the header is just
        // the email and its divider.
        if (domain.sites.isEmpty()) {
            // The email fills the string's format argument; fromHtml then parses any markup and
            // toString drops the spans, so the text shows as plain characters.
            val noSites = stringResource(R.string.there_are_not_additional_sites, domain.email)
            Text(
                text = HtmlCompat.fromHtml(noSites, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
                modifier = Modifier.padding(AppDimensions.contentPadding),
                style = textStyle
            )
            Text(
                text = stringResource(R.string.to_join_another_site),
                modifier = Modifier.padding(horizontal = AppDimensions.contentPadding),
                style = textStyle
            )
        }
    }
}

/** One site row of the email's list, with a divider below it. */
@Composable
fun EmailSettingsItemContent(site: String) {
    Text(text = site, modifier = Modifier.fillMaxWidth().padding(AppDimensions.contentPadding), fontSize = 17.sp)
    customDivider()
}
