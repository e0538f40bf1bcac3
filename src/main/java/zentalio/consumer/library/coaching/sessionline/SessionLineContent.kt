/*
 * Lays out one session line: the title sits over a secondary line, beside at most one trailing
 * button. The secondary line shows the formatted date, or a status word when the date is null. The
 * button is chosen from the urls that SessionLineDomainUseCase filled in. Its click runs the
 * handler the caller bound into SessionLineClickActions for this session.
 */
package zentalio.consumer.library.coaching.sessionline

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.network.coachingprograms.data.CoachingProgramStatus
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.library.coaching.sessionline.domain.SessionLineDomain
import zentalio.kajabiapp.R

/** A session: its title and date (or status), with a join or schedule button when one applies. */
@Composable
fun SessionLineContent(domain: SessionLineDomain, clickActions: SessionLineClickActions) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1 gives the text column whatever width the button leaves, since Row measures the
        // unweighted button first.
        Column(modifier = Modifier.weight(1f)) {
            Text(domain.title, style = appTextStyle(fontWeight = AppFontWeight.Medium, fontSize = 15.sp))
            Text(
                text = domain.date ?: stringResource(
                    if (domain.status == CoachingProgramStatus.COMPLETED) R.string.completed else R.string.not_scheduled
                ),
                style = appTextStyle(fontSize = 13.sp, color = TextColor.Charcoal200)
            )
        }
        // Join takes priority over schedule when both urls are set; with neither url set, the row
        // has no button.
        if (domain.joinUrl != null) {
            TextButton(onClick = clickActions.onJoinClick) { Text(stringResource(R.string.join)) }
        } else if (domain.scheduleUrl != null) {
            TextButton(onClick = clickActions.onScheduleClick) { Text(stringResource(R.string.schedule)) }
        }
    }
}
