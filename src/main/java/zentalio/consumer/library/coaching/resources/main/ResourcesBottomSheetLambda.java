/*
 * Turns a resource click into a call on ResourcesClickActions, using a captured target whose type
 * depends on kind. Kinds 0 and 1 expect a BottomSheet that is a ResourceOptions: kind 0 passes its
 * resource to the edit handler, and kind 1 passes the resource's id to the remove handler. Any
 * other kind expects a ResourceDomain and passes it to the resource click handler.
 */
package zentalio.consumer.library.coaching.resources.main;

import zentalio.consumer.library.coaching.resources.ResourcesViewModel;
import zentalio.consumer.library.coaching.resources.domain.ResourceDomain;

import kotlin.jvm.functions.Function0;

// () -> Unit lambdas over ResourcesClickActions and a captured BottomSheet or ResourceDomain; kind selects the handler.
public final class ResourcesBottomSheetLambda implements Function0 {
    public final int kind;
    public final ResourcesClickActions actions;
    public final Object target;

    public ResourcesBottomSheetLambda(ResourcesClickActions actions, Object target, int kind) {
        this.kind = kind;
        this.actions = actions;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ResourcesViewModel.BottomSheet target = (ResourcesViewModel.BottomSheet) this.target;
                ResourcesClickActions action = this.actions;
                // The downcast to ResourceOptions throws ClassCastException if the sheet is any
                // other BottomSheet variant, so kinds 0 and 1 must only be built with a
                // ResourceOptions target.
                return action.getOnEditClick().invoke(((ResourcesViewModel.BottomSheet.ResourceOptions) target).getResource());
            }
            case 1: {
                ResourcesViewModel.BottomSheet target = (ResourcesViewModel.BottomSheet) this.target;
                ResourcesClickActions action = this.actions;
                return action.getOnRemoveClick().invoke(((ResourcesViewModel.BottomSheet.ResourceOptions) target).getResource().getId());
            }
            default: {
                ResourceDomain target = (ResourceDomain) this.target;
                ResourcesClickActions action = this.actions;
                return action.getOnResourceClick().invoke(target);
            }
        }
    }
}
