/*
 * Composable callback that stores five arguments and a changed mask. On invoke it casts them to
 * the types its kind expects and calls one composable: the comment footer input, the resources
 * frame, the main frame, the comment options button, or the full-screen video orientation dialog
 * for any other kind. Every call passes the stored mask with bit 0 set, so the composable is
 * forced to run again. The slot types depend on the kind, so a kind that does not match the stored
 * objects fails with a ClassCastException inside invoke.
 */
package zentalio.consumer.comments.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.fragment.app.FragmentManager;

import zentalio.consumer.common.media.video.MediaVideoScreenEvents;
import zentalio.consumer.common.media.video.pieces.MediaVideoSource;
import zentalio.consumer.common.ui.compose.orientation.Orientation;
import zentalio.consumer.community.CommunityScreenArgs;
import zentalio.consumer.library.LibraryScreenArgs;
import zentalio.consumer.library.coaching.resources.ResourcesViewModel;
import zentalio.consumer.library.coaching.resources.domain.ProgressDomain;
import zentalio.consumer.library.coaching.resources.domain.ResourcesDomain;
import zentalio.consumer.library.coaching.resources.domain.SnackBarDomain;
import zentalio.consumer.library.coaching.resources.main.ResourcesClickActions;
import zentalio.consumer.library.coaching.resources.main.ResourcesFrameKt;
import zentalio.consumer.main.MainEvents;
import zentalio.consumer.main.compose.MainFrameKt;
import zentalio.consumer.main.domain.MainDomain;
import zentalio.consumer.nativecommunity.common.PostEvents;
import zentalio.consumer.nativecommunity.feed.domain.Comment;
import zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomain;
import zentalio.consumer.nativecommunity.postdetails.PostDetailsEvents;
import zentalio.consumer.nativecommunity.postdetails.compose.CommentOptionsButtonKt;
import zentalio.consumer.sdui.home.HomeScreenArgs;
import zentalio.consumer.sdui.widget.video.compose.VideoFullScreenDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Renders one of several five-argument composables, chosen by kind
public final class ScreenContentRouter implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int flags;
    public final int kind;

    /**
     * Stores arguments in slot order, which matches the call order for kinds 0, 1, 2 and the
     * default branch. Kind 3 expects its Modifier in fifth and its two event objects in third and
     * fourth, so this constructor suits kind 3 only if the caller passes them in that order.
     */
    public ScreenContentRouter(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.flags = i;
    }

    /**
     * Always sets kind 3 and places each typed argument where the kind 3 branch reads it: the
     * Modifier in fifth, post details events in third and post events in fourth.
     */
    public ScreenContentRouter(Comment comment, LoggedInUserDomain loggedInUserDomain, Modifier modifier, PostDetailsEvents postDetailsEvents, PostEvents postEvents, int i) {
        this.kind = 3;
        this.first = comment;
        this.second = loggedInUserDomain;
        this.fifth = modifier;
        this.third = postDetailsEvents;
        this.fourth = postEvents;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                FocusRequester requester = (FocusRequester) this.first;
                String tag = (String) this.second;
                String userId = (String) this.third;
                Function1 sendCommentClick = (Function1) this.fourth;
                Modifier modifier = (Modifier) this.fifth;
                num.getClass();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The second and third slots are both read as String, so two arguments swapped
                // between them pass the casts and reach CommentFooterInput in the wrong places.
                CommentFooterKt.CommentFooterInput(requester, tag, userId, sendCommentClick, modifier, composer, a);
                return Unit.INSTANCE;
            case 1:
                ResourcesDomain resourcesDomain = (ResourcesDomain) this.first;
                ResourcesClickActions resourcesClickActions = (ResourcesClickActions) this.second;
                // No check runs on the Integer here; as in every branch, only the stored flags
                // build the mask.
                ResourcesFrameKt.ResourcesFrame(resourcesDomain, resourcesClickActions, (ResourcesViewModel.BottomSheet) this.third, (ProgressDomain) this.fourth, (SnackBarDomain) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                MainDomain mainDomain = (MainDomain) this.first;
                HomeScreenArgs homeScreenArgs = (HomeScreenArgs) this.second;
                LibraryScreenArgs libraryScreenArgs = (LibraryScreenArgs) this.third;
                CommunityScreenArgs communityScreenArgs = (CommunityScreenArgs) this.fourth;
                MainEvents mainEvents = (MainEvents) this.fifth;
                num.intValue();
                int a3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MainFrameKt.MainFrame(mainDomain, homeScreenArgs, libraryScreenArgs, communityScreenArgs, mainEvents, composer, a3);
                return Unit.INSTANCE;
            case 3:
                Comment comment = (Comment) this.first;
                LoggedInUserDomain loggedInUserDomain = (LoggedInUserDomain) this.second;
                // The Modifier comes from the fifth slot but is passed third, giving the call
                // order comment, user, modifier, post details events, post events.
                Modifier modifier2 = (Modifier) this.fifth;
                PostDetailsEvents postDetailsEvents = (PostDetailsEvents) this.third;
                PostEvents postEvents = (PostEvents) this.fourth;
                num.intValue();
                int a4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CommentOptionsButtonKt.CommentOptionsButton(comment, loggedInUserDomain, modifier2, postDetailsEvents, postEvents, composer, a4);
                return Unit.INSTANCE;
            default:
                FragmentManager supportFragmentManager = (FragmentManager) this.first;
                MediaVideoSource mediaVideoSource = (MediaVideoSource) this.second;
                Orientation orientation = (Orientation) this.third;
                MediaVideoScreenEvents events = (MediaVideoScreenEvents) this.fourth;
                Function0 continuePlaying = (Function0) this.fifth;
                num.intValue();
                int a5 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Reached by kind 4 or any value other than 0 to 3. It needs a FragmentManager in
                // the first slot, and the last slot is passed on as a no-argument callback.
                VideoFullScreenDialogKt.showOrientationDialog(supportFragmentManager, mediaVideoSource, orientation, events, continuePlaying, composer, a5);
                return Unit.INSTANCE;
        }
    }
}
