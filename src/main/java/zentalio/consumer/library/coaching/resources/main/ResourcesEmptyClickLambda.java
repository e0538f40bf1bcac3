/*
 * Forwards a no-arg click to one handler of a captured ResourcesEmptyClickActions. Kinds 0, 1 and
 * 2 call the upload-file, add-link and take-photo handlers, and any other kind calls dismiss.
 */
package zentalio.consumer.library.coaching.resources.main;

import kotlin.jvm.functions.Function0;

// () -> Unit lambdas forwarding to ResourcesEmptyClickActions; kind selects the handler.
public final class ResourcesEmptyClickLambda implements Function0 {

    public final int kind;
    public final ResourcesEmptyClickActions actions;

    public ResourcesEmptyClickLambda(ResourcesEmptyClickActions actions, int kind) {
        this.kind = kind;
        this.actions = actions;
    }

    @Override
    public final Object invoke() {
        // Read into a local once, so every branch takes its handler from this same instance.
        ResourcesEmptyClickActions actions = this.actions;
        switch (this.kind) {
            case 0:
                return actions.getOnUploadFile().invoke();
            case 1:
                return actions.getOnAddLink().invoke();
            case 2:
                return actions.getOnTakePhoto().invoke();
            default:
                return actions.getOnDismiss().invoke();
        }
    }
}
