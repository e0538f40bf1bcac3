/*
 * Keeps two composable lambdas as properties of an object, so each lambda instance is created once
 * and shared by every composition.
 */
package zentalio.consumer.settings.consumer.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.kajabiapp.R

/** Fixed pieces of the consumer settings list. */
internal object ComposableSingletonsSettingsFrameKt {
    /**
     * Header item for a LazyColumn: the account settings title, drawn at 20sp so it is larger than
     * the 17sp-style row labels.
     */
    val headerItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.account_settings),
            modifier = Modifier.padding(AppDimensions.contentPadding),
            style = appTextStyle(fontSize = 20.sp, color = TextColor.Charcoal400)
        )
    }

    /**
     * Content for the IAP test button: only a label, drawn in the default text style of the
     * enclosing button.
     */
    val debugButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.iap_test))
    }
}
