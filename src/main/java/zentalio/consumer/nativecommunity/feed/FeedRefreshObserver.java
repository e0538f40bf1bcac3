/*
 * Reacts to each emitted value, ignoring the value itself, by calling applyPostMemory on the bound
 * FeedViewModel and then onRefresh for the FEED page.
 */
package zentalio.consumer.nativecommunity.feed;

import androidx.lifecycle.Observer;

public final class FeedRefreshObserver implements Observer<Integer> {
   public final FeedViewModel viewModel;

   public FeedRefreshObserver(FeedViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onChanged(Integer value) {
      FeedViewModel model = this.viewModel;
      model.applyPostMemory();
      model.onRefresh(CommunityPageType.FEED, 1);
   }
}
