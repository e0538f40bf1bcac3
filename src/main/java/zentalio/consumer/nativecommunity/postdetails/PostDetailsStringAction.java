/*
 * A no-argument callback that reloads the given view model with the string it was built with, then
 * returns Unit.
 */
package zentalio.consumer.nativecommunity.postdetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostDetailsStringAction implements Function0<Unit> {
    public final PostDetailsViewModel viewModel;
    public final String argument;

    public PostDetailsStringAction(PostDetailsViewModel viewModel, String argument) {
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Unit invoke() {
        this.viewModel.reload(this.argument);
        return Unit.INSTANCE;
    }
}
