/*
 * Holds every argument of one CustomScreen call so Compose can rerun it as a restart lambda given
 * a Composer and an integer. On invoke the integer is cast and discarded, and the changed flags
 * passed on are always updateChangedFlags(1), never derived from stored state. The captured values
 * reach CustomScreen in the same order on every rerun, so a restart redraws exactly the screen the
 * lambda was built for.
 */
package zentalio.consumer.customscreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.common.cookies.CookiesUseCase;
import zentalio.consumer.common.persistence.MySharedPreferences;
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel;
import zentalio.consumer.mywebview.domain.SanitizeUserAgentUseCase;
import zentalio.consumer.sdui.home.HomeScreenArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomScreenComposable implements Function2 {
    public final HomeScreenArgs args;
    public final CookiesUseCase cookies;
    public final int kind;
    public final SanitizeUserAgentUseCase userAgentSanitizer;
    public final String title;
    public final int variant;
    public final long timestamp;
    public final String subtitle;
    public final MySharedPreferences preferences;
    public final ToolbarViewModel toolbarViewModel;

    /**
     * The last two integers are stored out of order: i3 becomes kind, which picks the switch
     * branch, and i2 becomes variant.
     */
    public CustomScreenComposable(long j, String str, String str2, HomeScreenArgs homeScreenArgs, ToolbarViewModel toolbarViewModel,
            CookiesUseCase cookiesUseCase, SanitizeUserAgentUseCase sanitizeUserAgentUseCase,
            MySharedPreferences mySharedPreferences, int i, int i2, int i3) {
        this.kind = i3;
        this.timestamp = j;
        this.title = str;
        this.subtitle = str2;
        this.args = homeScreenArgs;
        this.toolbarViewModel = toolbarViewModel;
        this.cookies = cookiesUseCase;
        this.userAgentSanitizer = sanitizeUserAgentUseCase;
        this.preferences = mySharedPreferences;
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // A fixed input of 1 means CustomScreen gets the same flag value on every restart,
                // whatever flags the caller had.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);

                // Variant goes after the Composer and the flags as CustomScreen's last argument,
                // so it is not part of the flag bits.
                CustomScreenKt.CustomScreen(this.timestamp, this.title, this.subtitle, this.args, this.toolbarViewModel,
                        this.cookies, this.userAgentSanitizer, this.preferences, composer, updatedChanged, this.variant);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(1);

                CustomScreenKt.CustomScreen(this.timestamp, this.title, this.subtitle, this.args, this.toolbarViewModel,
                        this.cookies, this.userAgentSanitizer, this.preferences, composer2, updatedChanged2, this.variant);
                return Unit.INSTANCE;
        }
    }
}
