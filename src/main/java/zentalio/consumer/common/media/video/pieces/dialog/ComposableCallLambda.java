/*
 * Holds the arguments for one of three composables so the Compose runtime can call it again during
 * recomposition: a video menu, a rounded button or a video thumbnail box. Each constructor fixes
 * the variant and spreads its arguments over the shared first, second, third and text slots.
 * invoke casts them back by variant and calls the matching composable with the stored changed and
 * defaults masks.
 */
package zentalio.consumer.common.media.video.pieces.dialog;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import zentalio.consumer.common.network.sdui.ScreenWidgetImageLayout;
import zentalio.consumer.common.ui.compose.RoundButtonStyle;
import zentalio.consumer.common.ui.compose.RoundedButtonKt;
import zentalio.consumer.sdui.widget.video.compose.VideoThumbnailBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recompose callback shared by three composables; $variant selects which one is re-invoked.
public final class ComposableCallLambda implements Function2 {
    /**
     * Set only by the constructors: 0 for the video menu, 1 for the rounded button, 2 for the
     * thumbnail box.
     */
    public final int $variant;
    /**
     * The Object slots hold different types per variant, and the casts in invoke depend on the
     * constructor that filled them. For example, the button variant stores its Modifier in first
     * and its click callback in second.
     */
    public final Object first;
    public final String text;
    public final Object second;
    public final Object third;
    /**
     * changed and defaults are the masks from the original composable call, and they are replayed
     * on every re-invocation.
     */
    public final int changed;
    public final int defaults;

    public ComposableCallLambda(Uri first, String text, ScreenWidgetImageLayout second, Function0 third, int changed, int defaults) {
        this.$variant = 2;
        this.first = first;
        this.text = text;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposableCallLambda(String text, Modifier first, Function0 second, RoundButtonStyle third, int changed, int defaults) {
        this.$variant = 1;
        this.text = text;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposableCallLambda(VideoMenuEvents first, List second, String text, MenuPosition third, int changed, int defaults) {
        this.$variant = 0;
        this.first = first;
        this.second = second;
        this.text = text;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    public void invoke(Composer composer, int ignoredFlags) {
        int $changed;
        switch (this.$variant) {
            case 0:
                VideoMenuEvents videoMenuEvent = (VideoMenuEvents) this.first;
                List userImageUrls = (List) this.second;
                String displayUserQuestion = this.text;
                MenuPosition currentMenuPosition = (MenuPosition) this.third;
                // ORing in 1 sets the low bit of the change mask, which the runtime reads as a
                // forced call, before updateChangedFlags adjusts the mask for the restarted call.
                $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CustomVideoMenuKt.CustomVideoMenu(videoMenuEvent, userImageUrls, displayUserQuestion, currentMenuPosition, composer, $changed, this.defaults);
                break;
            case 1:
                String label = this.text;
                Modifier modifier = (Modifier) this.first;
                Function0 onClick = (Function0) this.second;
                RoundButtonStyle style = (RoundButtonStyle) this.third;
                $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RoundedButtonKt.RoundedButton(label, modifier, onClick, style, composer, $changed, this.defaults);
                break;
            // Reached by variant 2 and by any other value, so the thumbnail box is the fallback.
            default:
                Uri thumbnailUri = (Uri) this.first;
                String totalTime = this.text;
                ScreenWidgetImageLayout imageLayout = (ScreenWidgetImageLayout) this.second;
                Function0 onPlayVideo = (Function0) this.third;
                $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VideoThumbnailBoxKt.VideoThumbnailBox(thumbnailUri, totalTime, imageLayout, onPlayVideo, composer, $changed, this.defaults);
                break;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 must be an Integer; it is unboxed, but the int overload uses the stored changed mask
        // instead. Unit is returned because Function2 needs an object result.
        invoke((Composer) p1, ((Integer) p2).intValue());
        return Unit.INSTANCE;
    }
}
