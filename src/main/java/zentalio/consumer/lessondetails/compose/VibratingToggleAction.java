/*
 * Wraps a boolean toggle callback so that switching on also triggers one vibration through the
 * captured context.
 */
package zentalio.consumer.lessondetails.compose;

import android.content.Context;

import zentalio.consumer.common.os.VibratorUtility;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VibratingToggleAction implements Function1 {

    public final Function1 onToggle;
    public final Context context;

    public VibratingToggleAction(Function1 onToggle, Context context) {
        this.onToggle = onToggle;
        this.context = context;
    }

    // Passes the new state on and vibrates when it turns on
    @Override
    public final Object invoke(Object value) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        // The callback runs before the vibration. A null argument fails at unboxing, before either
        // of them happens.
        this.onToggle.invoke(Boolean.valueOf(booleanValue));
        if (booleanValue) {
            VibratorUtility.vibrateOnce(this.context);
        }
        return Unit.INSTANCE;
    }
}
