/*
 * Starts one resource action for a fixed CoachingSession by calling a ResourcesScreenKt helper
 * with the shared ResourcesViewModel. Kinds 0, 1 and 2 call uploadFile, addLink and takePhoto, and
 * any other kind calls openSession.
 */
package zentalio.consumer.library.coaching.resources.main;

import zentalio.consumer.library.coaching.common.domain.CoachingSession;
import zentalio.consumer.library.coaching.resources.ResourcesViewModel;

import kotlin.jvm.functions.Function0;

// () -> Unit lambdas capturing a ResourcesViewModel and a CoachingSession; kind selects the action.
public final class ResourcesSessionLambda implements Function0 {
    public final int kind;
    public final ResourcesViewModel model;
    /**
     * Fixed at construction, so a lambda built for one session always acts on that session.
     */
    public final CoachingSession session;

    public ResourcesSessionLambda(ResourcesViewModel model, CoachingSession session, int kind) {
        this.kind = kind;
        this.model = model;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ResourcesScreenKt.uploadFile(model, session);
            case 1:
                return ResourcesScreenKt.addLink(model, session);
            case 2:
                return ResourcesScreenKt.takePhoto(model, session);
            default:
                return ResourcesScreenKt.openSession(model, session);
        }
    }
}
