/*
 * Wraps a click into a no-argument function that, when invoked, passes the domain's action.which
 * to ClickActions.mainActionClicked.
 */
package zentalio.consumer.library.coaching.sessiondetail

import zentalio.consumer.library.coaching.sessiondetail.domain.SessionDetailDomain

internal class SessionDetailFrameAction(
    private val clickActions: ClickActions,
    private val domain: SessionDetailDomain,
) : () -> Unit {
    override fun invoke() {
        clickActions.mainActionClicked(domain.action.which)
    }
}
