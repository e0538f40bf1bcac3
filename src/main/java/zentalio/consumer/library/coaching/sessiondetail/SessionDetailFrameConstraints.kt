package zentalio.consumer.library.coaching.sessiondetail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Pins the frame to the parent's start and end, 20dp above the parent's bottom,
 * and lets it fill the width between those constraints.
 */
internal object SessionDetailFrameConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            bottom.linkTo(parent.bottom, margin = 20.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // fillToConstraints sizes the width to the span between the start and end links, so
            // both links must stay in place.
            width = Dimension.fillToConstraints
        }
    }
}
