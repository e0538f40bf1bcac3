/*
 * Draws a full-width, 52dp white tab row of single-line titles with a 3dp indicator under the
 * selected tab, plus previews of it. The composable holds no state of its own. The caller passes
 * selectedTabIndex and gets the tapped index through onTabSelected, and the highlight moves only
 * when the caller recomposes this with the new index. The preview helper wraps the row in AppTheme
 * with a do-nothing callback.
 */
package zentalio.consumer.library.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import zentalio.consumer.common.ui.compose.theme.AppTheme
import zentalio.kajabiapp.R

@Composable
fun TabLayout(
    tabTitles: List<String>,
    selectedTabIndex: Int,
    onTabSelected: (position: Int) -> Unit,
) {
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp),
        backgroundColor = colorResource(id = R.color.white),
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
                height = 3.dp,
                color = colorResource(id = R.color.charcoal_400),
            )
        },
        divider = { /* No divider */ },
    ) {
        // Each title's list position sets both where its tab sits and the index reported on click.
        tabTitles.forEachIndexed { index, title ->
            val selected = index == selectedTabIndex
            Tab(
                selected = selected,
                onClick = { onTabSelected(index) },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.white), RectangleShape),
                text = {
                    val textColor =
                        if (index == selectedTabIndex) colorResource(id = R.color.charcoal_400) else colorResource(id = R.color.charcoal_200)
                    Text(
                        text = title,
                        color = textColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                },
            )
        }
    }
}

/**
 * The callback does nothing here, so tapping a tab in a preview never moves the selection.
 */
@Composable
internal fun TabLayoutPreview(
    darkTheme: Boolean = false,
    tabTitles: List<String>,
    selectedTabIndex: Int,
) {
    AppTheme(darkTheme = darkTheme) {
        TabLayout(
            tabTitles = tabTitles,
            selectedTabIndex = selectedTabIndex,
            onTabSelected = { },
        )
    }
}

/**
 * This preview and the next one show the same two titles, with the first and then the second tab
 * selected.
 */
@Preview
@Composable
private fun CoursesAndCoachingTabsAndCoursesIsSelected() {
    TabLayoutPreview(
        tabTitles = listOf("Courses", "Coaching"),
        selectedTabIndex = 0,
    )
}

@Preview
@Composable
private fun CoursesAndCoachingTabsAndCoachingIsSelected() {
    TabLayoutPreview(
        tabTitles = listOf("Courses", "Coaching"),
        selectedTabIndex = 1,
    )
}
