/*
 * Wraps one ResetDeviceEvents callback as a no-argument Function0, so a dialog control can be
 * bound to dismiss or confirm.
 */
package zentalio.consumer.settings.resetdevice.compose;

import zentalio.consumer.settings.resetdevice.ResetDeviceEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetDeviceEventsRunner implements Function0 {
   // Selects which reset-device event this instance forwards.
   public final int index;
   public final ResetDeviceEvents events;

   public ResetDeviceEventsRunner(ResetDeviceEvents events, int index) {
      this.index = index;
      this.events = events;
   }

   @Override
   public final Object invoke() {
      switch(this.index) {
      case 0:
         this.events.getOnDismissResetDevice().invoke();
         break;
      case 1:
         this.events.getOnConfirmResetDevice().invoke();
         break;
      // Only index 1 confirms. Index 0, index 2 and any other value dismiss, so no index other
      // than 1 can reach the confirm callback.
      default:
         this.events.getOnDismissResetDevice().invoke();
         break;
      }

      return Unit.INSTANCE;
   }
}
