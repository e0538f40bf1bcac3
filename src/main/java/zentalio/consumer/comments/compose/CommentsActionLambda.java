/*
 * Runs one of six no-argument actions chosen by an integer kind, each returning Unit except the
 * last. Kinds 0 to 4 treat the target as a CommentsViewModel and post either a view command (exit,
 * refresh) or a rebuilt success state to its live data, while kind 2 delegates to onConfirm. Any
 * other kind treats the target as a LazyListState and returns the result of isScrolledToEnd, so
 * each kind must be paired with a target of the matching type or the cast fails.
 */
package zentalio.consumer.comments.compose;

import androidx.compose.foundation.lazy.LazyListState;

import zentalio.consumer.comments.CommentsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommentsActionLambda implements Function0 {
    /**
     * Selects the branch in invoke; values 0 to 4 are the view-model actions and every other
     * value, such as 5, reaches the scroll check.
     */
    public final int kind;
    public final Object target;

    public CommentsActionLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CommentsViewModel commentsViewModel = (CommentsViewModel) this.target;
                commentsViewModel.viewCommands.postValue(CommentsViewModel.ViewCommand.Exit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                CommentsViewModel commentsViewModel2 = (CommentsViewModel) this.target;
                // When no success state is current the null check skips the post, so this action
                // does nothing outside a successful load.
                CommentsViewModel.ViewState.Success success = commentsViewModel2.currentSuccessState();
                if (success != null) {
                    // Content is kept and only the components are copied: this case drops the
                    // discard question, kind 4 the options menu.
                    commentsViewModel2.viewState.postValue(new CommentsViewModel.ViewState.Success(success.content, success.components.withoutAlertDialog()));
                }
                return Unit.INSTANCE;
            case 2:
                CommentsViewModel commentsViewModel3 = (CommentsViewModel) this.target;
                commentsViewModel3.onConfirm();
                return Unit.INSTANCE;
            case 3:
                CommentsViewModel commentsViewModel4 = (CommentsViewModel) this.target;
                commentsViewModel4.viewCommands.postValue(CommentsViewModel.ViewCommand.Refresh.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                CommentsViewModel commentsViewModel5 = (CommentsViewModel) this.target;
                CommentsViewModel.ViewState.Success success2 = commentsViewModel5.currentSuccessState();
                if (success2 != null) {
                    commentsViewModel5.viewState.postValue(new CommentsViewModel.ViewState.Success(success2.content, success2.components.withoutDropDownMenu()));
                }
                return Unit.INSTANCE;
            default:
                LazyListState lazyListState = (LazyListState) this.target;
                return CommentsScreenKt.isScrolledToEnd(lazyListState);
        }
    }
}
