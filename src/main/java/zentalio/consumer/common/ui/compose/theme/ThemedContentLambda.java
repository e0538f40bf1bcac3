/*
 * Holds one string and, chosen by variant, calls one of three single-string composables with it: a
 * toast, a header image or a static preview image. Each call gets the invoking Composer and the
 * same flag value from updateChangedFlags(1).
 */
package zentalio.consumer.common.ui.compose.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.lessondetails.compose.HeaderImageKt;
import zentalio.consumer.sdui.widget.video.compose.VideoThumbnailBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
    public final String text;
    // Selects which composable is restarted with the text.
    public final int variant;

    /**
     * The middle int is not kept, and variant is the last argument, so ThemedContentLambda("x", 5,
     * 1) takes the header image branch.
     */
    public ThemedContentLambda(String text, int ignored, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int selected = variant;
        ((Integer) obj2).getClass();
        switch (selected) {
            case 0:
                ToastKt.showToast(text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                HeaderImageKt.HeaderImage(text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // Any variant other than 0 or 1 calls VideoThumbnailBoxKt.StaticPreviewImage.
            default:
                VideoThumbnailBoxKt.StaticPreviewImage(text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
