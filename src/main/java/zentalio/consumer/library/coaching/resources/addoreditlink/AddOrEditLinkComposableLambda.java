/*
 * Redraws either the add-or-edit link frame or the whole screen from two untyped captured objects
 * whose meaning depends on kind. Kind 0 reads them as an AddOrEditLinkDomain and an
 * AddOrEditLinkFrameActions and calls AddOrEditLinkFrame. Any other kind reads them as an
 * AddOrEditLinkViewModel and a ToolbarViewModel and calls AddOrEditLinkScreen.
 */
package zentalio.consumer.library.coaching.resources.addoreditlink;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.common.ui.toolbar.ToolbarViewModel;
import zentalio.consumer.library.coaching.resources.addoreditlink.domain.AddOrEditLinkDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// (Composer, Int) lambdas that restart the add/edit link frame or screen; kind selects which one.
public final class AddOrEditLinkComposableLambda implements Function2 {
    public final int kind;
    /**
     * Typed only as Object. The casts in invoke throw ClassCastException if this pair does not
     * match the kind chosen at construction.
     */
    public final Object primary;
    public final Object secondary;
    public final int flags;

    public AddOrEditLinkComposableLambda(Object primary, Object secondary, int flags, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                AddOrEditLinkDomain domain = (AddOrEditLinkDomain) primary;
                AddOrEditLinkFrameActions actions = (AddOrEditLinkFrameActions) secondary;
                int intValue = (Integer) p2;
                // The change flags come from the captured mask with bit 0 set, not from the Int
                // argument, so a mask of 0 reaches updateChangedFlags as 1.
                AddOrEditLinkScreenKt.AddOrEditLinkFrame(domain, actions, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(flags | 1)); return Unit.INSTANCE;
            }
            default: {
                AddOrEditLinkViewModel model = (AddOrEditLinkViewModel) primary;
                ToolbarViewModel toolbarModel = (ToolbarViewModel) secondary;
                int intValue = (Integer) p2;
                AddOrEditLinkScreenKt.AddOrEditLinkScreen(model, toolbarModel, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(flags | 1)); return Unit.INSTANCE;
            }
        }
    }
}
