/*
 * Holds four untyped argument slots, a boolean and two flag values, and on invoke calls
 * WebViewFrame, FeedPostKt.PostCard or UserBadgeRow with them. Each branch casts the slots back to
 * the types it expects, so the slot contents must match the chosen variant. The first constructor
 * takes the variant directly. The second builds the user badge case from typed parameters.
 */
package zentalio.consumer.common.ui.compose.web;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import zentalio.consumer.nativecommunity.common.PostEvents;
import zentalio.consumer.nativecommunity.feed.FeedEvents;
import zentalio.consumer.nativecommunity.feed.compose.FeedPostKt;
import zentalio.consumer.nativecommunity.feed.compose.UserBadgeRowKt;
import zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomain;
import zentalio.consumer.nativecommunity.feed.domain.Post;
import zentalio.consumer.nativecommunity.feed.domain.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSwitchLambda implements Function2 {
    /**
     * What first to fourth hold depends on variant; first is the string for the web view frame and
     * the badge row, but the Post for a feed post.
     */
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int defaults;
    // 0: web view frame, 1: feed post, otherwise: user badge row.
    public final int variant;

    public ComposableSwitchLambda(Object first, Object second, boolean enabled, Object third, Object fourth, int changed, int defaults, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets variant to 2 and stores user in third, text in first, modifier in second and count in
     * fourth. These are exactly the slots the default branch reads, so callers pass typed values
     * and the later casts line up.
     */
    public ComposableSwitchLambda(User user, String text, boolean enabled, Modifier modifier, Integer count, int changed, int defaults) {
        this.variant = 2;
        this.third = user;
        this.first = text;
        this.enabled = enabled;
        this.second = modifier;
        this.fourth = count;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // A mismatch between variant and slot types fails here with ClassCastException rather than
        // at construction. Null slots pass the casts and reach the composable.
        switch (variant) {
            case 0:
                WebViewFrameKt.WebViewFrame((String) first, (Modifier) second, enabled, (Function0) third, (Function0) fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                break;
            case 1:
                FeedPostKt.PostCard((Post) first, (LoggedInUserDomain) second, enabled, (FeedEvents) third, (PostEvents) fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                break;
            default:
                UserBadgeRowKt.UserBadgeRow((User) third, (String) first, enabled, (Modifier) second, (Integer) fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
