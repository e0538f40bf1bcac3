/*
 * Recomposition callback for the nav drawer frame. Each invoke calls NavDrawerFrame with the
 * captured domain, events and modifier and the Composer it is given, then returns Unit.
 */
package zentalio.consumer.navdrawer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import zentalio.consumer.navdrawer.domain.NavDrawerDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavDrawerFrameLambda implements Function2<Composer, Integer, Unit> {
    public final NavDrawerDomain $domain;
    public final NavDrawerEvents $events;
    public final Modifier $modifier;

    public NavDrawerFrameLambda(NavDrawerDomain navDrawerDomain, NavDrawerEvents navDrawerEvents, Modifier modifier, int i) {
        this.$domain = navDrawerDomain;
        this.$events = navDrawerEvents;
        this.$modifier = modifier;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        Modifier modifier = this.$modifier;
        // The literal 1 goes through updateChangedFlags and becomes the changed mask for this
        // restarted call, rather than any mask taken from the caller.
        NavDrawerFrameKt.NavDrawerFrame(this.$domain, this.$events, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
