/*
 * One Compose callback class serves two composables, with the integer kind choosing which one
 * runs. Kind 0 draws a single DownloadRow from a download and its click actions. Any other kind
 * draws the full DownloadsScreen from the view model and the toolbar view model.
 */
package zentalio.consumer.downloads;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.common.ui.toolbar.ToolbarViewModel;
import zentalio.consumer.course.domain.DownloadDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DownloadsContentComposable implements Function2 {
   // Selects which of the merged composable bodies runs.
   public final int kind;
   public final Object first;
   public final Object second;

   /**
    * The changed argument is not stored; only first, second and kind are kept.
    */
   public DownloadsContentComposable(Object first, Object second, int changed, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The casts below depend on kind, so a kind-0 instance built with anything but a
      // DownloadDomain and DownloadsClickActions throws ClassCastException.
      switch (this.kind) {
         case 0:
            {
               DownloadDomain download = (DownloadDomain) this.first;
               DownloadsClickActions actions = (DownloadsClickActions) this.second;
               // The composer comes in as a plain Object and is cast before the row is drawn
               // again.
               DownloadsScreenKt.DownloadRow(download, actions, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
               break;
            }
         default:
            {
               DownloadsViewModel model = (DownloadsViewModel) this.first;
               ToolbarViewModel toolbarViewModel = (ToolbarViewModel) this.second;
               DownloadsScreenKt.DownloadsScreen(model, toolbarViewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
               break;
            }
      }
      // Both branches return Unit, as a Kotlin Function2 lambda with no result must.
      return Unit.INSTANCE;
   }
}
