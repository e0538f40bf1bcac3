/*
 * Wraps a CoverImage call for a video thumbnail as a two-argument callback, so it can be run again
 * with a new composer using the saved uri and label.
 */
package zentalio.consumer.sdui.widget.video.compose;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * All three kinds call CoverImage with the same uri and label, so kind has no effect on
 * the result.
 */
public final class VideoThumbnailBoxContent implements Function2 {
    public final int kind;
    public final String label;
    public final Uri uri;

    /**
     * Only uri, label and kind are kept. The changed argument is dropped, so every call passes the
     * force bit alone.
     */
    public VideoThumbnailBoxContent(Uri uri, String str, int changed, int kind) {
        this.kind = kind;
        this.uri = uri;
        this.label = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // The composer comes from the first argument. The second argument, an Integer, is
                // unboxed and discarded.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                VideoThumbnailBoxKt.CoverImage(this.uri, this.label, composer, flags);
                break;
            case 1:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                VideoThumbnailBoxKt.CoverImage(this.uri, this.label, composer, flags2);
                break;
            default:
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                VideoThumbnailBoxKt.CoverImage(this.uri, this.label, composer, flags3);
                break;
        }
        return Unit.INSTANCE;
    }
}
