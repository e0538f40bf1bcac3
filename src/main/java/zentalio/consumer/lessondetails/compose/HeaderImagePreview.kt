/*
 * Renders HeaderImage with an empty URL, so it takes the placeholder branch and loads nothing.
 */
package zentalio.consumer.lessondetails.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun HeaderImagePreview() {
    HeaderImage(
        "",
    )
}
