/*
 * Draws one coaching program card. The top shows an optional cropped image, then the program's
 * kind, its title and an optional coach. Below a divider comes either the next session, with its
 * line and resume and resources buttons, or a tappable no-upcoming-sessions text. Every tap is
 * forwarded to the given CoachingProgramClickActions, and nothing is handled here. The composables
 * after the card draw single parts and states from the TestCoachingProgramDomain fixture.
 */
package zentalio.consumer.library.coaching.program

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import zentalio.consumer.common.network.coachingprograms.data.CoachingProgramType
import zentalio.consumer.common.ui.compose.LoadingScreen
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.common.ui.compose.web.MessageCard
import zentalio.consumer.library.coaching.pill.CoachingTypeLabel
import zentalio.consumer.library.coaching.program.domain.CoachingProgramDomain
import zentalio.consumer.library.coaching.program.domain.TestCoachingProgramDomain
import zentalio.consumer.library.coaching.sessionline.SessionLineClickActions
import zentalio.consumer.library.coaching.sessionline.SessionLineFrame
import zentalio.kajabiapp.R

/** The card's own click (Unit as an object, for Java callers). */
fun frameClick(actions: CoachingProgramClickActions): Any = actions.onFrameClick()

/**
 * A program card: image, kind, title and coach, then its next session with resume and resources,
 * or the empty state when it has none. A tap on the card opens the program.
 */
@Composable
fun CoachingProgramFrame(domain: CoachingProgramDomain, clickActions: CoachingProgramClickActions) {
    // The whole card is clickable, and its title is the click label given to accessibility
    // services; the buttons and the session line inside take their own taps.
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClickLabel = domain.title) { frameClick(clickActions) },
        shape = androidx.compose.foundation.shape.RoundedCornerShape(AppDimensions.cornerRadius),
        border = BorderStroke(1.dp, colorResource(R.color.charcoal_100)),
        elevation = 0.dp
    ) {
        Column {
            // With no image url there is no image, and the card starts with its text. The 16:9
            // ratio on the full width sets the height: a card 360dp wide gets an image 202.5dp
            // tall, and Crop fills that area.
            domain.imageUrl?.let {
                AsyncImage(
                    model = it,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f)
                )
            }
            Column(modifier = Modifier.padding(AppDimensions.padding)) {
                // This is the same mapping as CoachingTypeLabel: any type but ONE_ON_ONE_COACHING
                // reads as group coaching.
                Text(
                    text = stringResource(
                        if (domain.type == CoachingProgramType.ONE_ON_ONE_COACHING) R.string.one_on_one_coaching
                        else R.string.group_coaching
                    ),
                    style = appTextStyle(fontSize = 12.sp, color = TextColor.Accent)
                )
                Text(domain.title, style = appTextStyle(fontWeight = AppFontWeight.SemiBold, fontSize = 17.sp))
                // Without a coach name the line is left out rather than left blank.
                domain.coachName?.let { Text(it, style = appTextStyle(fontSize = 13.sp, color = TextColor.Charcoal200)) }
            }
            // The let block ends in Row, which returns Unit rather than null, so the run branch
            // below runs only when nextSession is null.
            domain.nextSession?.let {
                customDivider()
                Text(
                    text = stringResource(R.string.up_next),
                    modifier = Modifier.padding(start = AppDimensions.padding, top = AppDimensions.paddingSmall),
                    style = appTextStyle(fontSize = 12.sp, color = TextColor.Charcoal200)
                )
                // The session line reports its own taps through sessionClicks, separately from the
                // card's buttons.
                SessionLineFrame(it, clickActions.sessionClicks)
                Row(modifier = Modifier.padding(horizontal = AppDimensions.paddingSmall)) {
                    TextButton(onClick = clickActions.onResumeClick) { Text(stringResource(R.string.resume)) }
                    TextButton(onClick = clickActions.onReturnClick) { Text(stringResource(R.string.coaching_resources)) }
                }
            } ?: run {
                customDivider()
                // clickable comes before padding, so the padded area around the text is part of
                // the touch target.
                Text(
                    text = stringResource(R.string.no_upcoming_sessions),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = clickActions.onEmptyClick)
                        .padding(AppDimensions.padding),
                    style = appTextStyle(fontSize = 13.sp, color = TextColor.Charcoal200)
                )
            }
        }
    }
}

@Preview
@Composable
fun CoachingProgramFramePreview() {
    // The default click actions do nothing, so the preview card is inert.
    CoachingProgramFrame(TestCoachingProgramDomain.program(), CoachingProgramClickActions())
}

@Composable
fun CoachingProgramHeader() {
    CoachingTypeLabel(TestCoachingProgramDomain.program().type)
}

@Composable
fun CoachingProgramSessions() {
    SessionLineFrame(TestCoachingProgramDomain.sessionLine(), SessionLineClickActions())
}

@Composable
fun CoachingProgramEmpty() {
    // Copying the fixture with no next session shows the empty state.
    CoachingProgramFrame(TestCoachingProgramDomain.program().copy(nextSession = null), CoachingProgramClickActions())
}

/**
 * The loading and error states reuse the app's shared loading screen, and a message card with the
 * generic error text.
 */
@Composable
fun CoachingProgramLoading() {
    LoadingScreen()
}

@Composable
fun CoachingProgramError() {
    MessageCard(stringResource(R.string.generic_error), Modifier)
}
