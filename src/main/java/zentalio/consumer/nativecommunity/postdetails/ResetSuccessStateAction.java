/*
 * Clears one field of the view model's success state and republishes it, keeping the comments,
 * post, current user, page count and snackbar message.
 */
package zentalio.consumer.nativecommunity.postdetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetSuccessStateAction implements Function0<Unit> {
    public final PostDetailsViewModel viewModel;

    public ResetSuccessStateAction(PostDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        PostDetailsViewModel postDetailsViewModel = this.viewModel;
        PostDetailsViewModel.ViewState.Success successState = postDetailsViewModel.getSuccessState();
        // When no success state exists yet, nothing is posted.
        if (successState != null) {
            // copy carries every value over except the fifth argument, which becomes null. The
            // result is posted as a new Success state rather than changing the existing one in
            // place.
            postDetailsViewModel.getViewState().postValue(successState.copy(successState.getCommentsDomain(), successState.getPost(), successState.getCurrentUser(), successState.getNumLoadedPages(), null, successState.getSnackbarMessage()));
        }
        return Unit.INSTANCE;
    }
}
