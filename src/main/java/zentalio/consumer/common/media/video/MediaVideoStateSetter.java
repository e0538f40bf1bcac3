/*
 * Function0 that writes a fixed value, chosen by classId, into a captured MutableState and returns
 * Unit. Most ids write a Boolean, but ids 1 and 2 write VideoMenu.MAIN_MENU, so the state passed
 * in must hold the type its id writes. The raw MutableState type lets a mismatch through until a
 * reader casts the value. Each write goes through setValue, so Compose readers of the state see
 * the new value.
 */
package zentalio.consumer.common.media.video;

import androidx.compose.runtime.MutableState;

import zentalio.consumer.common.media.video.pieces.dialog.VideoMenu;
import zentalio.consumer.rich_text.KJRichTextEditorWithMentionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MediaVideoStateSetter implements Function0 {
    public final int classId;
    public final MutableState state;

    /**
     * Nothing ties classId to the state's type here; the caller chooses both.
     */
    public MediaVideoStateSetter(MutableState mutableState, int classId) {
        this.classId = classId;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        MutableState mutableState = this.state;
        // TRUE goes to 3, 6 and any id above 10. FALSE goes to 0, 4, 5, 7, 8, 9 and 10.
        switch (i) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                break;
            // Ids 1 and 2 are the only ones that write a menu value rather than a Boolean.
            case 1:
                mutableState.setValue(VideoMenu.MAIN_MENU);
                break;
            case 2:
                mutableState.setValue(VideoMenu.MAIN_MENU);
                break;
            case 3:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 6:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 8:
                // Ids 8 and 9 set false as well, the same value as ids 0, 4, 5, 7
                // and 10.
                mutableState.setValue(Boolean.FALSE);
                break;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                break;
            default:
                mutableState.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
