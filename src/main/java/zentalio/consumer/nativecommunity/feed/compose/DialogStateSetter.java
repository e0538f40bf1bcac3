/*
 * Writes one fixed value into a shared MutableState each time it is invoked, with the value chosen
 * by the variant index. The state can receive a DialogType, a Boolean, null or a fixed string, so
 * each holder must accept whatever type its variant writes. Callers use this to open, toggle or
 * clear a dialog or flag held in composition state.
 */
package zentalio.consumer.nativecommunity.feed.compose;

import kotlin.Unit;

public final class DialogStateSetter implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    /**
     * The state is untyped here. Which kind of value it holds depends entirely on the variant the
     * caller picks.
     */
    public final androidx.compose.runtime.MutableState $dialogState;

    @Override
    public final Object invoke() {
        // Variants 0 to 3 select a DialogType, 4 to 10 write TRUE or FALSE, and 11 to 14 write
        // null. Any other value, such as 15, writes the literal string in the default branch.
        switch (this.variant) {
            case 0:
                $dialogState.setValue(zentalio.consumer.nativecommunity.feed.compose.DialogType.PinToChannel);
                break;
            case 1:
                $dialogState.setValue(zentalio.consumer.nativecommunity.feed.compose.DialogType.PinToFeed);
                break;
            case 2:
                $dialogState.setValue(zentalio.consumer.nativecommunity.feed.compose.DialogType.UnpinFromChannel);
                break;
            case 3:
                $dialogState.setValue(zentalio.consumer.nativecommunity.feed.compose.DialogType.UnpinFromFeed);
                break;
            case 4:
                // Variants 4, 7 and 9 write TRUE, while 5, 6, 8 and 10 write FALSE.
                $dialogState.setValue(Boolean.TRUE);
                break;
            case 5:
                $dialogState.setValue(Boolean.FALSE);
                break;
            case 6:
                $dialogState.setValue(Boolean.FALSE);
                break;
            case 7:
                $dialogState.setValue(Boolean.TRUE);
                break;
            case 8:
                $dialogState.setValue(Boolean.FALSE);
                break;
            case 9:
                $dialogState.setValue(Boolean.TRUE);
                break;
            case 10:
                $dialogState.setValue(Boolean.FALSE);
                break;
            case 11:
                // Writing null clears the state, so anything reading it must treat null as
                // "nothing selected".
                $dialogState.setValue(null);
                break;
            case 12:
                $dialogState.setValue(null);
                break;
            case 13:
                $dialogState.setValue(null);
                break;
            case 14:
                $dialogState.setValue(null);
                break;
            default:
                // The default branch writes a String, not a DialogType, so a state used with this
                // variant must be typed to allow it.
                $dialogState.setValue("@@ALL@@");
                break;
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public DialogStateSetter(androidx.compose.runtime.MutableState mutableState, int variant) {
        this.variant = variant;
        $dialogState = mutableState;
    }
}
