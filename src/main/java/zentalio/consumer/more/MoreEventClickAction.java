/*
 * Click callback for one screen entry. When invoked, it passes the captured ScreenDomain to the
 * captured events' onScreenClick handler and returns Unit, as Kotlin's Function0 requires.
 */
package zentalio.consumer.more;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MoreEventClickAction implements Function0 /* invoke */ {
    public final MoreEvents $events;
    public final ScreenDomain $it;

    public MoreEventClickAction(MoreEvents $events, ScreenDomain $it) {
        this.$events = $events;
        this.$it = $it;
    }

    @Override
    public final Object invoke() {
        this.$events.onScreenClick.invoke($it);
        return Unit.INSTANCE;
    }
}
