/*
 * Shows a coaching program's kind as text, either as a white label on a rounded accent pill or as
 * plain accent text. Both pick their string through coachingTypeText, so they always agree.
 */
package zentalio.consumer.library.coaching.pill

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.network.coachingprograms.data.CoachingProgramType
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.kajabiapp.R

/**
 * Only ONE_ON_ONE_COACHING gets its own text; every other program type reads as group coaching.
 */
private fun coachingTypeText(type: CoachingProgramType) =
    if (type == CoachingProgramType.ONE_ON_ONE_COACHING) R.string.one_on_one_coaching else R.string.group_coaching

/** The program's kind in white on an accent pill. */
@Composable
fun CoachingTypePill(type: CoachingProgramType) {
    Text(
        text = stringResource(coachingTypeText(type)),
        modifier = Modifier
            .background(colorResource(R.color.wlColorAccent), RoundedCornerShape(50))
            .padding(horizontal = AppDimensions.paddingSmall, vertical = 2.dp),
        style = appTextStyle(fontSize = 12.sp, color = TextColor.White)
    )
}

/** The program's kind as a line of accent text. */
@Composable
fun CoachingTypeLabel(type: CoachingProgramType) {
    Text(text = stringResource(coachingTypeText(type)), style = appTextStyle(fontSize = 12.sp, color = TextColor.Accent))
}

@Preview
@Composable
fun CoachingTypePillPreview() {
    // Previews the group kind; the no-argument CoachingTypePill below shows the one-on-one kind.
    CoachingTypePill(CoachingProgramType.GROUP_COACHING)
}

/** The pill of a one-on-one program. */
@Composable
fun CoachingTypePill() {
    CoachingTypePill(CoachingProgramType.ONE_ON_ONE_COACHING)
}
