/*
 * Shows EnterEmailFrame in the IDE preview with a no-op Next callback.
 */
package zentalio.consumer.onboarding.enteremail.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun EnterEmailFramePreview() {
    EnterEmailFrame {}
}
