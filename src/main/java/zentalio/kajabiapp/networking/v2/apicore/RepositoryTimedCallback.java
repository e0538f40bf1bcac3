/*
 * Adapts one task-completion callback into one of two static CoreRepository deletion handlers,
 * forwarding the repository, restart time and downstream listener captured at construction along
 * with the incoming result and code.
 */
package zentalio.kajabiapp.networking.v2.apicore;

import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

public final class RepositoryTimedCallback implements OnTaskCompleteListener {
   public final int mode;
   public final CoreRepository repository;
   public final long appRestartTime;
   public final OnTaskCompleteListener listener;

   public RepositoryTimedCallback(CoreRepository repository, long appRestartTime, OnTaskCompleteListener listener, int mode) {
      this.mode = mode;
      this.repository = repository;
      this.appRestartTime = appRestartTime;
      this.listener = listener;
   }

   @Override
   public final void onTaskComplete(Object result, int code) {
      // Mode 0 selects the post-deletion handler; every other mode value, not only 1, goes to the
      // comment-deletion handler.
      switch (this.mode) {
         case 0:
            CoreRepository.onCommunityPostDeleted(this.repository, this.appRestartTime, this.listener, result, code);
            return;
         default:
            CoreRepository.onCommunityCommentDeleted(this.repository, this.appRestartTime, this.listener, result, code);
      }
   }
}
