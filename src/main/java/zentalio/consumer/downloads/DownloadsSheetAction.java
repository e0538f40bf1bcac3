package zentalio.consumer.downloads;

import androidx.compose.material.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DownloadsSheetAction implements Function0 {
   // Selects which of the merged lambda bodies runs.
   public final int kind;
   public final Object target;

   public DownloadsSheetAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object target = this.target;
      // Kind 0 returns whether the sheet is visible. Other kinds call onClose
      // and return Unit. target must match the branch's cast.
      switch (kind) {
         case 0:
            return ((ModalBottomSheetState) target).isVisible();
         default:
            {
               ((DownloadsClickActions) target).onClose.invoke();
               return Unit.INSTANCE;
            }
      }
   }
}
