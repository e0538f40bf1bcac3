/*
 * Routes a completed task's result and code to a static CoreRepository handler chosen by the mode
 * fixed at construction, each handler receiving the wrapped listener. Modes 10 and 11 ignore the
 * result and pass true with a fixed code. Any other mode value outside 0 to 11, including
 * negatives, treats the result as a cookie.
 */
package zentalio.kajabiapp.networking.v2.apicore;

import zentalio.kajabiapp.activities.MyHostActivity;
import zentalio.kajabiapp.misc.SelectedSiteSingleton;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;
import zentalio.kajabiapp.utilities.StringUtilities;

public final class TaskCompleteRouter implements OnTaskCompleteListener {
   public final int mode;
   public final OnTaskCompleteListener listener;

   public TaskCompleteRouter(OnTaskCompleteListener listener, int mode) {
      this.mode = mode;
      this.listener = listener;
   }

   @Override
   public final void onTaskComplete(Object result, int code) {
      switch (this.mode) {
         case 0:
            CoreRepository.onCommunityCommentReported(this.listener, result, code);
            return;
         case 1:
            CoreRepository.onCommunityPostLoaded(this.listener, result, code);
            return;
         case 2:
            CoreRepository.onCommunityCommentsLoaded(this.listener, result, code);
            return;
         case 3:
            CoreRepository.onNestedCommunityCommentsLoaded(this.listener, result, code);
            return;
         case 4:
            CoreRepository.onCommunityCommentLoaded(this.listener, result, code);
            return;
         case 5:
            CoreRepository.onProductUpdated(this.listener, result, code);
            return;
         case 6:
            CoreRepository.onPostLoaded(this.listener, result, code);
            return;
         case 7:
            CoreRepository.onMediaUploadInformationLoaded(this.listener, result, code);
            return;
         case 8:
            CoreRepository.onCommunityPostReported(this.listener, result, code);
            return;
         case 9:
            CoreRepository.onKJUploaderMediaUploadInformation(this.listener, result, code);
            return;
         case 10:
            // Both the incoming result and the incoming code are dropped here; only the mode
            // decides which fixed code the listener receives.
            this.listener.onTaskComplete(true, 7478);
            return;
         case 11:
            this.listener.onTaskComplete(true, 7477);
            return;
         default:
            // Stores a returned cookie on the selected site before passing it on
            if (code == MyHostActivity.TASK_REQUEST_CODE) {
               // When the code matches, the result must be a String or null, since any other type
               // throws ClassCastException on this cast.
               String cookie = (String) result;
               if (!StringUtilities.isNullOrEmpty(cookie)) {
                  if (!StringUtilities.isNullOrEmpty(cookie)) {
                     // The cookie is written to the shared singleton in place and then saved to
                     // preferences before the listener is told.
                     SelectedSiteSingleton site = SelectedSiteSingleton.instance;
                     if (!StringUtilities.isNullOrEmpty(cookie)) {
                        site.cookie = cookie;
                        site.saveToPreferences();
                     }
                  }

                  // The listener receives the stored cookie together with the same request code it
                  // arrived with.
                  this.listener.onTaskComplete(cookie, MyHostActivity.TASK_REQUEST_CODE);
                  return;
               }
            }

            // Reached when the code is not MyHostActivity.TASK_REQUEST_CODE or the cookie is null
            // or empty. The listener then gets null with a fixed code, and nothing is written to
            // the site or to preferences.
            this.listener.onTaskComplete(null, 7301);
      }
   }
}
