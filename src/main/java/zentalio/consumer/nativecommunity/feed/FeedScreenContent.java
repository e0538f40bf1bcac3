/*
 * Composable lambda that calls FeedScreen again with the given Composer; the incoming
 * changed-flags argument is only unboxed and unused, and the flags passed on come from
 * updateChangedFlags(1).
 */
package zentalio.consumer.nativecommunity.feed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedScreenContent implements Function2 {
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      int flags = 1;
      FeedScreenKt.FeedScreen(composer, RecomposeScopeImplKt.updateChangedFlags(flags));
      return Unit.INSTANCE;
   }
}
