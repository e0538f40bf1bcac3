package zentalio.consumer.nativecommunity.feed;

import androidx.lifecycle.Observer;

/**
 * Reloads the feed each time the observed Integer changes. The value is only type-checked and
 * never read.
 */
public final class FeedRefreshObserver implements Observer {
   public final FeedViewModel viewModel;

   public FeedRefreshObserver(FeedViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onChanged(Object value) {
      ((Integer)value).getClass();
      FeedViewModel model = this.viewModel;
      model.applyPostMemory();
      model.refresh(CommunityPageType.FEED, 1);
   }
}
