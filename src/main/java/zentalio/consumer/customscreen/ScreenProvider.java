/*
 * Fetches one of the four dependencies held by HomeScreenArgs when invoked, with kind choosing
 * which: the activity, the screen navigation, the media casting feature or the screen intent. Each
 * call runs the matching provider again and casts its result, so nothing is kept here between
 * calls.
 */
package zentalio.consumer.customscreen;

import androidx.appcompat.app.AppCompatActivity;

import zentalio.consumer.common.media.video.pieces.MediaFeatureCasting;
import zentalio.consumer.common.nav.ScreenIntent;
import zentalio.consumer.common.nav.ScreenNavigation;
import zentalio.consumer.sdui.home.HomeScreenArgs;

import kotlin.jvm.functions.Function0;

public final class ScreenProvider implements Function0 {
    public final HomeScreenArgs args;
    public final int kind;

    public ScreenProvider(HomeScreenArgs homeScreenArgs, int i) {
        this.kind = i;
        this.args = homeScreenArgs;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 10 cycle through the four providers by kind modulo 4, so 6 gives remainder 2
        // and returns the casting provider. Kind 11 and any other value, negatives included, fall
        // to the default and return the screen intent.
        switch (this.kind) {
            case 0:
                // Each cast is checked at runtime: a result of another type throws
                // ClassCastException, while null passes through unchanged.
                return (AppCompatActivity) this.args.activityProvider.invoke();
            case 1:
                return (ScreenNavigation) this.args.screenNavigationProvider.invoke();
            case 2:
                return (MediaFeatureCasting) this.args.mediaFeatureCastingProvider.invoke();
            case 3:
                return (ScreenIntent) this.args.screenIntentProvider.invoke();
            case 4:
                return (AppCompatActivity) this.args.activityProvider.invoke();
            case 5:
                return (ScreenNavigation) this.args.screenNavigationProvider.invoke();
            case 6:
                return (MediaFeatureCasting) this.args.mediaFeatureCastingProvider.invoke();
            case 7:
                return (ScreenIntent) this.args.screenIntentProvider.invoke();
            case 8:
                return (AppCompatActivity) this.args.activityProvider.invoke();
            case 9:
                return (ScreenNavigation) this.args.screenNavigationProvider.invoke();
            case 10:
                return (MediaFeatureCasting) this.args.mediaFeatureCastingProvider.invoke();
            default:
                return (ScreenIntent) this.args.screenIntentProvider.invoke();
        }
    }
}
