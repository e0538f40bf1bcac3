/*
 * Wraps one SettingsEvents callback as a no-argument Function0, so a click target on the branded
 * settings screen can hold one callable. The index is fixed at construction, and each invoke call
 * runs exactly one callback and returns Unit.
 */
package zentalio.consumer.settings.branded.compose;

import zentalio.consumer.settings.branded.SettingsEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrandedSettingsEventRunner implements Function0 {
   // Selects which settings event this instance forwards.
   public final int index;
   public final SettingsEvents events;

   public BrandedSettingsEventRunner(SettingsEvents events, int index) {
      this.index = index;
      this.events = events;
   }

   @Override
   public final Object invoke() {
      switch(this.index) {
      case 0:
         this.events.onManageSubscriptionsClicked.invoke();
         break;
      case 1:
         this.events.onPlaybackOptionsClicked.invoke();
         break;
      case 2:
         this.events.onTermsOfServiceClicked.invoke();
         break;
      case 3:
         this.events.onPrivacyPolicyClicked.invoke();
         break;
      case 4:
         this.events.onExperimentationFlagsClicked.invoke();
         break;
      // Any index outside 0 to 4 lands here, so index 5, index 9 and index -1 all route to
      // onDeleteAccountClicked.
      default:
         this.events.onDeleteAccountClicked.invoke();
         break;
      }

      return Unit.INSTANCE;
   }
}
