package zentalio.consumer.navdrawer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import zentalio.consumer.navdrawer.domain.NavDrawerDomain

@Preview
@Composable
private fun NavDrawerFramePreview() {
    // Two placeholder items with blank header title and image.
    NavDrawerDomain(
        items = listOf(
            NavInteractionContext(
                text = NavItemText(value = "hello 1"),
                imageLabel = "hello 2",
                onClick = { },
            ),
            NavInteractionContext(
                text = NavItemText(value = "hello 3"),
                imageLabel = "hello 4",
                onClick = { },
            ),
        ),
        headerTitle = "",
        headerImage = "",
    )
}
