/*
 * Each of the first three branches reads the model's current Success state and, if there is one,
 * posts a copy with exactly one field changed to the view-state LiveData; when getSuccessState
 * returns null nothing is posted.
 */
package zentalio.consumer.nativecommunity.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Callbacks bound to a FeedViewModel; actionId selects which one runs.
public final class FeedViewModelAction implements Function0<Unit> {
   public final int actionId;
   public final FeedViewModel viewModel;

   public FeedViewModelAction(FeedViewModel viewModel, int actionId) {
      this.actionId = actionId;
      this.viewModel = viewModel;
   }

   @Override
   public final Unit invoke() {
      FeedViewModel.ViewState.Success success;
      FeedViewModel model;
      switch (this.actionId) {
         // Clears the snackbar message by passing null in its slot, carrying every other field
         // over unchanged.
         case 0:
            model = this.viewModel;
            success = model.getSuccessState();
            if (success != null) {
               model.getViewStateLiveData().postValue(success.copy(success.getFeedDomain(), success.getCurrentUser(), success.getNumLoadedPages(), success.getBottomSheet(), null, success.isPinnedSectionExpanded()));
            }

            return Unit.INSTANCE;
         case 1:
            // Toggles the pinned section
            model = this.viewModel;
            success = model.getSuccessState();
            if (success != null) {
               // The copy takes the negation, so true becomes false and false becomes true; the
               // snackbar and bottom sheet are kept as they are.
               boolean expanded = success.isPinnedSectionExpanded();
               model.getViewStateLiveData().postValue(success.copy(success.getFeedDomain(), success.getCurrentUser(), success.getNumLoadedPages(), success.getBottomSheet(), success.getSnackbarMessage(), !expanded));
            }

            return Unit.INSTANCE;
         // Clears the bottom sheet by passing null in its slot, keeping the snackbar and pinned
         // state.
         case 2:
            model = this.viewModel;
            success = model.getSuccessState();
            if (success != null) {
               model.getViewStateLiveData().postValue(success.copy(success.getFeedDomain(), success.getCurrentUser(), success.getNumLoadedPages(), null, success.getSnackbarMessage(), success.isPinnedSectionExpanded()));
            }

            return Unit.INSTANCE;
         // Any other actionId, not just 3, lands here and does the same refresh as
         // FeedRefreshObserver: applyPostMemory first, then onRefresh for FEED with 1.
         default:
            model = this.viewModel;
            model.applyPostMemory();
            model.onRefresh(CommunityPageType.FEED, 1);
            return Unit.INSTANCE;
      }
   }
}
