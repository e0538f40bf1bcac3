/*
 * Renders the footer at the end of the settings list as a centered column: an optional debug
 * button, then the footer text from the domain. The button appears only when the configured API
 * URL type is not production, and pressing it asks the events object to switch to the IAP test
 * view. Events and domain are fixed at construction.
 */
package zentalio.consumer.settings.consumer.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.settings.consumer.SettingsEvents
import zentalio.consumer.settings.consumer.domain.SettingsDomain
import zentalio.kajabiapp.misc.Constants

public class SettingsFrameItemContent(
    private val events: SettingsEvents,
    private val domain: SettingsDomain
) {
    /**
     * The LazyItemScope receiver means this can only be called inside a lazy list item block, as
     * SettingsListContent does.
     */
    @Composable
    public operator fun LazyItemScope.invoke() {
        return Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = AppDimensions.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Extra button shown only outside production builds
            if (Constants.defaultApiUrlType != Constants.APIUrlTypes.PRODUCTION) {
                // The button's content comes from a shared composable singleton rather than an
                // inline lambda.
                Button(
                    onClick = { events.selectedViewChange(SettingsView.IAP_TEST_VIEW) },
                    content = ComposableSingletonsSettingsFrameKt.debugButtonContent
                )
                // The spacer is inside the same condition, so production builds show the footer
                // text with no gap above it.
                Spacer(modifier = Modifier.height((AppDimensions.spacerHeight)))
            }

            // The footer text is always shown, whichever build type is configured.
            Text(
                text = domain.footerText, style = appTextStyle(
                    fontSize = 14.sp,
                    color = TextColor.Charcoal200
                )
            )
        }
    }
}
