/*
 * Composable callback holding one string and one int that, on invoke, renders one of ten
 * text-based composables picked by kind: an avatar, a lesson thumbnail, an unlock date row, agenda
 * text, three session detail pieces, course footnote and title items, or a category pill for any
 * other kind. Depending on the kind, the int is either a changed mask or a real argument.
 */
package zentalio.consumer.comments.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.common.ui.compose.LessonThumbnailKt;
import zentalio.consumer.coursedetails.compose.UnlockDateRowKt;
import zentalio.consumer.library.coaching.agenda.add.AgendaAddScreenKt;
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailScreenKt;
import zentalio.consumer.library.courses.compose.CoursesFootnoteItemKt;
import zentalio.consumer.library.courses.compose.CoursesTitleItemKt;
import zentalio.consumer.library.podcasts.compose.CategoryPillKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Renders one of several text-based composables, chosen by kind
public final class MixedComposableRouter implements Function2 {
    public final int kind;
    public final String text;
    /**
     * For kinds 1 and 3 this is a parameter of the called composable; for every other kind it is
     * the changed mask passed to it.
     */
    public final int size;

    /**
     * Always sets kind 1, so invoke renders LessonThumbnail with the text and size, whatever the
     * third argument holds.
     */
    public MixedComposableRouter(String text, int size, int unusedKind) {
        this.kind = 1;
        this.text = text;
        this.size = size;
    }

    /**
     * The trailing byte only tells this constructor apart from the first one; its value is not
     * stored.
     */
    public MixedComposableRouter(String text, int size, int kind, byte b) {
        this.kind = kind;
        this.text = text;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0:
                num.getClass();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.size | 1);
                AvatarKt.Avatar(this.text, composer, a);
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                // Size is a real argument here, so the changed mask is just bit 0, the force flag,
                // with no per-parameter bits.
                int a2 = RecomposeScopeImplKt.updateChangedFlags(1);
                LessonThumbnailKt.LessonThumbnail(this.text, this.size, composer, a2);
                return Unit.INSTANCE;
            case 2:
                num.getClass();
                int a3 = RecomposeScopeImplKt.updateChangedFlags(this.size | 1);
                UnlockDateRowKt.UnlockDateRow(this.text, composer, a3);
                return Unit.INSTANCE;
            case 3:
                // As in kind 1, size goes to AgendaAddText as an argument and the mask is the
                // force bit alone.
                AgendaAddScreenKt.AgendaAddText(this.text, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                SessionDetailScreenKt.SessionDetailTitle(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.size | 1));
                return Unit.INSTANCE;
            case 5:
                SessionDetailScreenKt.SessionDetailCountLine(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.size | 1));
                return Unit.INSTANCE;
            case 6:
                SessionDetailScreenKt.SessionDetailContent(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.size | 1));
                return Unit.INSTANCE;
            case 7:
                CoursesFootnoteItemKt.CoursesFootnoteItem(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.size | 1));
                return Unit.INSTANCE;
            case 8:
                CoursesTitleItemKt.CoursesTitleItem(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.size | 1));
                return Unit.INSTANCE;
            default:
                CategoryPillKt.CategoryPill(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.size | 1));
                return Unit.INSTANCE;
        }
    }
}
