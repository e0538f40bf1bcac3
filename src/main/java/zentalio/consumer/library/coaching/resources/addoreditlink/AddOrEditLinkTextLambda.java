/*
 * Supplies the default String callbacks of AddOrEditLinkFrameActions. Kind 0 passes the text to
 * defaultOnTitleChange, and any other kind passes it to defaultOnUrlChange.
 */
package zentalio.consumer.library.coaching.resources.addoreditlink;

import kotlin.jvm.functions.Function1;

// (String) -> Unit default lambdas of AddOrEditLinkFrameActions; kind selects which one.
public final class AddOrEditLinkTextLambda implements Function1 {
    public final int kind;

    public AddOrEditLinkTextLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.kind;
        // A non-String argument throws ClassCastException here, before either default runs.
        String p = (String) p1;
        switch (i) {
            case 0:
                return AddOrEditLinkFrameActions.defaultOnTitleChange(p);
            default:
                return AddOrEditLinkFrameActions.defaultOnUrlChange(p);
        }
    }
}
