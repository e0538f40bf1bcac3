/*
 * Wraps an image and a Function1 so that a click can be handled as a no-argument Function0 that
 * passes that image to the callback.
 */
package zentalio.consumer.sdui.widget.gallery.compose;

import zentalio.consumer.common.network.sdui.ScreenWidgetImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GalleryImageClickAction implements Function0 {
    public final int kind;
    public final Function1 onImageClick;
    public final ScreenWidgetImage image;

    public GalleryImageClickAction(Function1 function1, ScreenWidgetImage screenWidgetImage, int i) {
        this.kind = i;
        this.onImageClick = function1;
        this.image = screenWidgetImage;
    }

    @Override
    public final Object invoke() {
        // Both branches make the identical call, so kind does not change the outcome and any int
        // value is accepted.
        switch (this.kind) {
            case 0:
                this.onImageClick.invoke(this.image);
                break;
            default:
                this.onImageClick.invoke(this.image);
                break;
        }
        return Unit.INSTANCE;
    }
}
