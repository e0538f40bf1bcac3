/*
 * Runs one of thirty composable functions, chosen by opr, when invoked with a Composer and an
 * Integer. The targets come from the agenda add, agenda frame, notes, pill, program, programs,
 * link-editing and resources screens. No target receives screen data, only the Composer and a
 * flags value. That value is always ptr with its lowest bit set, passed through
 * RecomposeScopeImplKt.updateChangedFlags. Every path returns Unit.INSTANCE.
 */
package zentalio.consumer.library.coaching.agenda.add;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.library.coaching.agenda.ui.AgendaEmptyFrameKt;
import zentalio.consumer.library.coaching.agenda.ui.AgendaItemsFrameKt;
import zentalio.consumer.library.coaching.notes.NotesScreenKt;
import zentalio.consumer.library.coaching.pill.CoachingTypePillKt;
import zentalio.consumer.library.coaching.program.CoachingProgramFrameKt;
import zentalio.consumer.library.coaching.programs.CoachingProgramsScreenKt;
import zentalio.consumer.library.coaching.resources.addoreditlink.AddOrEditLinkScreenKt;
import zentalio.consumer.library.coaching.resources.main.ResourcesEmptyFrameKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddScreenComposableRouter implements Function2 {
    // Selects which composable restart body runs.
    public final int opr;
    /**
     * Flags value stored once and reused on every invoke; each call ORs in bit 0 before
     * updateChangedFlags sees it, so a stored 4 is passed on as 5 and a stored 5 stays 5.
     */
    public final int ptr;

    /**
     * The first argument becomes ptr and the second opr, so new AddScreenComposableRouter(4, 7)
     * runs NotesScreenPreview with flags built from 5.
     */
    public AddScreenComposableRouter(int i, int i2) {
        this.opr = i2;
        this.ptr = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing happens before the switch, so a null or non-Integer second argument throws
        // before any composable runs.
        int intValue = ((Integer) obj2).intValue();
        // Cases match exact opr values 0 through 28; anything else, negatives included, falls to
        // the default branch.
        switch (this.opr) {
            // The numbers are the contract with whoever constructs this router, so inserting a
            // case shifts what every later value runs; 0 to 2 are the agenda add screen, its
            // content and its preview.
            case 0:
                AgendaAddScreenKt.AgendaAddScreen((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
            case 1:
                AgendaAddScreenKt.AgendaAddContent((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
            case 2:
                AgendaAddScreenKt.AgendaAddPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
            // 3 and 4 go to the empty agenda frame and 5 and 6 to the items frame, each as a
            // preview and a content variant.
            case 3:
                AgendaEmptyFrameKt.AgendaEmptyFramePreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
            case 4:
                AgendaEmptyFrameKt.AgendaEmptyFrameContent((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
            case 5:
                AgendaItemsFrameKt.AgendaItemsFramePreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
            case 6:
                AgendaItemsFrameKt.AgendaItemsFrameContent((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
            // 7 through 16 form the largest run, ten notes previews in NotesScreenKt that differ
            // only in the function called.
            case 7:
                NotesScreenKt.NotesScreenPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
            case 8:
                NotesScreenKt.NotesFramePreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
            case 9:
                NotesScreenKt.NotesBoxPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
            case 10:
                NotesScreenKt.NotesEmptyPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
            case 11:
                NotesScreenKt.NotesLoadingPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
            case 12:
                NotesScreenKt.NotesErrorPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
            case 13:
                NotesScreenKt.NotesEditPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
            case 14:
                NotesScreenKt.NotesTopBarPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
            case 15:
                NotesScreenKt.NotesHeaderPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
            case 16:
                NotesScreenKt.NotesFooterPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
            // 17 and 18 cover the coaching type pill; 19 to 24 cover the program frame's preview,
            // header, sessions, empty, loading and error parts.
            case 17:
                CoachingTypePillKt.CoachingTypePillPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
            case 18:
                CoachingTypePillKt.CoachingTypePill((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
            case 19:
                CoachingProgramFrameKt.CoachingProgramFramePreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
            case 20:
                CoachingProgramFrameKt.CoachingProgramHeader((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
            case 21:
                CoachingProgramFrameKt.CoachingProgramSessions((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
            case 22:
                CoachingProgramFrameKt.CoachingProgramEmpty((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
            case 23:
                CoachingProgramFrameKt.CoachingProgramLoading((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
            case 24:
                CoachingProgramFrameKt.CoachingProgramError((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
            // 25 and 26 reach the programs screen, 27 is the only link-editing target and 28 the
            // resources empty preview.
            case 25:
                CoachingProgramsScreenKt.CoachingProgramsScreenPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
            case 26:
                CoachingProgramsScreenKt.CoachingProgramsList((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
            case 27:
                AddOrEditLinkScreenKt.AddOrEditLinkScreenPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
            case 28:
                ResourcesEmptyFrameKt.ResourcesEmptyFramePreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
            // The default doubles as case 29: ResourcesEmptyFrame runs for 29 and for every value
            // the cases above do not match, such as 30 or -1.
            default:
                ResourcesEmptyFrameKt.ResourcesEmptyFrame((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ptr | 1));
                return Unit.INSTANCE;
        }
    }
}
