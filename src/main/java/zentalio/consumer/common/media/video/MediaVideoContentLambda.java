/*
 * One Function2 class stands in for six composable callbacks, selected by classId, which three
 * constructors fix and one takes from the caller. invoke casts first and second to the chosen
 * composable's parameter types and passes p1 as the Composer. Except in the default branch, it
 * builds changed flags from mask with its lowest bit set. Branches 1 to 3 are reachable only
 * through the general constructor, and any classId other than 0 to 4 reaches
 * ProductsWidgetItemText.
 */
package zentalio.consumer.common.media.video;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import zentalio.consumer.common.media.video.pieces.MediaVideoSource;
import zentalio.consumer.library.coaching.agenda.domain.AgendaItemDomain;
import zentalio.consumer.library.coaching.agenda.domain.AgendaItemsDomain;
import zentalio.consumer.library.coaching.agenda.ui.AgendaItemsClickActions;
import zentalio.consumer.library.coaching.agenda.ui.AgendaItemsFrameKt;
import zentalio.consumer.library.coaching.notes.NotesFrameClickActions;
import zentalio.consumer.library.coaching.notes.NotesScreenKt;
import zentalio.consumer.library.coaching.notes.domain.NotesDomain;
import zentalio.consumer.library.coaching.resources.ResourcesViewModel;
import zentalio.consumer.library.coaching.resources.domain.ProgressDomain;
import zentalio.consumer.library.coaching.resources.main.ResourcesEmptyFrameKt;
import zentalio.consumer.sdui.widget.products.compose.ProductsWidgetItemFrameKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MediaVideoContentLambda implements Function2 {
    public final int classId;
    public final Object first;
    public final boolean flag;
    public final Object second;
    /**
     * Changed-flag bits in branches 0 to 4; in the default branch it is passed as the last
     * argument, and the flags come from 1 alone.
     */
    public final int mask;

    /**
     * The only constructor that leaves classId to the caller; the argument types must match the
     * branch chosen or invoke throws ClassCastException.
     */
    public MediaVideoContentLambda(Object first, boolean flag, Object second, int mask, int classId) {
        this.classId = classId;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.mask = mask;
    }

    /**
     * The fourth parameter is ignored; classId 5 is unlisted and so runs the default branch.
     */
    public MediaVideoContentLambda(String text, Modifier modifier, boolean flag, int unused, int mask) {
        this.classId = 5;
        this.first = text;
        this.second = modifier;
        this.flag = flag;
        this.mask = mask;
    }

    public MediaVideoContentLambda(MediaVideoSource source, MediaVideoScreenEvents events, boolean flag, int mask) {
        this.classId = 0;
        this.first = source;
        this.second = events;
        this.flag = flag;
        this.mask = mask;
    }

    /**
     * The bottom sheet goes into first and progress into second, the order in which branch 4 reads
     * them.
     */
    public MediaVideoContentLambda(boolean flag, ResourcesViewModel.BottomSheet bottomSheet, ProgressDomain progress, int mask) {
        this.classId = 4;
        this.flag = flag;
        this.first = bottomSheet;
        this.second = progress;
        this.mask = mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0:
                MediaVideoScreenEvents events = (MediaVideoScreenEvents) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int endRestartGroup = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
                MediaVideoFullScreenKt.MediaVideoFullScreen((MediaVideoSource) this.first, events, this.flag, composer, endRestartGroup);
                return Unit.INSTANCE;
            case 1:
                // Branches 1 to 4 never read p2.
                AgendaItemsFrameKt.AgendaItemsFrame((AgendaItemsDomain) this.first, this.flag, (AgendaItemsClickActions) this.second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1));
                return Unit.INSTANCE;
            case 2:
                AgendaItemsFrameKt.AgendaItem((AgendaItemDomain) this.first, this.flag, (AgendaItemsClickActions) this.second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1));
                return Unit.INSTANCE;
            case 3:
                NotesScreenKt.NotesFrame((NotesDomain) this.first, this.flag, (NotesFrameClickActions) this.second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1));
                return Unit.INSTANCE;
            case 4:
                ResourcesEmptyFrameKt.ResourcesEmptyContent(this.flag, (ResourcesViewModel.BottomSheet) this.first, (ProgressDomain) this.second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                int endRestartGroup2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ProductsWidgetItemFrameKt.ProductsWidgetItemText((String) this.first, (Modifier) this.second, this.flag, composer2, endRestartGroup2, this.mask);
                return Unit.INSTANCE;
        }
    }
}
