package zentalio.consumer.comments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred view model call. Index 0 asks for the next page of comments; any other index calls
 * retry. Both return Unit.
 */
public final class CommentsViewModelAction implements Function0 {
    public final int index;
    public final CommentsViewModel viewModel;

    public CommentsViewModelAction(CommentsViewModel viewModel, int i) {
        this.index = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        CommentsViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                viewModel.onLastItemShown();
                return Unit.INSTANCE;
            default:
                viewModel.retry();
                return Unit.INSTANCE;
        }
    }
}
