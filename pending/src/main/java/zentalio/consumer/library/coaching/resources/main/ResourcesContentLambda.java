package zentalio.consumer.library.coaching.resources.main;

import androidx.compose.runtime.Composer;

import zentalio.consumer.library.coaching.resources.progress.UploadingProgressKt;
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailScreenKt;

import kotlin.jvm.functions.Function2;

// (Composer, Int) lambdas that restart parameterless composables with captured change flags; kind selects which one.
public final class ResourcesContentLambda implements Function2 {
    public final int kind;
    public final int value;

    /**
     * value is passed unchanged as the first argument to every restart; kind alone chooses the
     * preview.
     */
    public ResourcesContentLambda(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        int i2 = this.value;
        // Kinds 1 to 5 map to the frame previews first to fifth, and kinds 6 and 7 to the two
        // upload progress previews.
        switch (i) {
            case 0:
                return ResourcesEmptyFrameKt.restartPreview(i2, composer, intValue);
            case 1:
                return ResourcesFrameKt.restartFirstPreview(i2, composer, intValue);
            case 2:
                return ResourcesFrameKt.restartSecondPreview(i2, composer, intValue);
            case 3:
                return ResourcesFrameKt.restartThirdPreview(i2, composer, intValue);
            case 4:
                return ResourcesFrameKt.restartFourthPreview(i2, composer, intValue);
            case 5:
                return ResourcesFrameKt.restartFifthPreview(i2, composer, intValue);
            case 6:
                return UploadingProgressKt.restartFirstPreview(i2, composer, intValue);
            case 7:
                return UploadingProgressKt.restartSecondPreview(i2, composer, intValue);
            // From kind 8 on, kind minus 7 gives the session detail preview number, so kind 12
            // restarts the fifth and kind 28 the twenty-first.
            case 8:
                return SessionDetailScreenKt.restartFirstPreview(i2, composer, intValue);
            case 9:
                return SessionDetailScreenKt.restartSecondPreview(i2, composer, intValue);
            case 10:
                return SessionDetailScreenKt.restartThirdPreview(i2, composer, intValue);
            case 11:
                return SessionDetailScreenKt.restartFourthPreview(i2, composer, intValue);
            case 12:
                return SessionDetailScreenKt.restartFifthPreview(i2, composer, intValue);
            case 13:
                return SessionDetailScreenKt.restartSixthPreview(i2, composer, intValue);
            case 14:
                return SessionDetailScreenKt.restartSeventhPreview(i2, composer, intValue);
            case 15:
                return SessionDetailScreenKt.restartEighthPreview(i2, composer, intValue);
            case 16:
                return SessionDetailScreenKt.restartNinthPreview(i2, composer, intValue);
            case 17:
                return SessionDetailScreenKt.restartTenthPreview(i2, composer, intValue);
            case 18:
                return SessionDetailScreenKt.restartEleventhPreview(i2, composer, intValue);
            case 19:
                return SessionDetailScreenKt.restartTwelfthPreview(i2, composer, intValue);
            case 20:
                return SessionDetailScreenKt.restartThirteenthPreview(i2, composer, intValue);
            case 21:
                return SessionDetailScreenKt.restartFourteenthPreview(i2, composer, intValue);
            case 22:
                return SessionDetailScreenKt.restartFifteenthPreview(i2, composer, intValue);
            case 23:
                return SessionDetailScreenKt.restartSixteenthPreview(i2, composer, intValue);
            case 24:
                return SessionDetailScreenKt.restartSeventeenthPreview(i2, composer, intValue);
            case 25:
                return SessionDetailScreenKt.restartEighteenthPreview(i2, composer, intValue);
            case 26:
                return SessionDetailScreenKt.restartNineteenthPreview(i2, composer, intValue);
            case 27:
                return SessionDetailScreenKt.restartTwentiethPreview(i2, composer, intValue);
            case 28:
                return SessionDetailScreenKt.restartTwentyFirstPreview(i2, composer, intValue);
            // Kind 29 and any unmatched value restart the twenty-second preview, so a new preview
            // needs its own case added before this default.
            default:
                return SessionDetailScreenKt.restartTwentySecondPreview(i2, composer, intValue);
        }
    }
}
