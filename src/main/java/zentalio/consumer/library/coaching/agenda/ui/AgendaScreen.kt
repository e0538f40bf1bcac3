/*
 * Renders a coaching session's agenda from the view model's observed state and keeps the toolbar
 * in step with it. Loading only sets the toolbar. Success shows the item list and Empty shows an
 * empty frame. Each of those two wires click callbacks that send the state's coaching session back
 * to the view model, then sets the toolbar. The top-level functions below do that forwarding.
 */
package zentalio.consumer.library.coaching.agenda.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState

import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.library.coaching.agenda.AgendaViewModel
import zentalio.consumer.library.coaching.agenda.AgendaViewModel.ViewState
import zentalio.consumer.library.coaching.agenda.domain.AgendaItemDomain
import zentalio.consumer.library.coaching.common.domain.CoachingSession

@Composable
internal fun AgendaScreen(
    viewModel: AgendaViewModel,
    toolbarViewModel: ToolbarViewModel
) {
    // The default state lets the first composition draw before the LiveData has emitted anything.
    when (val state = viewModel.viewState.observeAsState(AgendaViewModel.defaultViewState).value) {
        is ViewState.Loading -> {
            toolbarViewModel.setConfiguration(state.toolbarConfiguration)
        }

        is ViewState.Success -> {
            // Captured from this state so the item callbacks report the session that was on screen
            // when they were built.
            val coachingSession = state.coachingSession
            AgendaItemsFrame(
                state.data, state.canEdit,
                AgendaItemsClickActions(
                    clickAgendaItem = { agendaItem -> clickAgendaItem(viewModel, coachingSession, agendaItem) },
                    deleteAgendaItem = { agendaItem -> deleteAgendaItem(viewModel, coachingSession, agendaItem) }
                )
            )
            toolbarViewModel.setConfiguration(state.toolbarConfiguration)
        }

        is ViewState.Empty -> {
            val coachingSession = state.coachingSession
            AgendaEmptyFrame(
                state.canEdit,
                AgendaEmptyClickActions(
                    addAgendaItem = { addAgendaItem(viewModel, coachingSession) }
                )
            )
            toolbarViewModel.setConfiguration(state.toolbarConfiguration)
        }
    }
}

// Unit as an object: Java lambda holders return these results.
fun clickAgendaItem(viewModel: AgendaViewModel, coachingSession: CoachingSession, agendaItem: AgendaItemDomain): Any =
    viewModel.onAgendaItemClicked(coachingSession, agendaItem)

fun deleteAgendaItem(viewModel: AgendaViewModel, coachingSession: CoachingSession, agendaItem: AgendaItemDomain): Any =
    viewModel.onAgendaItemDeleted(coachingSession, agendaItem)

/**
 * Takes only the session, since adding is not tied to an existing agenda item.
 */
fun addAgendaItem(viewModel: AgendaViewModel, coachingSession: CoachingSession): Any =
    viewModel.onAgendaAddItemClicked(coachingSession)
