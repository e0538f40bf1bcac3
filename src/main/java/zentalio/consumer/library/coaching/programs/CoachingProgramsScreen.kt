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
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import zentalio.consumer.common.ui.compose.LoadingScreen
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.library.coaching.program.CoachingProgramFrame
import zentalio.consumer.library.coaching.programs.domain.CoachingProgramsDomain
import zentalio.consumer.library.coaching.sessionline.SessionLineClickActions
import zentalio.kajabiapp.R

/** The coaching tab. Its clicks go out as view commands for the hosting activity. */
@Composable
fun CoachingProgramsScreen(viewModel: CoachingProgramsViewModel = hiltViewModel()) {
    val state = viewModel.viewState.observeAsState(CoachingProgramsViewModel.ViewState.Loading).value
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
            val sessionClicks = SessionLineClickActions(
                onSessionClick = { commands.value = CoachingProgramsViewModel.ViewCommand.OnSessionLineClicked(it.coachingSession) },
                onJoinClick = { commands.value = CoachingProgramsViewModel.ViewCommand.OnJoinClicked(it) },
                onScheduleClick = { commands.value = CoachingProgramsViewModel.ViewCommand.OnScheduleSessionClicked(it) }
            )
            val programs = state.domain.list
            val listener = Listener(
                sessionClicks = sessionClicks,
                onClick = { commands.value = CoachingProgramsViewModel.ViewCommand.OnCardClicked(programs[it].id, programs[it].title) },
                onOpen = { if (it == programs.lastIndex) viewModel.onLastItemVisible() }
            )
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(AppDimensions.padding),
                verticalArrangement = Arrangement.spacedBy(AppDimensions.padding)
            ) {
                programsListContent(state.domain, listener, this)
            }
        }
    }
}

/** The program list's clicks, each given the program's index in the list; onOpen hears a program come into view. */
data class Listener(
    val sessionClicks: SessionLineClickActions,
    val onClick: (Int) -> Unit = { defaultOnClick(it) },
    val onOpen: (Int) -> Unit = { defaultOnOpen(it) }
) {
    /** The handlers used where none is given: they do nothing. */
    companion object {
        fun defaultOnClick(index: Int) = Unit
        fun defaultOnSelect(index: Int) = Unit
        fun defaultOnExpand(index: Int) = Unit
        fun defaultOnLongClick(index: Int) = Unit
        fun defaultOnOpen(index: Int) = Unit
    }
}

/** One card per program, keyed by its id. */
fun programsListContent(domain: CoachingProgramsDomain, listener: Listener, scope: LazyListScope) {
    scope.itemsIndexed(domain.list, key = { _, program -> program.id }) { index, program ->
        CoachingProgramFrame(program, listener.sessionClicks) { listener.onClick(index) }
        LaunchedEffect(domain.list.size) { listener.onOpen(index) }
    }
}
