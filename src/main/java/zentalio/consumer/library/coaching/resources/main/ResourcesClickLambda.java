/*
 * Forwards a no-arg click to one handler of a captured ResourcesClickActions. Kinds 0, 1 and 2
 * call the upload-file, add-link and take-photo handlers, and any other kind calls dismiss.
 */
package zentalio.consumer.library.coaching.resources.main;

import kotlin.jvm.functions.Function0;

// () -> Unit lambdas forwarding to ResourcesClickActions; kind selects the handler.
public final class ResourcesClickLambda implements Function0 {
    public final int kind;
    public final ResourcesClickActions actions;

    public ResourcesClickLambda(ResourcesClickActions actions, int kind) {
        this.kind = kind;
        this.actions = actions;
    }

    @Override
    public final Object invoke() {
        ResourcesClickActions actions = this.actions;
        switch (this.kind) {
            case 0:
                return actions.getOnUploadFile().invoke();
            case 1:
                return actions.getOnAddLink().invoke();
            case 2:
                return actions.getOnTakePhoto().invoke();
            default:
                // Dismiss is the fallback, so an out-of-range kind calls dismiss instead of
                // throwing.
                return actions.getOnDismiss().invoke();
        }
    }
}
