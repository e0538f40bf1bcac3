/*
 * Re-invokes one of four composables, picked by kind, with the composer passed to invoke. Kinds 0,
 * 1 and 2 draw the carousel, grid and horizontal galleries from the same List of images, a size
 * and a Function1 click callback, and they forward the captured defaults mask unchanged. Any other
 * kind draws SessionLineFrame from a SessionLineDomain and SessionLineClickActions. Each branch
 * sets bit 0 on the captured changed mask and passes it through updateChangedFlags.
 */
package zentalio.consumer.sdui.widget.gallery.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import zentalio.consumer.library.coaching.sessionline.SessionLineClickActions;
import zentalio.consumer.library.coaching.sessionline.SessionLineFrameKt;
import zentalio.consumer.library.coaching.sessionline.domain.SessionLineDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GalleryContentLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int kind;
    public final Object content;
    public final float size;
    /**
     * Must be a Function1 for the gallery kinds and a SessionLineClickActions for the default
     * kind, or the cast in invoke throws.
     */
    public final Object handler;
    public final int changed;
    /**
     * Passed verbatim as the final argument of the three gallery calls; the SessionLineFrame
     * branch does not pass it.
     */
    public final int defaults;

    public GalleryContentLambda(Object content, float size, Object handler, int changed, int defaults, int kind) {
        this.kind = kind;
        this.content = content;
        this.size = size;
        this.handler = handler;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        switch (this.kind) {
            case 0:
                List carouselImages = (List) this.content;
                Function1 onCarouselClick = (Function1) this.handler;
                // With a captured changed of 0 this is updateChangedFlags(1); the grid and
                // horizontal branches repeat the same computation.
                int carouselFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CarouselGalleryKt.CarouselGallery(carouselImages, this.size, onCarouselClick, composer, carouselFlags, this.defaults);
                break;
            case 1:
                List gridImages = (List) this.content;
                Function1 onGridClick = (Function1) this.handler;
                int gridFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GridGalleryKt.GridGallery(gridImages, this.size, onGridClick, composer, gridFlags, this.defaults);
                break;
            case 2:
                List horizontalImages = (List) this.content;
                Function1 onHorizontalClick = (Function1) this.handler;
                int horizontalFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HorizontalGalleryKt.HorizontalGallery(horizontalImages, this.size, onHorizontalClick, composer, horizontalFlags, this.defaults);
                break;
            default:
                SessionLineDomain sessionLineDomain = (SessionLineDomain) this.content;
                SessionLineClickActions sessionLineClickActions = (SessionLineClickActions) this.handler;
                // Unlike the gallery branches, this draws SessionLineFrame, which takes neither
                // size nor defaults; the incoming flags are read above but not
                // passed on.
                SessionLineFrameKt.SessionLineFrame(sessionLineDomain, sessionLineClickActions, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)); return Unit.INSTANCE;
        }
        // Reached only by the three gallery branches after their break, because the default branch
        // returns on its own.
        return Unit.INSTANCE;
    }
}
