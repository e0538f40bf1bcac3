/*
 * Wraps a thumbnail in a two-argument composable lambda that renders it through one of two
 * LessonThumbnail functions, chosen by kind, when it is called with a Composer.
 */
package zentalio.consumer.favorites.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.favorites.domain.ThumbnailDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThumbnailContent implements Function2 {
    // Selects which LessonThumbnail composable is rendered.
    public final int kind;
    public final ThumbnailDomain thumbnail;

    /**
     * Kind is taken from the third argument, i2, and only it and the thumbnail are stored.
     */
    public ThumbnailContent(ThumbnailDomain thumbnailDomain, int i, int i2) {
        this.kind = i2;
        this.thumbnail = thumbnailDomain;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Kind 0 draws the thumbnail from this favorites compose package, and any other value
        // draws the one from the search compose package; both receive the flags that
        // updateChangedFlags derives from 1.
        switch (i) {
            case 0:
                int a = RecomposeScopeImplKt.updateChangedFlags(1);
                LessonThumbnailKt.LessonThumbnail(this.thumbnail, composer, a);
                return Unit.INSTANCE;
            default:
                int a2 = RecomposeScopeImplKt.updateChangedFlags(1);
                zentalio.consumer.search.compose.LessonThumbnailKt.LessonThumbnail(this.thumbnail, composer, a2);
                return Unit.INSTANCE;
        }
    }
}
