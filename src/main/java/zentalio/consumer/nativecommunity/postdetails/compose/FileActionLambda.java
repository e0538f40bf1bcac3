/*
 * Binds a File to a one-argument callback so that a no-argument click handler can pass that file
 * on; invoke returns Unit.
 */
package zentalio.consumer.nativecommunity.postdetails.compose;

import zentalio.consumer.nativecommunity.feed.domain.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FileActionLambda implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final File file;

    public FileActionLambda(Function1 callback, File file, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        // Both branches call the callback with the same file, so the kind has no effect on the
        // result.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.file);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.file);
                return Unit.INSTANCE;
        }
    }
}
