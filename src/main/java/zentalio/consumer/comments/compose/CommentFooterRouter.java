/*
 * Composable callback that stores four arguments and a changed mask. On invoke it casts them back
 * to the types its kind expects and calls one composable: the comment footer, the audio visualizer
 * frame, the lesson media header, the post options button, or reaction metrics for any other kind.
 * Each slot's type depends on the kind, so a kind that does not match the stored objects fails
 * with a ClassCastException inside invoke.
 */
package zentalio.consumer.comments.compose;

import android.app.PendingIntent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import zentalio.consumer.comments.domain.CommentInfo;
import zentalio.consumer.common.media.audio.AudioVisualizerFrameEvents;
import zentalio.consumer.common.media.audio.AudioVisualizerFrameKt;
import zentalio.consumer.common.media.audio.domain.AudioInfo;
import zentalio.consumer.common.media.audio.service.AudioServiceManager;
import zentalio.consumer.lessondetails.LessonEvents;
import zentalio.consumer.lessondetails.compose.LessonDetailsMediaHeaderKt;
import zentalio.consumer.lessondetails.domain.LessonDetailsDomain;
import zentalio.consumer.nativecommunity.common.PostEvents;
import zentalio.consumer.nativecommunity.feed.compose.PostOptionsButtonKt;
import zentalio.consumer.nativecommunity.feed.compose.ReactionMetricsKt;
import zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomain;
import zentalio.consumer.nativecommunity.feed.domain.Post;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Renders one of several four-argument composables, chosen by kind
public final class CommentFooterRouter implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;
    public final Object fourth;
    public final int kind;

    /**
     * Stores arguments in slot order, with a Modifier in third. This fits kind 3 and the default
     * branch, whose calls read first, second, third and fourth in that order.
     */
    public CommentFooterRouter(Object obj, Object obj2, Modifier modifier, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = modifier;
        this.fourth = obj3;
        this.flags = i;
    }

    /**
     * Swaps the middle pair: the second argument goes to third and the third argument to second.
     * Kinds 0 to 2 read their call's second parameter from third, so passing (requester, modifier,
     * info, events) here gives the footer call exactly that order.
     */
    public CommentFooterRouter(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj3;
        this.third = obj2;
        this.fourth = obj4;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.kind) {
            case 0:
                FocusRequester requester = (FocusRequester) this.first;
                Modifier modifier = (Modifier) this.third;
                CommentInfo info = (CommentInfo) this.second;
                CommentsEvents events = (CommentsEvents) this.fourth;
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The mask is the stored flags with bit 0 set, which forces the composable to run
                // again rather than skip.
                CommentFooterKt.CommentFooter(requester, modifier, info, events, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 1:
                AudioInfo audioInfo = (AudioInfo) this.first;
                Modifier modifier2 = (Modifier) this.third;
                AudioServiceManager audioServiceManager = (AudioServiceManager) this.second;
                AudioVisualizerFrameEvents audioVisualizerFrameEvents = (AudioVisualizerFrameEvents) this.fourth;
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Only this call takes a trailing default mask; 0 means every parameter is passed
                // explicitly and none falls back to its default.
                AudioVisualizerFrameKt.AudioVisualizerFrame(audioInfo, modifier2, audioServiceManager, audioVisualizerFrameEvents, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
                break;
            case 2:
                LessonDetailsDomain lessonDetailsDomain = (LessonDetailsDomain) this.first;
                // Kind 2 reads a PendingIntent from third, which the first constructor's Modifier
                // parameter cannot carry, so non-null values here come through the second
                // constructor.
                PendingIntent pendingIntent = (PendingIntent) this.third;
                AudioServiceManager audioServiceManager2 = (AudioServiceManager) this.second;
                LessonEvents lessonEvents = (LessonEvents) this.fourth;
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                LessonDetailsMediaHeaderKt.LessonDetailsMediaHeader(lessonDetailsDomain, pendingIntent, audioServiceManager2, lessonEvents, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 3:
                // Kind 3 reads all four slots straight through, so the first constructor's
                // argument order is the call's order.
                Post post = (Post) this.first;
                LoggedInUserDomain loggedInUserDomain = (LoggedInUserDomain) this.second;
                Modifier modifier3 = (Modifier) this.third;
                PostEvents postEvents = (PostEvents) this.fourth;
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PostOptionsButtonKt.PostOptionsButton(post, loggedInUserDomain, modifier3, postEvents, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                List reactionMetrics = (List) this.first;
                String postId = (String) this.second;
                Modifier modifier4 = (Modifier) this.third;
                Function0 reactionDialog = (Function0) this.fourth;
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ReactionMetricsKt.ReactionMetrics(reactionMetrics, postId, modifier4, reactionDialog, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
