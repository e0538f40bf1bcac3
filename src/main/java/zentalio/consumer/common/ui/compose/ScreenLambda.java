/*
 * Runs one of thirteen branches on each invoke, chosen by the kind fixed at construction, using
 * the data also captured then. Eleven branches cast data to a domain object and the first argument
 * to a Composer, unbox the second argument without using it, and call a composable with a fixed
 * changed-flags value. One branch forwards a Float to the seek callback of AudioEvents. Another
 * writes an Orientation into a MutableState from two Integers. The instance holds no other state,
 * so the same object can be invoked repeatedly with the same captured data.
 */
package zentalio.consumer.common.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import zentalio.consumer.coursedetails.domain.Progress;
import zentalio.consumer.common.media.audio.pieces.AudioEvents;
import zentalio.consumer.common.site.repo.domain.SiteInfo;
import zentalio.consumer.common.ui.compose.orientation.Orientation;
import zentalio.consumer.common.ui.toolbar.ToolbarView;
import zentalio.consumer.coursedetails.compose.CourseDetailsRowKt;
import zentalio.consumer.library.podcasts.details.PodcastDetailsEvents;
import zentalio.consumer.library.podcasts.details.compose.PodcastDetailsDescriptionKt;
import zentalio.consumer.nativecommunity.composer.compose.ComposerHeaderKt;
import zentalio.consumer.nativecommunity.feed.domain.Post;
import zentalio.consumer.navdrawer.domain.NavDrawerDomainItem;
import zentalio.consumer.navdrawer.ui.NavDrawerContentKt;
import zentalio.consumer.onboarding.welcome.consumer.compose.WelcomePageContentKt;
import zentalio.consumer.onboarding.welcome.consumer.domain.WelcomePage;
import zentalio.consumer.rich_text.KJDemoScreenKt;
import zentalio.consumer.sdui.widget.text.TextWidgetKt;
import zentalio.consumer.sdui.widget.text.domain.TextWidgetDomain;
import zentalio.consumer.sdui.widget.video.compose.HalfHeightLayoutKt;
import zentalio.consumer.settings.emailsettings.compose.EmailSettingsFrameKt;
import zentalio.consumer.settings.emailsettings.compose.EmailSettingsRowKt;
import zentalio.consumer.settings.emailsettings.domain.EmailSettingsDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind selects one of several two-argument callbacks. data must have the type the chosen case casts
 * it to, otherwise ClassCastException.
 */
public final class ScreenLambda implements Function2 {

    // selects which composable or callback this lambda runs
    public final int kind;
    /**
     * Final and set once; its required type depends on kind. For example, kind 3 needs a Progress,
     * kind 9 a MutableState and kind 10 a ComposableLambdaImpl.
     */
    public final Object data;

    /**
     * The first argument is ignored. Both constructors store the same two fields.
     */
    public ScreenLambda(int ignored, int kind, Object data) {
        super();
        this.kind = kind;
        this.data = data;
    }

    /**
     * Takes data first and kind second, the reverse order of the three-argument form, so swapping
     * them at a call site would not compile only if data is not an int.
     */
    public ScreenLambda(Object data, int kind) {
        super();
        this.kind = kind;
        this.data = data;
    }

    /**
     * In the composable branches the second argument must be a non-null Integer: it is unboxed, so
     * null throws NullPointerException, yet its value never reaches the call.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        int index = this.kind;
        switch (index) {
            case 0: {
                PodcastDetailsEvents events = (PodcastDetailsEvents) this.data;
                Composer composer = (Composer) o1;
                int flags = 1;
                ((Integer) o2).intValue();
                // flags | 6 gives 7, so this case passes 7 while most cases pass 1.
                PodcastDetailsDescriptionKt.PodcastDetailsDescription(events, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 6));
                break;
            }
            case 1: {
                AudioEvents events = (AudioEvents) this.data;
                Float value = (Float) o1;
                // The unboxed value is discarded, but a null first argument throws
                // NullPointerException here, before the Boolean is read.
                value.floatValue();
                // The seek is forwarded only when the second argument is true. Values arriving
                // with false are dropped.
                boolean changeFinished = ((Boolean) o2).booleanValue();
                if (changeFinished) {
                    // The boxed Float is handed to the callback as is, not the unboxed float.
                    events.getSeekAudioProgress().invoke(value);
                }
                break;
            }
            case 2: {
            // Needs a ToolbarView as data; the toolbar host receives the same instance each time
            // this lambda runs.
            ToolbarView view = (ToolbarView) this.data;
            Composer composer = (Composer) o1;
            ((Integer) o2).intValue();
            // Cases pass fixed flags: 1 for most, 7 for case 7 and 49 for case 10.
            ToolbarContentScreenKt.toolbarHost(view, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            break;
        }
        case 3: {
            Progress progress = (Progress) this.data;
            Composer composer = (Composer) o1;
            ((Integer) o2).intValue();
            // Progress is forwarded as captured, so any update to it must come through a new
            // ScreenLambda or a mutable Progress.
            CourseDetailsRowKt.CourseDetailsProgress(progress, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            break;
        }
        case 4: {
            Post post = (Post) this.data;
            Composer composer = (Composer) o1;
            ((Integer) o2).intValue();
            // The Post captured at construction is passed unchanged on every invoke.
            ComposerHeaderKt.ComposerHeader(post, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            break;
        }
        case 5: {
            NavDrawerDomainItem navDrawerDomainItem = (NavDrawerDomainItem) this.data;
            Composer composer = (Composer) o1;
            ((Integer) o2).intValue();
            NavDrawerContentKt.NavDrawerHeader(navDrawerDomainItem, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            break;
        }
        case 6: {
            WelcomePage welcomePage = (WelcomePage) this.data;
            Composer composer = (Composer) o1;
            ((Integer) o2).intValue();
            WelcomePageContentKt.WelcomePageContent(welcomePage, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            break;
        }
        case 7: {
            Function0 function0 = (Function0) this.data;
            Composer composer = (Composer) o1;
            ((Integer) o2).intValue();
            // The Function0 held in data is only passed along to the screen; this class never
            // invokes it.
            KJDemoScreenKt.KJDemoBasicScreen(function0, composer, RecomposeScopeImplKt.updateChangedFlags(7));
            break;
        }
        case 8: {
            TextWidgetDomain textWidgetDomain = (TextWidgetDomain) this.data;
            Composer composer = (Composer) o1;
            ((Integer) o2).intValue();
            TextWidgetKt.TextWidget(textWidgetDomain, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            break;
        }
        // A first value greater than the second gives LANDSCAPE; equal values give PORTRAIT.
        // Example: (1920, 1080) gives LANDSCAPE and (1080, 1080) gives PORTRAIT.
        case 9: {
            ((MutableState) this.data).setValue(((Integer) o1).intValue() > ((Integer) o2).intValue() ? Orientation.LANDSCAPE : Orientation.PORTRAIT);
            break;
        }
        case 10: {
            // The data must be exactly a ComposableLambdaImpl; any other Function2 fails this cast
            // even though the call below takes a Function2.
            ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.data;
            Composer composer = (Composer) o1;
            ((Integer) o2).intValue();
            // The cast back to Function2 lets HalfHeightLayout receive the composable lambda as
            // its content argument.
            HalfHeightLayoutKt.HalfHeightLayout((Function2) composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(49));
            break;
        }
        case 11: {
            // Kind 11 and the default branch both render email settings pieces, but with different
            // data types: EmailSettingsDomain here, SiteInfo in the default.
            EmailSettingsDomain emailSettingsDomain = (EmailSettingsDomain) this.data;
            Composer composer = (Composer) o1;
            ((Integer) o2).intValue();
            EmailSettingsFrameKt.EmailSettingsFrame(emailSettingsDomain, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            break;
        }
        // Any kind outside 0 to 11 lands here and expects data to be a SiteInfo.
        default: {
            SiteInfo siteInfo = (SiteInfo) this.data;
            Composer composer = (Composer) o1;
            ((Integer) o2).intValue();
            // Each branch ends in break, so only one composable runs per invoke before Unit is
            // returned.
            EmailSettingsRowKt.EmailSettingsRow(siteInfo, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            break;
        }
    }
        // Every case returns Unit, including the case that only writes state.
        return Unit.INSTANCE;
    }
}
