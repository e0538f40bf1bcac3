/*
 * Invoking this callback writes one fixed SheetType into a shared Compose state, and the integer
 * kind captured at construction decides which one, so several click handlers can share the class
 * and differ only by kind.
 */
package zentalio.consumer.nativecommunity.composer;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetTypeSetter implements Function0 {
    public final int kind;
    public final MutableState sheetTypeState;

    /**
     * The state comes first and the kind second, which is the reverse of the field order, so
     * callers must pass the arguments in this order.
     */
    public SheetTypeSetter(MutableState sheetTypeState, int kind) {
        this.kind = kind;
        this.sheetTypeState = sheetTypeState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        MutableState sheetTypeState = this.sheetTypeState;
        // Kinds 0 to 3 select Image, Video, Document and Audio. Kind 4 and any other value clear
        // the state to None, which means no sheet.
        switch (kind) {
            case 0:
                sheetTypeState.setValue(SheetType.Image);
                break;
            case 1:
                sheetTypeState.setValue(SheetType.Video);
                break;
            case 2:
                sheetTypeState.setValue(SheetType.Document);
                break;
            case 3:
                sheetTypeState.setValue(SheetType.Audio);
                break;
            case 4:
                sheetTypeState.setValue(SheetType.None);
                break;
            default:
                sheetTypeState.setValue(SheetType.None);
                break;
        }
        // Function0 must return an Object, so the callback returns Unit to match a Kotlin lambda
        // that returns Unit.
        return Unit.INSTANCE;
    }
}
