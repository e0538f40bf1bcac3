/*
 * Declares a private full-screen Compose preview wrapped in AppPreview.
 */
package zentalio.consumer.main.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun MainFramePreview() {
    AppPreview(isScreen = true) {
        throw NullPointerException()
    }
}
