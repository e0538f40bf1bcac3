/*
 * Holds the arguments of CommentOptionsDropdownMenu, including whether it is expanded and two
 * action callbacks, so that Compose can rerun the menu with the same values when its scope
 * recomposes. invoke takes the Composer, ignores its second argument and returns Unit.
 */
package zentalio.consumer.nativecommunity.postdetails.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.nativecommunity.common.PostEvents;
import zentalio.consumer.nativecommunity.feed.domain.Comment;
import zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomain;
import zentalio.consumer.nativecommunity.postdetails.PostDetailsEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes the CommentOptionsDropdownMenu composable with the captured arguments. */
public final class CommentOptionsDropdownMenuLambda implements Function2 {
    public final Comment comment;
    public final LoggedInUserDomain loggedInUser;
    /**
     * Final and fixed when the object is built, so a rerun from this object shows the menu as
     * expanded or collapsed exactly as it was then.
     */
    public final boolean expanded;
    public final PostDetailsEvents postDetailsEvents;
    public final PostEvents postEvents;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * Changed mask of the original call; unlike CommentLambda there is no default mask, so every
     * parameter is passed explicitly.
     */
    public final int changed;

    public CommentOptionsDropdownMenuLambda(Comment comment, LoggedInUserDomain loggedInUserDomain, boolean expanded, PostDetailsEvents postDetailsEvents, PostEvents postEvents, Function0 firstAction, Function0 secondAction, int changed) {
        this.comment = comment;
        this.loggedInUser = loggedInUserDomain;
        this.expanded = expanded;
        this.postDetailsEvents = postDetailsEvents;
        this.postEvents = postEvents;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORs in the lowest bit so that this rerun is forced rather than skipped; for example, a
        // mask of 0 becomes 1.
        CommentOptionsDropdownMenuKt.CommentOptionsDropdownMenu(this.comment, this.loggedInUser, this.expanded, this.postDetailsEvents, this.postEvents, this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
