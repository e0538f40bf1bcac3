/*
 * Holds one object, a boolean and a flags value, and when invoked with a Composer and an Integer
 * it passes them to one of three composables. Which composable runs depends on opr: the empty
 * agenda frame, the notes box or the reset-device frame. The runtime type of pot must match the
 * chosen target.
 */
package zentalio.consumer.library.coaching.agenda.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.library.coaching.notes.NotesScreenKt;
import zentalio.consumer.library.coaching.notes.domain.NotesDomain;
import zentalio.consumer.settings.resetdevice.ResetDeviceEvents;
import zentalio.consumer.settings.resetdevice.compose.ResetDeviceFrameKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AgendaUiComposableLambda implements Function2 {
    // Selects which composable restart body runs.
    public final int opr;
    /**
     * Typed as Object because its class depends on opr: AgendaEmptyClickActions for 0, NotesDomain
     * for 1, and ResetDeviceEvents otherwise; a mismatch throws ClassCastException on invoke.
     */
    public final Object pot;
    public final boolean ptr;
    public final int scr;

    /**
     * Argument order is object, boolean, flags, selector: new AgendaUiComposableLambda(notes,
     * true, 2, 1) draws NotesBox with flags built from 3.
     */
    public AgendaUiComposableLambda(Object obj, boolean z, int i, int i2) {
        this.opr = i2;
        this.pot = obj;
        this.ptr = z;
        this.scr = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.opr) {
            case 0:
                {
                    AgendaEmptyClickActions agendaEmptyClickActions = (AgendaEmptyClickActions) this.pot;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // AgendaEmptyFrame takes the boolean before the actions, unlike the other two
                    // targets, which take the object first.
                    AgendaEmptyFrameKt.AgendaEmptyFrame(this.ptr, agendaEmptyClickActions, composer, RecomposeScopeImplKt.updateChangedFlags(this.scr | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    NotesDomain notesDomain = (NotesDomain) this.pot;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    NotesScreenKt.NotesBox(notesDomain, this.ptr, composer, RecomposeScopeImplKt.updateChangedFlags(this.scr | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    ResetDeviceEvents resetDeviceEvents = (ResetDeviceEvents) this.pot;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // As in the other cases, the stored flags get bit 0 set first, so scr 6
                    // becomes 7 before updateChangedFlags.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.scr | 1);
                    ResetDeviceFrameKt.ResetDeviceFrame(resetDeviceEvents, this.ptr, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Shortcut for the empty agenda frame that fixes opr at 0, so pot always holds
     * AgendaEmptyClickActions and the case 0 cast cannot fail.
     */
    public AgendaUiComposableLambda(boolean z, AgendaEmptyClickActions agendaEmptyClickActions, int i) {
        this.opr = 0;
        this.ptr = z;
        this.pot = agendaEmptyClickActions;
        this.scr = i;
    }
}
