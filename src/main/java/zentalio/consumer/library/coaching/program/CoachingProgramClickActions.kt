package zentalio.consumer.library.coaching.program

import zentalio.consumer.library.coaching.sessionline.SessionLineClickActions

/**
 * A program card's clicks: resume opens its next session, return its resources, the empty state
 * (no next session) its sessions, and the card itself the program; sessionClicks are those of the
 * next session's line.
 */
data class CoachingProgramClickActions(
    val onResumeClick: () -> Unit = { firstDefaultAction() },
    val onReturnClick: () -> Unit = { secondDefaultAction() },
    val onEmptyClick: () -> Unit = { thirdDefaultAction() },
    val onFrameClick: () -> Unit = { fourthDefaultAction() },
    val sessionClicks: SessionLineClickActions = SessionLineClickActions()
) {
    /** The clicks where none is given: they do nothing (Unit as an object, for Java callers). */
    companion object {
        @JvmStatic
        fun firstDefaultAction(): Any = Unit
        @JvmStatic
        fun secondDefaultAction(): Any = Unit
        @JvmStatic
        fun thirdDefaultAction(): Any = Unit
        @JvmStatic
        fun fourthDefaultAction(): Any = Unit
    }
}
