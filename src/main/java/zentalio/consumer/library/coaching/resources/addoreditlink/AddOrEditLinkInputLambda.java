/*
 * Redraws one of two text inputs that share the same captured text, label, change callback and
 * mask. The two constructors differ only in parameter order, and that order alone sets the kind.
 * The order text, label, callback gives LinkInput, and the order text, callback, label gives
 * SearchInput.
 */
package zentalio.consumer.library.coaching.resources.addoreditlink;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.search.compose.SearchInputKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// (Composer, Int) lambdas that restart a text input composable with a String callback; the constructor used sets the kind.
public final class AddOrEditLinkInputLambda implements Function2 {

    public final int kind;
    public final String text;
    public final String label;
    public final Function1 onChange;
    public final int flags;

    public AddOrEditLinkInputLambda(String text, String label, Function1 onChange, int flags) {
        this.kind = 0;
        this.text = text;
        this.label = label;
        this.onChange = onChange;
        this.flags = flags;
    }

    /**
     * Sets the same fields as the first constructor, but the String, Function1, String order
     * selects kind 1 and so SearchInput.
     */
    public AddOrEditLinkInputLambda(String text, Function1 onChange, String label, int flags) {
        this.kind = 1;
        this.text = text;
        this.onChange = onChange;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                AddOrEditLinkFrameKt.LinkInput(text, label, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1)); return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();

                // The Int argument above is only required to be a non-null Integer. The flags come
                // from the captured mask with bit 0 set, so a mask of 2 becomes 3 before
                // updateChangedFlags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SearchInputKt.SearchInput(text, label, onChange, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
