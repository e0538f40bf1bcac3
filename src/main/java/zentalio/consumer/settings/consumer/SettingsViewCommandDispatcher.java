/*
 * Turns a tap on the settings screen into a ViewModel command. The index given at construction
 * picks the command, and invoke posts that singleton command on the model's viewCommand, so
 * whoever observes viewCommand reacts to it. Each call posts one command and returns Unit.
 */
package zentalio.consumer.settings.consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsViewCommandDispatcher implements Function0 {
   // Selects which view command this instance posts.
   public final int index;
   public final SettingsViewModel model;

   public SettingsViewCommandDispatcher(SettingsViewModel model, int index) {
      this.index = index;
      this.model = model;
   }

   @Override
   public final Object invoke() {
      switch(this.index) {
      case 0:
         // Every command is a shared singleton INSTANCE, so two posts of the same command carry
         // the same object and an observer can compare them by identity.
         this.model.viewCommand.postValue(SettingsViewModel.ViewCommand.OnRateOurAppClicked.INSTANCE);
         break;
      case 1:
         this.model.viewCommand.postValue(SettingsViewModel.ViewCommand.OnPlaybackOptionsClicked.INSTANCE);
         break;
      case 2:
         this.model.viewCommand.postValue(SettingsViewModel.ViewCommand.OnResetDeviceClicked.INSTANCE);
         break;
      case 3:
         this.model.viewCommand.postValue(SettingsViewModel.ViewCommand.OnAddAnotherEmailClicked.INSTANCE);
         break;
      case 4:
         this.model.viewCommand.postValue(SettingsViewModel.ViewCommand.OnExperimentationFlagsClicked.INSTANCE);
         break;
      case 5:
         this.model.viewCommand.postValue(SettingsViewModel.ViewCommand.OnPrivacyPolicyClicked.INSTANCE);
         break;
      // All indexes other than 0 to 5 post the terms-of-service command, so index 6 and any
      // out-of-range value behave the same.
      default:
         this.model.viewCommand.postValue(SettingsViewModel.ViewCommand.OnTermsOfServiceClicked.INSTANCE);
         break;
      }

      return Unit.INSTANCE;
   }
}
