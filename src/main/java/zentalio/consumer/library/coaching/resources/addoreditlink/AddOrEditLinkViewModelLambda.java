/*
 * Writes typed text straight into the shared AddOrEditLinkViewModel. Kind 0 sets the title state,
 * and any other kind sets the url state.
 */
package zentalio.consumer.library.coaching.resources.addoreditlink;

import kotlin.jvm.functions.Function1;

// (String) -> Unit lambdas forwarding text input to the AddOrEditLinkViewModel; kind selects the field.
public final class AddOrEditLinkViewModelLambda implements Function1 {
    public final int kind;
    public final AddOrEditLinkViewModel model;

    public AddOrEditLinkViewModelLambda(AddOrEditLinkViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.kind;
        String p = (String) p1;
        switch (i) {
            case 0:
                // Each call replaces the whole value, so the callback must receive the full
                // current text rather than only the change.
                model.getTitle().setValue(p); return kotlin.Unit.INSTANCE;
            default:
                model.getUrl().setValue(p); return kotlin.Unit.INSTANCE;
        }
    }
}
