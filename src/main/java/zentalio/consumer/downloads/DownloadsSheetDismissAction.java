/*
 * Two dismiss-style callbacks for the downloads view model, chosen by kind. Kind 0 closes the
 * bottom sheet by republishing the success state. Any other kind posts a command to open the
 * downloads page.
 */
package zentalio.consumer.downloads;

import zentalio.consumer.common.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DownloadsSheetDismissAction implements Function0 {
   // Selects which of the merged lambda bodies runs.
   public final int kind;
   public final DownloadsViewModel model;

   public DownloadsSheetDismissAction(DownloadsViewModel model, int kind) {
      this.kind = kind;
      this.model = model;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            {
               DownloadsViewModel model = this.model;
               // The sheet can be cleared only from a success state; with any other state there is
               // nothing to copy.
               DownloadsViewModel.ViewState.Success state = model.getSuccessState();
               if (state != null) {
                  // Every field is carried over from the current state except the sixth copy
                  // argument, which is set to null; postValue delivers the new state on the main
                  // thread.
                  model.getState().postValue(state.copy(state.getData(), state.getPostId(), state.getPostType(), state.getProductId(), state.getToolbarConfiguration(), null, state.getSnackBarDomain()));
               } else {
                  // No state is posted here, so the screen stays as it was and only an error
                  // report is logged.
                  Logger.logErrorReport("Cannot dismiss bottom sheet - no valid state");
               }
               return Unit.INSTANCE;
            }
         default:
            // OpenDownloadsPage is a singleton command, so each call posts the same instance.
            this.model.getCommands().postValue(DownloadsViewModel.ViewCommand.OpenDownloadsPage.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}
