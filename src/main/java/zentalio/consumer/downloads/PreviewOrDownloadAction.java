/*
 * Callback for the preview-or-download bottom sheet. It passes the sheet's download to the preview
 * handler when kind is 0, or to the download handler for any other kind.
 */
package zentalio.consumer.downloads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreviewOrDownloadAction implements Function0 {
   // Selects which of the merged lambda bodies runs.
   public final int kind;
   public final DownloadsClickActions actions;
   public final DownloadsViewModel.BottomSheet sheet;

   public PreviewOrDownloadAction(DownloadsClickActions actions, DownloadsViewModel.BottomSheet sheet, int kind) {
      this.kind = kind;
      this.actions = actions;
      this.sheet = sheet;
   }

   @Override
   public final Object invoke() {
      // Both branches cast sheet to PreviewOrDownload, so any other BottomSheet subtype throws
      // ClassCastException when invoked.
      switch (kind) {
         case 0:
            {
               this.actions.onPreview.invoke(((DownloadsViewModel.BottomSheet.PreviewOrDownload) this.sheet).getDownload());
               break;
            }
         default:
            {
               this.actions.onDownload.invoke(((DownloadsViewModel.BottomSheet.PreviewOrDownload) this.sheet).getDownload());
               break;
            }
      }
      // Returns Unit, as a Kotlin Function0 with no result must.
      return Unit.INSTANCE;
   }
}
