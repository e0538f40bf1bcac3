/*
 * Captures the arguments for CourseDetailsFrame and replays them when invoked with a Composer,
 * passing the course domain, click actions, expandable text and flag straight through.
 */
package zentalio.consumer.coursedetails.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.common.domain.ExpandableText;
import zentalio.consumer.coursedetails.ClickActions;
import zentalio.consumer.coursedetails.domain.CourseDetailsDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CourseDetailsFrameComposable implements Function2 {
    public final ClickActions clickActions;
    public final ExpandableText expandableText;
    /**
     * Passed unchanged as the fourth argument to CourseDetailsFrame; its meaning is decided there.
     */
    public final boolean flag;
    public final CourseDetailsDomain courseDetailsDomain;

    public CourseDetailsFrameComposable(CourseDetailsDomain courseDetailsDomain, ClickActions clickActions, ExpandableText expandableText, boolean flag, int changed) {
        this.courseDetailsDomain = courseDetailsDomain;
        this.clickActions = clickActions;
        this.expandableText = expandableText;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A fixed mask of 1 goes through updateChangedFlags on every call. The Integer argument
        // only has to survive the cast above.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CourseDetailsFrameKt.CourseDetailsFrame(this.courseDetailsDomain, this.clickActions, this.expandableText, this.flag, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
