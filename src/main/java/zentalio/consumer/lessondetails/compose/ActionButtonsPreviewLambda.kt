/*
 * Previews ActionButtons with the complete button hidden, so only an unselected favorite button
 * appears.
 */
package zentalio.consumer.lessondetails.compose

import androidx.compose.runtime.Composable

@Composable
fun ActionButtonsPreview() {
    ActionButtons(
        showCompleteButton = false,
        isCompleteChecked = false,
        onCompleteCheckedChange = {},
        isFavoriteChecked = false,
        onFavoriteCheckedChange = {},
    )
}
