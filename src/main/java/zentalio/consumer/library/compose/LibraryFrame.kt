/*
 * Shows the library screen as an optional row of tabs above the content for the chosen tab. The
 * chosen index lives in remembered state inside this composable and is checked against the current
 * tabs list before use. Taps in TabLayout come back through onTabSelected to update it. The
 * content screen is then picked by the tab's type, not by its position.
 */
package zentalio.consumer.library.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.common.ui.toast.ToastUseCase
import zentalio.consumer.library.Tab
import zentalio.consumer.library.coaching.programs.CoachingProgramsScreen
import zentalio.consumer.library.courses.CoursesScreen
import zentalio.consumer.library.podcasts.PodcastsScreen

@Composable
fun LibraryFrame(
    tabs: List<Tab>,
    tuc: ToastUseCase?,
    resourceProvider: ResourceProvider?,
) {
    var selectedTabIndex by remember { mutableStateOf(0) }
    // If the list shrinks, the stored index can run past its end (for example, stored 2 with two
    // tabs). Reads then fall back to 0, but the stored value is left as it is.
    val safeSelectedTabIndex = if (selectedTabIndex >= tabs.size) 0 else selectedTabIndex
    Column(verticalArrangement = Arrangement.Top) {
        // With one tab or none, neither the tab row nor its divider is drawn.
        if (tabs.size > 1) {
            TabLayout(
                tabTitles = tabs.map { stringResource(it.valueRes) },
                selectedTabIndex = safeSelectedTabIndex,
                onTabSelected = { selectedTabIndex = it },
            )
            customDivider()
        }
        // For an empty list, getOrNull yields null, so the courses screen is still shown.
        when (tabs.getOrNull(safeSelectedTabIndex)) {
            is Tab.Courses -> CoursesScreen(tuc)
            is Tab.Coaching -> CoachingProgramsScreen()
            is Tab.Podcasts -> PodcastsScreen(tuc, resourceProvider)
            null, // no tab at this index, default to showing courses
            -> CoursesScreen(tuc)
        }
    }
}
