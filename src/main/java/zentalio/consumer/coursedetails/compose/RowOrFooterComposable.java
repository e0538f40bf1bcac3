/*
 * Holds an untyped domain object and an untyped action object. When invoked with a Composer, it
 * casts them to the types the selected composable needs: a module row with its ClickActions, or
 * the last-played-lesson footer with a one-argument callback. The constructor does not check these
 * types, so a mismatch between kind and the stored non-null objects surfaces only at invoke time
 * as a ClassCastException.
 */
package zentalio.consumer.coursedetails.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.coursedetails.ClickActions;
import zentalio.consumer.coursedetails.domain.CourseDetailsModuleRowDomain;
import zentalio.consumer.coursedetails.domain.LastPlayedLessonDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RowOrFooterComposable implements Function2 {
    public final int kind;
    /**
     * Must be a CourseDetailsModuleRowDomain when kind is 0, and a LastPlayedLessonDomain
     * otherwise.
     */
    public final Object domain;
    /**
     * Must be ClickActions when kind is 0, and a Function1 otherwise.
     */
    public final Object actions;

    public RowOrFooterComposable(Object domain, Object actions, int changed, int kind) {
        this.kind = kind;
        this.domain = domain;
        this.actions = actions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // kind 0 renders a module row, any other the last played lesson footer
        switch (this.kind) {
            case 0:
                CourseDetailsModuleRowDomain courseDetailsModuleRowDomain = (CourseDetailsModuleRowDomain) this.domain;
                ClickActions clickActions = (ClickActions) this.actions;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Each branch passes a fixed mask of 1 through updateChangedFlags.
                CourseDetailsRowKt.CourseDetailsRow(courseDetailsModuleRowDomain, clickActions, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                LastPlayedLessonDomain lastPlayedLessonDomain = (LastPlayedLessonDomain) this.domain;
                Function1 callback = (Function1) this.actions;
                Composer footerComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                LastPlayedLessonFooterKt.LastPlayedLessonFooter(lastPlayedLessonDomain, callback, footerComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
