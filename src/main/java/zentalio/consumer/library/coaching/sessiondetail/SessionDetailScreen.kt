/*
 * Renders a coaching session's detail page in Compose from a SessionDetailDomain carried in a view
 * model's LiveData state. SessionDetailScreen observes that state and passes the domain, on
 * success, to SessionDetailFrame. It also passes a ClickActions bundle whose callbacks forward
 * each tap to the view model. In both the success and loading states it pushes the state's toolbar
 * configuration to the toolbar view model. SessionDetailFrame stacks a scrolling column of
 * optional sections above an optional main action button, and the smaller composables each draw
 * one section. The preview functions feed the same frame with test domains built from numbered
 * test responses.
 */
package zentalio.consumer.library.coaching.sessiondetail

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.resource.DateUseCase
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.time.GetDateTimeUseCase
import zentalio.consumer.common.time.LocalTimeUseCase
import zentalio.consumer.common.time.ParseDateTimeUseCase
import zentalio.consumer.common.ui.compose.ActionRow
import zentalio.consumer.common.ui.compose.ButtonAccent
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppDivider
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.AppTheme
import zentalio.consumer.common.ui.compose.theme.CustomTheme
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.library.coaching.sessiondetail.domain.SessionDetailDateDomain
import zentalio.consumer.library.coaching.sessiondetail.domain.SessionDetailDateDomainUseCase
import zentalio.consumer.library.coaching.sessiondetail.domain.SessionDetailDomain
import zentalio.consumer.library.coaching.sessiondetail.domain.TestSessionDetailDomain
import zentalio.consumer.library.coaching.sessiondetail.domain.TestSessionDetailResponse

import zentalio.kajabiapp.R


/**
 * The page body is only drawn in the Success branch, so while the state is Loading nothing but the
 * toolbar changes. observeAsState starts from SessionDetailViewModel.defaultViewState, so the
 * first composition shows that default until the LiveData emits.
 */
@Composable
fun SessionDetailScreen(
    viewModel: SessionDetailViewModel,
    toolbarViewModel: ToolbarViewModel,
    screenNavigation: ScreenNavigation
) {

    // Reading value subscribes this composable to the LiveData, so each new state recomposes it
    // and reruns the matching branch below.
    when (val state = viewModel.viewState.observeAsState(SessionDetailViewModel.defaultViewState).value) {

        is SessionDetailViewModel.ViewState.Success -> {

            // Each lambda forwards to one view-model method. Add-to-calendar and remove-date also
            // hand over screenNavigation. The main action callback passes on the action it is
            // given, which SessionDetailFrame supplies as domain.action.which.
            SessionDetailFrame(
                domain = state.data,
                actions = ClickActions(
                    addToCalendarClicked = {
                        viewModel.onAddToCalendarClicked(screenNavigation)
                    },
                    rescheduleClicked = { viewModel.onRescheduleClicked() },
                    removeDateClicked = { viewModel.onRemoveDateClicked(screenNavigation) },
                    locationClicked = { viewModel.onLocationClicked() },
                    watchRecordingClicked = { viewModel.onWatchRecordingClicked() },
                    agendaClicked = { viewModel.onAgendaClicked() },
                    resourcesClicked = { viewModel.onResourcesClicked() },
                    notesClicked = { viewModel.onNotesClicked() },
                    mainActionClicked = { viewModel.onMainActionClicked(it) }
                )
            )

            // This runs during composition, after the frame is composed, so the toolbar
            // configuration is set again on every recomposition of the success state.
            toolbarViewModel.setConfiguration(state.toolbarConfiguration)

        }

        is SessionDetailViewModel.ViewState.Loading -> {
            // While loading only the toolbar is configured, and the page stays empty.
            toolbarViewModel.setConfiguration(state.toolbarConfiguration)
        }
    }

}

/**
 * A ConstraintLayout is used so that the scrolling column ends exactly at the top of the action
 * button when there is one, and at the bottom of the screen when there is not. A section whose
 * value is null, or an empty string where that is checked, is skipped together with its spacer, so
 * the gaps stay even whatever subset of sections is present.
 */
@Composable
private fun SessionDetailFrame(
    domain: SessionDetailDomain,
    actions: ClickActions
) {

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(CustomTheme.currentColors().background, shape = RectangleShape)
    ) {

        // sessionFrame is the scrolling column and sessionAction the main button. sessionAction is
        // only bound to a composable when the button is drawn below.
        val (sessionFrame, sessionAction) = createRefs()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
                .verticalScroll(rememberScrollState())
                .constrainAs(sessionFrame) {
                    top.linkTo(parent.top)
                    // This must stay the same test as the one guarding the button further down, so
                    // that the column links to sessionAction only when that button exists.
                    if (domain.action.which.value != null) {
                        bottom.linkTo(sessionAction.top)
                    } else {
                        bottom.linkTo(parent.bottom)
                    }
                    // fillToConstraints makes the column exactly as tall as the space between its
                    // top and bottom links, so content taller than that space scrolls inside it
                    // through verticalScroll.
                    height = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The title fills the full width, so its text starts at the left edge even though the
            // column centres its children.
            SessionDetailTitle(domain.title)

            Spacer(modifier = Modifier.height(24.dp))

            domain.count?.let {
                // A null count and an empty count both skip the line and its 14dp gap.
                if (domain.count.isNotEmpty()) {
                    // The count line does not fill the width, so the column's CenterHorizontally
                    // alignment centres it under the title.
                    SessionDetailCountLine(domain.count)
                    Spacer(modifier = Modifier.height(14.dp))
                }
            }

            // Only the date is checked here. The date row repeats that check and emits its own
            // trailing spacers.
            domain.dateDetail.date?.let {
                SessionDetailDateRow(domain.dateDetail, actions)
            }

            // Contains the duration of the session
            domain.duration?.let {
                // A null or empty duration drops both the line and its 10dp gap.
                if (domain.duration.isNotEmpty()) {
                    SessionDetailExtrasLine(
                        text = domain.duration,
                        iconRes = R.drawable.ic_clock
                    )
                    Spacer(modifier = Modifier.height(standardVerticalMargin.dp))
                }
            }

            domain.user?.let {
                if (domain.user.isNotEmpty()) {
                    SessionDetailExtrasLine(
                        text = domain.user,
                        iconRes = R.drawable.ic_user
                    )
                    Spacer(modifier = Modifier.height(standardVerticalMargin.dp))
                }
            }

            domain.location?.let {
                if (domain.location.isNotEmpty()) {
                    // locationIsUrl is passed as the underline flag, so a URL location shows
                    // underlined. Tapping the row calls locationClicked whether or not the
                    // location is a URL.
                    SessionDetailExtrasLine(
                        text = domain.location,
                        iconRes = R.drawable.ic_location,
                        modifier = domain.locationIsUrl,
                        onClick = {
                            actions.locationClicked()
                        }
                    )
                    Spacer(modifier = Modifier.height(standardVerticalMargin.dp))
                }
            }

            domain.watchRecordingUrl?.let {
                // Only the presence of the URL is checked. The line shows a fixed label in the
                // accent colour rather than the URL itself.
                if (domain.watchRecordingUrl.isNotEmpty()) {
                    SessionDetailExtrasLine(
                        text = stringResource(R.string.watch_recording),
                        iconRes = R.drawable.ic_video_on,
                        useViewColor = TextColor.Accent,
                        onClick = {
                            actions.watchRecordingClicked()
                        }
                    )
                    // A 5dp gap is used here rather than the standard 10dp, because the divider
                    // follows directly.
                    Spacer(modifier = Modifier.height(5.dp))
                }
            }

            // This divider is always drawn, and it separates the info lines above from the action
            // rows below.
            AppDivider()

            // The agenda text itself becomes the row label. An empty agenda drops the row along
            // with its divider, and the same holds for resources below.
            if (domain.agenda.isNotEmpty()) {
                ActionRow(
                    text = domain.agenda,
                    icon = R.drawable.ic_list_bullet,
                    onClick = {
                        actions.agendaClicked()
                    }
                )
                AppDivider()
            }

            if (domain.resources.isNotEmpty()) {
                ActionRow(
                    text = domain.resources,
                    icon = R.drawable.ic_paper_clip,
                    onClick = {
                        actions.resourcesClicked()
                    }
                )

                AppDivider()
            }

            // The notes row is always shown and has no trailing divider, because the HTML content
            // below opens with its own divider.
            ActionRow(
                text = stringResource(R.string.notes),
                icon = R.drawable.ic_draft,
                onClick = {
                    actions.notesClicked()
                }
            )

            // Content is only checked for null, so an empty string still draws its divider and
            // gap.
            domain.content?.let {
                SessionDetailContent(domain.content)
            }

        }

        // Main action button, placed below the scrolling column
        domain.action.which.value?.let { textRes ->

            Spacer(modifier = Modifier.height(25.dp))

            // textRes is a string resource id. It is resolved once here so the same text serves
            // both as the button label and as the accessibility click label.
            val text = stringResource(textRes)

            // A tap passes domain.action.which back through mainActionClicked, so the view model
            // receives the action that produced this label.
            ButtonAccent(
                text = text,
                modifier = Modifier
                    .constrainAs(sessionAction) {
                        // Only the bottom edge is linked, which pins the button to the bottom of
                        // the layout. The column above ends at the button's top.
                        bottom.linkTo(parent.bottom)
                    }
                    .clickable(
                        onClickLabel = text,
                        onClick = {
                            actions.mainActionClicked(domain.action.which)
                        }
                    ),
                cornerRadius = AppDimensions.iconSize,
                horizontalPadding = 24.dp
            )

        }

        Spacer(modifier = Modifier.height(35.dp))

    }

}

@Composable
fun SessionDetailTitle(content: String) {
    Text(
        text = content,
        modifier = Modifier.fillMaxWidth().padding(horizontal = AppDimensions.horizontalPadding),
        style = appTextStyle(
            fontWeight = AppFontWeight.SemiBold,
            fontSize = 22.sp,
            color = TextColor.Charcoal400
        )
    )
}

@Composable
fun SessionDetailCountLine(content: String) {
    Text(
        text = content,
        modifier = Modifier.padding(horizontal = AppDimensions.horizontalPadding),
        style = appTextStyle(
            fontSize = 13.sp,
            color = TextColor.Charcoal200
        )
    )
}

/**
 * This emits the date row, a 5dp spacer and, optionally, a row of links with its own spacer, all
 * directly into the caller's column. Nothing is drawn when date is null.
 */
@Composable
private fun SessionDetailDateRow(
    domain: SessionDetailDateDomain,
    actions: ClickActions
) {

    domain.date?.let { date ->

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimensions.horizontalPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {

            // The leading icon comes from domain.dateIcon and is tinted with the accent colour
            // resource, unlike the extras lines, which use the theme's icon tint.
            Image(
                painter = painterResource(id = domain.dateIcon),
                contentDescription = stringResource(id = R.string.schedule),
                modifier = Modifier
                    .size(AppDimensions.iconSize),
                colorFilter = ColorFilter.tint(colorResource(R.color.wlColorAccent))
            )

            // weight(1f) gives the date text all the width left between the two icons, which keeps
            // the remove icon at the right edge.
            Text(
                text = date,
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f),
                style = appTextStyle(
                    fontSize = 17.sp,
                    color = TextColor.Charcoal400
                )
            )

            // When hasRemoveIcon is false the remove icon is still laid out. It is only made
            // invisible with alpha 0 and has its click disabled, so the date text has the same
            // width either way.
            Image(
                painter = painterResource(id = R.drawable.ic_remove_circle),
                contentDescription = stringResource(id = R.string.remove_scheduled),
                modifier = Modifier
                    .size(AppDimensions.iconSize)
                    .clickable(
                        enabled = domain.hasRemoveIcon,
                        onClickLabel = stringResource(id = R.string.delete),
                        onClick = {
                            actions.removeDateClicked()
                        }
                    )
                    .alpha(
                        when (domain.hasRemoveIcon) {
                            true -> 1f
                            false -> 0f
                        }
                    )
            )

        }

        Spacer(modifier = Modifier.height(5.dp))

        // The link row and its trailing 10dp gap appear only when at least one of the two links is
        // enabled. Otherwise only the 5dp gap follows the date.
        if (domain.hasAddToCalendar || domain.hasReschedule) {

            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(horizontal = AppDimensions.horizontalPadding + AppDimensions.iconSize),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The links are drawn in a fixed order: reschedule first, then the separator, then
                // add to calendar.
                if (domain.hasReschedule) {
                    Text(
                        text = stringResource(id = R.string.reschedule),
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .clickable(
                                onClickLabel = stringResource(id = R.string.reschedule),
                                onClick = {
                                    actions.rescheduleClicked()
                                }
                            ),
                        style = appTextStyle(
                            fontSize = 15.sp,
                            color = TextColor.Accent
                        )
                    )
                }

                // The separator is shown only when both links are present. A single link stands
                // alone.
                if (domain.hasAddToCalendar && domain.hasReschedule) {
                    Text(
                        text = stringResource(id = R.string.dot),
                        modifier = Modifier
                            .padding(start = 10.dp),
                        style = appTextStyle(
                            fontSize = 15.sp,
                            color = TextColor.Accent
                        )
                    )
                }

                if (domain.hasAddToCalendar) {
                    Text(
                        text = stringResource(id = R.string.add_to_calendar),
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .clickable(
                                onClickLabel = stringResource(id = R.string.add_to_calendar),
                                onClick = {
                                    actions.addToCalendarClicked()
                                }
                            ),
                        style = appTextStyle(
                            fontSize = 15.sp,
                            color = TextColor.Accent
                        )
                    )
                }

            }

            // This is the only standardVerticalMargin gap the date block adds, and it appears only
            // together with the link row.
            Spacer(modifier = Modifier.height(standardVerticalMargin.dp))

        }

    }

}

/**
 * This draws one icon-and-text line whose whole row is clickable. onClick defaults to doing
 * nothing. `modifier` true underlines the text, and anything else leaves it plain.
 * The icon's content description repeats the text.
 */
@Composable
private fun SessionDetailExtrasLine(
    text: String,
    @DrawableRes iconRes: Int,
    modifier: Boolean = false,
    useViewColor: TextColor = TextColor.Charcoal400,
    onClick: () -> Unit = {}
) {
    // The whole row is clickable even for callers that pass no onClick, such as the duration and
    // user lines, where a tap runs the empty default and does nothing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppDimensions.horizontalPadding)
            .clickable(
                onClickLabel = text,
                onClick = { onClick() }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {

        // The icon is tinted with the theme's iconTint at call time, so it follows the current
        // CustomTheme colours.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = text,
            modifier = Modifier
                .size(AppDimensions.iconSize),
            colorFilter = ColorFilter.tint(CustomTheme.currentColors().iconTint)
        )

        Text(
            text = text,
            modifier = Modifier
                .padding(start = 10.dp),
            style = appTextStyle(
                fontSize = 16.sp,
                color = useViewColor,
                decoration = when (modifier) {
                    true -> TextDecoration.Underline
                    else -> TextDecoration.None
                }
            )
        )

    }
}

/**
 * This draws a divider and a 10dp gap, then renders content as HTML through HtmlFrame. The content
 * fills the width within the standard side padding, uses a 17sp charcoal base style, and ignores
 * layout results.
 */
@Composable
fun SessionDetailContent(content: String) {

    AppDivider()

    Spacer(modifier = Modifier.height(standardVerticalMargin.dp))

    HtmlFrame(
        html = content,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppDimensions.horizontalPadding),
        baseStyle = appTextStyle(
            fontSize = 17.sp,
            color = TextColor.Charcoal400
        ),
        onTextLayout = {}
    )
}


/**
 * The date use case is built here by hand from concrete time use cases. TestSessionDetailDomain,
 * backed by a ResourceProvider on the preview's context, then turns TestSessionDetailResponse(id)
 * into a domain. ClickActions is built with no callbacks supplied, so taps in the preview run only
 * its defaults.
 */
@Composable
fun SessionDetailScreenPreview(id: Long) {
    val sessionDetailDateDomainUseCase = SessionDetailDateDomainUseCase(
        getDateTimeUseCase = GetDateTimeUseCase(
            dateUseCase = DateUseCase(),
            localTimeUseCase = LocalTimeUseCase()
        ),
        parseDateTimeUseCase = ParseDateTimeUseCase()
    )
    // SessionDetailFrame reads its colours through CustomTheme, so the preview wraps it in
    // AppTheme.
    AppTheme {
        SessionDetailFrame(
            domain = TestSessionDetailDomain(
                resourceProvider = ResourceProvider(context = LocalContext.current),
                sessionDetailDateDomainUseCase = sessionDetailDateDomainUseCase
            ).invoke(TestSessionDetailResponse(id)),
            actions = ClickActions()
        )
    }
}

/**
 * Each of these preview functions renders the frame for one test response id, counting from 1 to
 * 23, so every id gets its own preview pane.
 */
@Preview
@Composable
fun SessionDetailScreenPreview1() {
    SessionDetailScreenPreview(1)
}

@Preview
@Composable
fun SessionDetailScreenPreview2() {
    SessionDetailScreenPreview(2)
}

@Preview
@Composable
fun SessionDetailScreenPreview3() {
    SessionDetailScreenPreview(3)
}

@Preview
@Composable
fun SessionDetailScreenPreview4() {
    SessionDetailScreenPreview(4)
}

@Preview
@Composable
fun SessionDetailScreenPreview5() {
    SessionDetailScreenPreview(5)
}

@Preview
@Composable
fun SessionDetailScreenPreview6() {
    SessionDetailScreenPreview(6)
}

@Preview
@Composable
fun SessionDetailScreenPreview7() {
    SessionDetailScreenPreview(7)
}

@Preview
@Composable
fun SessionDetailScreenPreview8() {
    SessionDetailScreenPreview(8)
}

@Preview
@Composable
fun SessionDetailScreenPreview9() {
    SessionDetailScreenPreview(9)
}

@Preview
@Composable
fun SessionDetailScreenPreview10() {
    SessionDetailScreenPreview(10)
}

@Preview
@Composable
fun SessionDetailScreenPreview11() {
    SessionDetailScreenPreview(11)
}

@Preview
@Composable
fun SessionDetailScreenPreview12() {
    SessionDetailScreenPreview(12)
}

@Preview
@Composable
fun SessionDetailScreenPreview13() {
    SessionDetailScreenPreview(13)
}

@Preview
@Composable
fun SessionDetailScreenPreview14() {
    SessionDetailScreenPreview(14)
}

@Preview
@Composable
fun SessionDetailScreenPreview15() {
    SessionDetailScreenPreview(15)
}

@Preview
@Composable
fun SessionDetailScreenPreview16() {
    SessionDetailScreenPreview(16)
}

@Preview
@Composable
fun SessionDetailScreenPreview17() {
    SessionDetailScreenPreview(17)
}

@Preview
@Composable
fun SessionDetailScreenPreview18() {
    SessionDetailScreenPreview(18)
}

@Preview
@Composable
fun SessionDetailScreenPreview19() {
    SessionDetailScreenPreview(19)
}

@Preview
@Composable
fun SessionDetailScreenPreview20() {
    SessionDetailScreenPreview(20)
}

@Preview
@Composable
fun SessionDetailScreenPreview21() {
    SessionDetailScreenPreview(21)
}

@Preview
@Composable
fun SessionDetailScreenPreview22() {
    SessionDetailScreenPreview(22)
}

@Preview
@Composable
fun SessionDetailScreenPreview23() {
    SessionDetailScreenPreview(23)
}

/**
 * This value is in dp units and is converted with .dp at each use. It gives the 10dp gaps after
 * the info lines, after the link row and before the HTML content.
 */
private const val standardVerticalMargin = 10f
