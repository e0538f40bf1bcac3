/*
 * Binds an AgendaViewModel and a CoachingSession to a one-argument callback. The callback receives
 * an AgendaItemDomain and either clicks or deletes that item through AgendaScreenKt, depending on
 * opr.
 */
package zentalio.consumer.library.coaching.agenda.ui;

import zentalio.consumer.library.coaching.agenda.AgendaViewModel;
import zentalio.consumer.library.coaching.agenda.domain.AgendaItemDomain;
import zentalio.consumer.library.coaching.common.domain.CoachingSession;

import kotlin.jvm.functions.Function1;

public final class AgendaScreenClickLambda implements Function1 {
    // Selects which agenda item action runs.
    public final int opr;
    public final AgendaViewModel pot;
    public final CoachingSession ptr;

    public AgendaScreenClickLambda(AgendaViewModel agendaViewModel, CoachingSession coachingSession, int i) {
        this.opr = i;
        this.pot = agendaViewModel;
        this.ptr = coachingSession;
    }

    @Override
    public final Object invoke(Object obj) {
        // opr 0 clicks the item; every other value deletes it. Either way the argument is cast to
        // AgendaItemDomain and the AgendaScreenKt result is returned unchanged.
        switch (this.opr) {
            case 0:
                return AgendaScreenKt.clickAgendaItem(this.pot, this.ptr, (AgendaItemDomain) obj);
            default:
                return AgendaScreenKt.deleteAgendaItem(this.pot, this.ptr, (AgendaItemDomain) obj);
        }
    }
}
