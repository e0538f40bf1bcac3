/*
 * Restarts one PostOptionsDropdownMenu call with the post, user, edit permission, PostEvents and
 * six action callbacks it captured. invoke takes the Composer from its first argument and ignores
 * the second.
 */
package zentalio.consumer.nativecommunity.feed.compose;

import zentalio.consumer.nativecommunity.common.PostEvents;

import kotlin.Unit;

public final class PostOptionsDropdownComposable implements kotlin.jvm.functions.Function2 {
    public final zentalio.consumer.nativecommunity.feed.domain.Post $post;
    public final zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomain $user;
    public final boolean $canEdit;
    public final PostEvents $postEvents;
    public final kotlin.jvm.functions.Function0 $onPin;
    public final kotlin.jvm.functions.Function0 $onUnpin;
    public final kotlin.jvm.functions.Function0 $onEdit;
    public final kotlin.jvm.functions.Function0 $onDelete;
    public final kotlin.jvm.functions.Function0 $onShare;
    public final kotlin.jvm.functions.Function0 $onReport;
    public final int $$changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The captured flags are reused with the low bit set, so the restarted menu is not
        // skipped.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        // The six callbacks are forwarded in constructor order: pin, unpin, edit, delete, share,
        // report. Reordering them would bind the actions to the wrong menu entries.
        PostOptionsDropdownMenuKt.PostOptionsDropdownMenu($post, $user, $canEdit, $postEvents, $onPin, $onUnpin, $onEdit, $onDelete, $onShare, $onReport, composer, changedFlags);
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public PostOptionsDropdownComposable(zentalio.consumer.nativecommunity.feed.domain.Post post, zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomain loggedInUserDomain, boolean z, PostEvents postEvents, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function0 function05, kotlin.jvm.functions.Function0 function06, int $changed) {
        $post = post;
        $user = loggedInUserDomain;
        $canEdit = z;
        $postEvents = postEvents;
        $onPin = function0;
        $onUnpin = function02;
        $onEdit = function03;
        $onDelete = function04;
        $onShare = function05;
        $onReport = function06;
        $$changed = $changed;
    }
}
