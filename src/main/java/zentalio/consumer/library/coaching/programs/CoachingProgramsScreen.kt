/*
 * Draws the coaching tab from CoachingProgramsViewModel's state: a loading screen, an empty
 * message, or a lazy list of program cards. On first show it asks for the first page. Each card's
 * clicks become listener calls that carry the card's position; the view model resolves that
 * position back to a program and answers with view commands. Join and schedule clicks carry the
 * next session's url and are written straight to the view command. Cards report when they come
 * into view, so reaching the last one can page in more.
 */
package zentalio.consumer.library.coaching.programs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import zentalio.consumer.common.ui.compose.LoadingScreen
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.library.coaching.program.CoachingProgramClickActions
import zentalio.consumer.library.coaching.program.CoachingProgramFrame
import zentalio.consumer.library.coaching.program.domain.TestCoachingProgramDomain
import zentalio.consumer.library.coaching.programs.domain.CoachingProgramsDomain
import zentalio.consumer.library.coaching.sessionline.SessionLineClickActions
import zentalio.kajabiapp.R

/** The coaching tab. Its clicks go out as view commands for the hosting activity. */
@Composable
fun CoachingProgramsScreen(viewModel: CoachingProgramsViewModel = hiltViewModel()) {
    // Loading is also the fallback before the LiveData has delivered a value.
    val state = viewModel.viewState.observeAsState(CoachingProgramsViewModel.ViewState.Loading).value
    // Runs each time the screen enters composition with this view model and reads that
    // composition's state. So it fetches only while nothing has loaded yet, and an Empty or
    // Success state is not asked again.
    LaunchedEffect(viewModel) {
        if (state == CoachingProgramsViewModel.ViewState.Loading) viewModel.getCoachingPrograms()
    }
    val commands = viewModel.viewCommand
    when (state) {
        CoachingProgramsViewModel.ViewState.Loading -> LoadingScreen()
        CoachingProgramsViewModel.ViewState.Empty -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.no_coaching_programs), style = appTextStyle(fontSize = 15.sp, color = TextColor.Charcoal200))
        }
        is CoachingProgramsViewModel.ViewState.Success -> {
            // Each handler that takes a position goes to the view model, which looks the program
            // up again, so a stale position finds nothing and does nothing.
            val listener = Listener(
                onProgramClicked = { onProgramClicked(viewModel, it) },
                onSessionsClicked = { onSessionsClicked(viewModel, it) },
                onResourcesClicked = { onResourcesClicked(viewModel, it) },
                onDetailsClicked = { onDetailsClicked(viewModel, it) },
                onItemVisible = { onItemVisible(viewModel, it) },
                onJoinClicked = { commands.value = CoachingProgramsViewModel.ViewCommand.OnJoinClicked(it) },
                onScheduleClicked = { commands.value = CoachingProgramsViewModel.ViewCommand.OnScheduleSessionClicked(it) }
            )
            CoachingProgramsScreen(state.domain, listener)
        }
    }
}

/** The programs, one card each. */
@Composable
fun CoachingProgramsScreen(domain: CoachingProgramsDomain, listener: Listener) {
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(AppDimensions.padding),
        verticalArrangement = Arrangement.spacedBy(AppDimensions.padding)
    ) {
        programsListContent(domain, listener, this)
    }
}

// The list's handlers over the view model, given the program's position (Unit as an object, for Java callers).
fun onProgramClicked(model: CoachingProgramsViewModel, position: Int): Any = model.onProgramClicked(position)

fun onSessionsClicked(model: CoachingProgramsViewModel, position: Int): Any = model.onSessionsClicked(position)

fun onResourcesClicked(model: CoachingProgramsViewModel, position: Int): Any = model.onResourcesClicked(position)

fun onDetailsClicked(model: CoachingProgramsViewModel, position: Int): Any = model.onDetailsClicked(position)

fun onItemVisible(model: CoachingProgramsViewModel, position: Int): Any = model.onItemVisible(position)

/**
 * The program list's clicks, each given the program's position in the list: the program itself,
 * its sessions, its resources and its details; onItemVisible hears a program come into view. Join and
 * schedule take the next session's url.
 */
data class Listener(
    val onProgramClicked: (Int) -> Unit = { defaultOnClick(it) },
    val onSessionsClicked: (Int) -> Unit = { defaultOnSelect(it) },
    val onResourcesClicked: (Int) -> Unit = { defaultOnExpand(it) },
    val onDetailsClicked: (Int) -> Unit = { defaultOnLongClick(it) },
    val onItemVisible: (Int) -> Unit = { defaultOnOpen(it) },
    val onJoinClicked: (String) -> Unit = {},
    val onScheduleClicked: (String) -> Unit = {}
) {
    /** The handlers used where none is given: they do nothing. */
    companion object {
        /**
         * These defaults ignore the position; a Listener built without arguments, as in the
         * previews, reacts to nothing.
         */
        fun defaultOnClick(index: Int) = Unit
        fun defaultOnSelect(index: Int) = Unit
        fun defaultOnExpand(index: Int) = Unit
        fun defaultOnLongClick(index: Int) = Unit
        fun defaultOnOpen(index: Int) = Unit
    }
}

/** One card per program, keyed by its id; the clicks of each are bound to its position. */
fun programsListContent(domain: CoachingProgramsDomain, listener: Listener, scope: LazyListScope) {
    // Keys are program ids, so ids must be unique across every loaded page, because LazyColumn
    // rejects a repeated key. The position passed to each click is the card's index in the whole
    // list.
    scope.itemsIndexed(domain.list, key = { _, program -> program.id }) { position, program ->
        val next = program.nextSession
        // Resume and the session line both open the session's details; resources open the
        // resources, the empty state opens the sessions and the card opens the program. Join and
        // schedule pass on the next session's url only when it is not null.
        CoachingProgramFrame(
            program,
            CoachingProgramClickActions(
                onResumeClick = { listener.onDetailsClicked(position) },
                onReturnClick = { listener.onResourcesClicked(position) },
                onEmptyClick = { listener.onSessionsClicked(position) },
                onFrameClick = { listener.onProgramClicked(position) },
                sessionClicks = SessionLineClickActions(
                    onSessionClick = { listener.onDetailsClicked(position) },
                    onJoinClick = { next?.joinUrl?.let(listener.onJoinClicked) },
                    onResourcesClick = { listener.onResourcesClicked(position) },
                    onScheduleClick = { next?.scheduleUrl?.let(listener.onScheduleClicked) }
                )
            )
        )
        // Runs when the card first composes, which in a lazy list is when it scrolls into view,
        // and again whenever the list size changes while the card is composed. With 20 programs
        // loaded, card 19 reports position 19, which is the last index, so more programs are
        // requested. After a second page makes 40, card 19 reports again but is no longer last.
        LaunchedEffect(domain.list.size) { listener.onItemVisible(position) }
    }
}

@Preview
@Composable
fun CoachingProgramsScreenPreview() {
    // One fixture program, with no next page and handlers that do nothing.
    CoachingProgramsScreen(CoachingProgramsDomain(listOf(TestCoachingProgramDomain.program()), null), Listener())
}

@Composable
fun CoachingProgramsList() {
    CoachingProgramsScreen(CoachingProgramsDomain(listOf(TestCoachingProgramDomain.program()), null), Listener())
}
