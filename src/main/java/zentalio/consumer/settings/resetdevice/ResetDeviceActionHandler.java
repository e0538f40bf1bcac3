/*
 * Routes reset-device dialog actions to the activity's view model. Showing or hiding the dialog
 * posts a Success view state that carries a boolean. Confirming posts the OnResetDeviceConfirmed
 * command instead. Each invoke makes exactly one post and returns Unit.
 */
package zentalio.consumer.settings.resetdevice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetDeviceActionHandler implements Function0 {
   // 0 shows the reset dialog, 1 hides it, any other value confirms the reset.
   public final int index;
   public final ResetDeviceActivity activity;

   public ResetDeviceActionHandler(ResetDeviceActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch(this.index) {
      case 0: {
         ResetDeviceActivity.Companion companion = ResetDeviceActivity.Companion;
         // Each call posts a new Success object, not an updated one, so observers see a fresh
         // state even when the boolean repeats.
         this.activity.getVm().viewState.postValue(new ResetDeviceViewModel.ViewState.Success(true));
         break;
      }
      case 1: {
         ResetDeviceActivity.Companion companion = ResetDeviceActivity.Companion;
         this.activity.getVm().viewState.postValue(new ResetDeviceViewModel.ViewState.Success(false));
         break;
      }
      default: {
         ResetDeviceActivity.Companion companion = ResetDeviceActivity.Companion;
         // Confirmation goes out on viewCommand rather than viewState, so the posted view state is
         // left unchanged by this branch.
         this.activity.getVm().viewCommand.postValue(ResetDeviceViewModel.ViewCommand.OnResetDeviceConfirmed.INSTANCE);
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
