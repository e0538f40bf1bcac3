package zentalio.consumer.library.coaching.sessiondetail

import zentalio.consumer.library.coaching.sessiondetail.domain.Action

/** The session detail screen's clicks; each does nothing unless given. */
data class ClickActions(
    val addToCalendarClicked: () -> Unit = {},
    val rescheduleClicked: () -> Unit = {},
    val removeDateClicked: () -> Unit = {},
    val locationClicked: () -> Unit = {},
    val watchRecordingClicked: () -> Unit = {},
    val agendaClicked: () -> Unit = {},
    val resourcesClicked: () -> Unit = {},
    val notesClicked: () -> Unit = {},
    val mainActionClicked: (Action) -> Unit = {}
)
