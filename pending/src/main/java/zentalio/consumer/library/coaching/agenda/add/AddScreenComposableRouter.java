package zentalio.consumer.library.coaching.agenda.add;

import androidx.compose.runtime.Composer;

import zentalio.consumer.library.coaching.agenda.ui.AgendaEmptyFrameKt;
import zentalio.consumer.library.coaching.agenda.ui.AgendaItemsFrameKt;
import zentalio.consumer.library.coaching.notes.NotesScreenKt;
import zentalio.consumer.library.coaching.pill.CoachingTypePillKt;
import zentalio.consumer.library.coaching.program.CoachingProgramFrameKt;
import zentalio.consumer.library.coaching.programs.CoachingProgramsScreenKt;
import zentalio.consumer.library.coaching.resources.addoreditlink.AddOrEditLinkScreenKt;
import zentalio.consumer.library.coaching.resources.main.ResourcesEmptyFrameKt;

import kotlin.jvm.functions.Function2;

/**
 * Sends each Compose restart callback to one of thirty restart functions picked by opr, so one
 * class serves the agenda, notes, pill, program and resources screens.
 */
public final class AddScreenComposableRouter implements Function2 {
    // Selects which composable restart body runs.
    public final int opr;
    public final int ptr;

    /**
     * The parameter order is (ptr, opr). The first value goes to the target unchanged and the
     * second picks the target, so swapping them calls the wrong composable.
     */
    public AddScreenComposableRouter(int i, int i2) {
        this.opr = i2;
        this.ptr = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a boxed Integer. Null or any other type throws here before
        // any target runs.
        int intValue = ((Integer) obj2).intValue();
        // Callers pass each case number to the constructor, so renumbering or inserting a case
        // shifts every later target.
        switch (this.opr) {
            case 0:
                // Every target gets ptr, then the Composer, then the unboxed second argument, in
                // that order.
                return AgendaAddScreenKt.restartAgendaAddScreen(this.ptr, (Composer) obj, intValue);
            case 1:
                return AgendaAddScreenKt.restartAgendaAddContent(this.ptr, (Composer) obj, intValue);
            case 2:
                return AgendaAddScreenKt.restartAgendaAddPreview(this.ptr, (Composer) obj, intValue);
            case 3:
                return AgendaEmptyFrameKt.restartAgendaEmptyFramePreview(this.ptr, (Composer) obj, intValue);
            case 4:
                return AgendaEmptyFrameKt.restartAgendaEmptyFrameContent(this.ptr, (Composer) obj, intValue);
            case 5:
                return AgendaItemsFrameKt.restartAgendaItemsFramePreview(this.ptr, (Composer) obj, intValue);
            case 6:
                return AgendaItemsFrameKt.restartAgendaItemsFrameContent(this.ptr, (Composer) obj, intValue);
            case 7:
                return NotesScreenKt.restartNotesScreenPreview(this.ptr, (Composer) obj, intValue);
            case 8:
                return NotesScreenKt.restartNotesFramePreview(this.ptr, (Composer) obj, intValue);
            case 9:
                return NotesScreenKt.restartNotesBoxPreview(this.ptr, (Composer) obj, intValue);
            case 10:
                return NotesScreenKt.restartNotesEmptyPreview(this.ptr, (Composer) obj, intValue);
            case 11:
                return NotesScreenKt.restartNotesLoadingPreview(this.ptr, (Composer) obj, intValue);
            case 12:
                return NotesScreenKt.restartNotesErrorPreview(this.ptr, (Composer) obj, intValue);
            case 13:
                return NotesScreenKt.restartNotesEditPreview(this.ptr, (Composer) obj, intValue);
            case 14:
                return NotesScreenKt.restartNotesTopBarPreview(this.ptr, (Composer) obj, intValue);
            case 15:
                return NotesScreenKt.restartNotesHeaderPreview(this.ptr, (Composer) obj, intValue);
            case 16:
                return NotesScreenKt.restartNotesFooterPreview(this.ptr, (Composer) obj, intValue);
            case 17:
                return CoachingTypePillKt.restartCoachingTypePillPreview(this.ptr, (Composer) obj, intValue);
            case 18:
                return CoachingTypePillKt.restartCoachingTypePill(this.ptr, (Composer) obj, intValue);
            case 19:
                return CoachingProgramFrameKt.restartCoachingProgramFramePreview(this.ptr, (Composer) obj, intValue);
            case 20:
                return CoachingProgramFrameKt.restartCoachingProgramHeader(this.ptr, (Composer) obj, intValue);
            case 21:
                return CoachingProgramFrameKt.restartCoachingProgramSessions(this.ptr, (Composer) obj, intValue);
            case 22:
                return CoachingProgramFrameKt.restartCoachingProgramEmpty(this.ptr, (Composer) obj, intValue);
            case 23:
                return CoachingProgramFrameKt.restartCoachingProgramLoading(this.ptr, (Composer) obj, intValue);
            case 24:
                return CoachingProgramFrameKt.restartCoachingProgramError(this.ptr, (Composer) obj, intValue);
            case 25:
                return CoachingProgramsScreenKt.restartCoachingProgramsScreenPreview(this.ptr, (Composer) obj, intValue);
            case 26:
                return CoachingProgramsScreenKt.restartCoachingProgramsList(this.ptr, (Composer) obj, intValue);
            case 27:
                return AddOrEditLinkScreenKt.restartAddOrEditLinkScreenPreview(this.ptr, (Composer) obj, intValue);
            case 28:
                return ResourcesEmptyFrameKt.restartResourcesEmptyFramePreview(this.ptr, (Composer) obj, intValue);
            // Any opr outside 0 to 28, negatives included, lands here and restarts
            // ResourcesEmptyFrame instead of failing.
            default:
                return ResourcesEmptyFrameKt.restartResourcesEmptyFrame(this.ptr, (Composer) obj, intValue);
        }
    }
}
