/*
 * Captures every argument of the Comment composable so that Compose can call it again when its
 * scope recomposes. invoke receives the Composer, recomputes the changed mask and passes every
 * other value through unchanged.
 */
package zentalio.consumer.nativecommunity.postdetails.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import zentalio.consumer.nativecommunity.common.PostEvents;
import zentalio.consumer.nativecommunity.feed.domain.Comment;
import zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomain;
import zentalio.consumer.nativecommunity.postdetails.PostDetailsEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes the Comment composable with the captured arguments. */
public final class CommentLambda implements Function2 {
    public final Comment comment;
    public final LoggedInUserDomain loggedInUser;
    public final PostDetailsEvents postDetailsEvents;
    public final PostEvents postEvents;
    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Passed straight to Comment as its last lambda parameter; this class never invokes it.
     */
    public final Function0 callback;
    public final int changed;
    /**
     * Default-argument mask, passed through as is so that the same parameters fall back to their
     * defaults on every rerun.
     */
    public final int defaults;

    public CommentLambda(Comment comment, LoggedInUserDomain loggedInUserDomain, PostDetailsEvents postDetailsEvents, PostEvents postEvents, Modifier modifier, boolean firstFlag, boolean secondFlag, Function0 callback, int changed, int defaults) {
        this.comment = comment;
        this.loggedInUser = loggedInUserDomain;
        this.postDetailsEvents = postDetailsEvents;
        this.postEvents = postEvents;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting the lowest bit forces this rerun instead of letting it be skipped; for example,
        // changed 6 becomes 7 before updateChangedFlags adjusts it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second invoke argument is ignored; only the Composer is needed.
        CommentKt.Comment(this.comment, this.loggedInUser, this.postDetailsEvents, this.postEvents, this.modifier, this.firstFlag, this.secondFlag, this.callback, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
