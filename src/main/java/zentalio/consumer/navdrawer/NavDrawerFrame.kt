/*
 * Draws the drawer panel as a light-grey, elevated, rectangular surface holding a full-size
 * column, with the header on top and the item list below. Data comes from a NavDrawerDomain, and
 * clicks go out through NavDrawerEvents. A header click fires onHeaderIconClick, and item clicks
 * pass straight to onItemClick.
 */
package zentalio.consumer.navdrawer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import zentalio.consumer.navdrawer.domain.NavDrawerDomain
import zentalio.consumer.navdrawer.ui.NavDrawerContent
import zentalio.consumer.navdrawer.ui.NavDrawerHeader
import zentalio.kajabiapp.R

/**
 * Scaffold for the navigation drawer with header and content sections.
 *
 * @param modifier The modifier to be applied to the drawer content
 */
@Composable
fun NavDrawerFrame(
    domain: NavDrawerDomain,
    events: NavDrawerEvents,
    modifier: Modifier,
) {
    Surface(
        modifier = modifier,
        shape = RectangleShape,
        color = colorResource(R.color.zentalioLightGrey),
        elevation = 16.dp,
    ) {
        // Modifier.weight(1f) on the content gives the item list all the height left after the
        // header, which works only inside this Column's scope.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Header with logo
            NavDrawerHeader(
                title = domain.headerTitle,
                source = domain.headerImage,
                onClick = events.onHeaderIconClick,
            )

            // Content with screen items
            NavDrawerContent(
                items = domain.items,
                onItemClick = events.onItemClick,
                modifier = Modifier.weight(1f),
            )
        }
    }
}
