/*
 * Lays out search results as one vertically scrolling column: a count header, then one LessonRow
 * per lesson with dividers between rows. Each row gets the same events object. For an empty list
 * neither the header nor any row is drawn.
 */
package zentalio.consumer.search.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.search.SearchEvents
import zentalio.consumer.search.domain.SearchLessonDomain
import zentalio.kajabiapp.R

@Composable
internal fun SearchFrame(
    data: List<SearchLessonDomain>,
    events: SearchEvents
) {

    // verticalScroll is not lazy, so every lesson row is composed, whether visible or not.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        if (data.isNotEmpty()) {
            // data.size is passed both as the count that picks the plural form and as the format
            // argument, so 1 lesson and 3 lessons pick different forms, each filled with its own
            // count.
            Text(
                text = pluralStringResource(id = R.plurals.x_results, data.size, data.size),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(18.dp)
                    .padding(horizontal = AppDimensions.padding),
                style = appTextStyle(fontSize = 13.sp, color = TextColor.Charcoal200)
            )
        }
        data.forEachIndexed { index, lesson ->
            LessonRow(data = lesson, events = events)
            // no divider after the last row
            if (index < data.size-1) {
                customDivider()
            }
        }
    }
}
