package zentalio.consumer.library.coaching.resources.addoreditlink;

import kotlin.jvm.functions.Function0;

// () -> Unit default lambdas of the add/edit link screen; kind selects which one.
public final class AddOrEditLinkDefaultLambda implements Function0 {
    public final int kind;

    /**
     * Holds no state, so two instances with the same kind behave identically; 0 saves, anything
     * else goes back.
     */
    public AddOrEditLinkDefaultLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AddOrEditLinkFrameActions.defaultOnSave();
            default:
                return AddOrEditLinkFrameKt.defaultOnBack();
        }
    }
}
