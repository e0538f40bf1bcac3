/*
 * LiveData observer that reacts to each emitted integer by posting a Refresh command to the
 * favorites view model's loading state.
 */
package zentalio.consumer.favorites;

import androidx.lifecycle.Observer;

public final class FavoritesRefreshObserver implements Observer<Integer> {
   public final FavoritesViewModel viewModel;

   public FavoritesRefreshObserver(FavoritesViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onChanged(Integer refresh) {
      // The received value, null included, is never read; every change posts the same Refresh
      // instance.
      this.viewModel.loadingState.postValue(FavoritesViewModel.ViewCommand.Refresh.INSTANCE);
   }
}
