/*
 * Zero-argument callback with two modes chosen by kind. Kind 0 calls a Function2 with the list
 * element at index and the index itself. Any other kind searches the input with a Regex, starting
 * at index, and returns the match.
 */
package zentalio.consumer.nativecommunity.common.compose;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

public final class IndexedItemAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object input;
    public final int index;

    public IndexedItemAction(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.input = obj2;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function2) this.target).invoke(((List) this.input).get(this.index), Integer.valueOf(this.index));
                return Unit.INSTANCE;
            default:
                // Returns null when nothing matches from index onward.
                return ((Regex) this.target).find((CharSequence) this.input, this.index);
        }
    }
}
