/*
 * No-argument click handler that forwards to one CommentsEvents callback chosen by index: back,
 * load more, dismiss, retry or refresh.
 */
package zentalio.consumer.comments.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommentsClickAction implements Function0 {
    /**
     * Fixed at construction, so each instance always triggers the same callback.
     */
    public final int index;
    public final CommentsEvents events;

    public CommentsClickAction(CommentsEvents commentsEvents, int i) {
        this.index = i;
        this.events = commentsEvents;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        CommentsEvents commentsEvents = this.events;
        // Index 3 and any value outside 0 to 4, such as 5 or -1, both end in onRetry.
        switch (i) {
            case 0:
                commentsEvents.onBackClick.invoke();
                return Unit.INSTANCE;
            case 1:
                commentsEvents.onLoadMore.invoke();
                return Unit.INSTANCE;
            case 2:
                commentsEvents.onDismiss.invoke();
                return Unit.INSTANCE;
            case 3:
                commentsEvents.onRetry.invoke();
                return Unit.INSTANCE;
            case 4:
                commentsEvents.onRefresh.invoke();
                return Unit.INSTANCE;
            default:
                commentsEvents.onRetry.invoke();
                return Unit.INSTANCE;
        }
    }
}
