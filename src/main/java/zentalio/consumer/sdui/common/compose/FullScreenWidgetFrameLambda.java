/*
 * Function2 callback that re-runs the FullScreenWidgetFrame composable with the screen data, ref,
 * id, cookie and user-agent use cases and shared preferences captured at construction. The
 * Composer arrives as the first invoke argument, and the second argument is not read. Unlike most
 * callbacks here, it keeps the caller's changed flags and derives the forwarded flags from them.
 */
package zentalio.consumer.sdui.common.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.common.cookies.CookiesUseCase;
import zentalio.consumer.common.persistence.MySharedPreferences;
import zentalio.consumer.customscreen.domain.CustomScreenDomain;
import zentalio.consumer.mywebview.domain.SanitizeUserAgentUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FullScreenWidgetFrameLambda implements Function2 {
    public final CustomScreenDomain customScreenDomain;
    public final Ref ref;
    /**
     * A boxed Long, so a null id is passed on to FullScreenWidgetFrame unchanged.
     */
    public final Long id;
    public final CookiesUseCase cookiesUseCase;
    public final SanitizeUserAgentUseCase sanitizeUserAgentUseCase;
    public final MySharedPreferences mySharedPreferences;
    /**
     * The caller's changed bit mask, kept so that invoke can build on it instead of on a constant.
     */
    public final int changed;

    public FullScreenWidgetFrameLambda(CustomScreenDomain customScreenDomain, Ref ref, Long id, CookiesUseCase cookiesUseCase, SanitizeUserAgentUseCase sanitizeUserAgentUseCase, MySharedPreferences mySharedPreferences, int changed) {
        this.customScreenDomain = customScreenDomain;
        this.ref = ref;
        this.id = id;
        this.cookiesUseCase = cookiesUseCase;
        this.sanitizeUserAgentUseCase = sanitizeUserAgentUseCase;
        this.mySharedPreferences = mySharedPreferences;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        CustomScreenDomain customScreenDomain = this.customScreenDomain;
        Ref ref = this.ref;
        Long id = this.id;
        CookiesUseCase cookiesUseCase = this.cookiesUseCase;
        SanitizeUserAgentUseCase sanitizeUserAgentUseCase = this.sanitizeUserAgentUseCase;
        MySharedPreferences mySharedPreferences = this.mySharedPreferences;
        // Bit 1 is ORed into the stored flags before updateChangedFlags; for example a stored 6
        // becomes 7, and a stored 7 stays 7.
        FullScreenWidgetFrameKt.FullScreenWidgetFrame(customScreenDomain, ref, id, cookiesUseCase, sanitizeUserAgentUseCase, mySharedPreferences, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
