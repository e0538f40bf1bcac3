/*
 * Wraps a call to SettingsFrame as a two-argument Compose lambda that captures the domain and
 * events, so the frame can be run again with the same inputs.
 */
package zentalio.consumer.settings.consumer.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.settings.consumer.SettingsEvents;
import zentalio.consumer.settings.consumer.domain.SettingsDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsFrameLambda implements Function2 {
   public final SettingsDomain domain;
   public final SettingsEvents events;

   public SettingsFrameLambda(SettingsDomain domain, SettingsEvents events, int changed) {
      this.domain = domain;
      this.events = events;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer)changed).getClass();
      // The flags passed on are computed from the constant 1, not from the incoming changed
      // argument.
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      SettingsFrameKt.SettingsFrame(this.domain, this.events, (Composer)composer, flags);
      return Unit.INSTANCE;
   }
}
