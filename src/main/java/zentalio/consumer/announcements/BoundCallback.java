/*
 * Packs many small UI actions into one zero-argument function object. A constructor records an
 * opcode plus two captured objects, and invoke switches on the opcode, casts both objects to the
 * types that branch expects, and forwards them to an event callback, a state holder or a helper
 * function. Callers must pair each opcode with objects of the matching types, because a mismatch
 * shows up only as a ClassCastException when invoke runs. Several branches read a MutableState
 * inside invoke, so they act on the value the state holds when the callback fires, not the value
 * it held at construction.
 */
package zentalio.consumer.announcements;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import java.util.List;

import zentalio.consumer.announcements.domain.ProductAnnouncementDomain;
import zentalio.consumer.comments.compose.CommentsEvents;
import zentalio.consumer.comments.domain.CommentInfo;
import zentalio.consumer.common.domain.LaunchAnnouncementDomain;
import zentalio.consumer.common.nav.ScreenNavigation;
import zentalio.consumer.favorites.FavoritesEvents;
import zentalio.consumer.favorites.domain.FavoriteLessonDomain;
import zentalio.consumer.library.coaching.agenda.AgendaViewModel;
import zentalio.consumer.library.coaching.agenda.ui.AgendaScreenKt;
import zentalio.consumer.library.coaching.common.domain.CoachingSession;
import zentalio.consumer.library.courses.compose.CoursesProductsGridKt;
import zentalio.consumer.library.courses.compose.LaunchAnnouncementFrameKt;
import zentalio.consumer.library.podcasts.PodcastsEvents;
import zentalio.consumer.library.podcasts.compose.PodcastSummaryCardKt;
import zentalio.consumer.library.podcasts.domain.PodcastDomain;
import zentalio.consumer.main.compose.BottomNavItem;
import zentalio.consumer.moduledetails.ModuleDetailsEvents;
import zentalio.consumer.moduledetails.domain.ModuleDetailsDomain;
import zentalio.consumer.moduledetails.domain.ModuleDetailsLessonDomain;
import zentalio.consumer.nativecommunity.feed.FeedEvents;
import zentalio.consumer.nativecommunity.feed.domain.File;
import zentalio.consumer.nativecommunity.feed.domain.Post;
import zentalio.consumer.navdrawer.domain.NavDrawerDomainItem;
import zentalio.consumer.onboarding.entercode.EnterCodeEvents;
import zentalio.consumer.sdui.widget.button.ButtonWidgetActionEvents;
import zentalio.consumer.sdui.widget.button.domain.ButtonWidgetDomain;
import zentalio.consumer.search.SearchEvents;
import zentalio.consumer.search.domain.SearchLessonDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared no-argument callback; the opcode selects which action runs on the two captured values.
 */
public final class BoundCallback implements Function0 {
    /**
     * Selects the branch in invoke: 0 through 21 each have their own case, and any other value
     * falls into the search-lesson branch.
     */
    public final int opcode;
    /**
     * First captured object, cast per opcode; for example AnnouncementsEvents for 0, a
     * MutableState for 12 and 13, or a Function1 for 8, 9, 15 and 19.
     */
    public final Object target;
    /**
     * Second captured object, cast per opcode; in opcode 1 the events object sits here while the
     * CommentInfo is the target, the reverse of most branches.
     */
    public final Object argument;

    public BoundCallback(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Builds the branded-continue callback with opcode 17, keeping the events as target and the
     * code state as argument, so the code is read from the state when the callback fires.
     */
    public BoundCallback(EnterCodeEvents events, String code, MutableState codeState) {
        this.opcode = 17;
        this.target = events;
        this.argument = codeState;
    }

    @Override
    public final Object invoke() {
        int n = this.opcode;
        switch (n) {
            case 0: {
                AnnouncementsEvents events = (AnnouncementsEvents) this.target;
                ProductAnnouncementDomain announcement = (ProductAnnouncementDomain) this.argument;
                // Only the announcement's id reaches the click handler, not the whole domain
                // object.
                events.onAnnouncementClicked.invoke(announcement.id);
                return Unit.INSTANCE;
            }
            case 1: {
                CommentInfo commentInfo = (CommentInfo) this.target;
                CommentsEvents commentEvents = (CommentsEvents) this.argument;
                // A null comment makes the call do nothing, and the events object is not touched
                // in that case.
                if (commentInfo != null) {
                    commentEvents.onCommentSelected.invoke(commentInfo);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FavoritesEvents events = (FavoritesEvents) this.target;
                State lessonState = (MutableState) this.argument;
                // The lesson is taken from the state at tap time, so a value replaced before the
                // tap is the one delivered.
                events.onLessonTapped.invoke((FavoriteLessonDomain) lessonState.getValue());
                return Unit.INSTANCE;
            }
            case 3: {
                return AgendaViewModel.navigateToSession((ScreenNavigation) this.target, (CoachingSession) this.argument);
            }
            case 4: {
                return AgendaScreenKt.addAgendaItem((AgendaViewModel) this.target, (CoachingSession) this.argument);
            }
            case 5: {
                return CoursesProductsGridKt.updateGridForProducts((LazyGridState) this.target, (List) this.argument);
            }
            case 6: {
                return LaunchAnnouncementFrameKt.invokeAnnouncementClick((Function1) this.target, (LaunchAnnouncementDomain) this.argument);
            }
            case 7: {
                return PodcastSummaryCardKt.onPodcastClick((PodcastsEvents) this.target, (PodcastDomain) this.argument);
            }
            case 8: {
                ((Function1) this.target).invoke((BottomNavItem) this.argument);
                return Unit.INSTANCE;
            }
            case 9: {
                ((Function1) this.target).invoke((ModuleDetailsLessonDomain) this.argument);
                return Unit.INSTANCE;
            }
            case 10: {
                ModuleDetailsEvents events = (ModuleDetailsEvents) this.target;
                ModuleDetailsDomain module = (ModuleDetailsDomain) this.argument;
                events.onModuleClicked.invoke(module);
                return Unit.INSTANCE;
            }
            case 11: {
                ((Function2) this.target).invoke((File) this.argument, 0);
                return Unit.INSTANCE;
            }
            case 12: {
                MutableState expanded = (MutableState) this.target;
                ActivityResultLauncher launcher = (ActivityResultLauncher) this.argument;
                // The state is cleared to null before the permission request, so readers of the
                // state see it reset even if the launch throws.
                expanded.setValue(null);
                // The permission result is delivered to the launcher's own registered callback,
                // not returned here.
                launcher.launch("android.permission.CAMERA");
                return Unit.INSTANCE;
            }
            case 13: {
                MutableState expanded = (MutableState) this.target;
                Context context = (Context) this.argument;
                expanded.setValue(null);
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI built from this app's own package name opens the settings screen
                // on this app's details page.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If no activity on the device handles this settings action, startActivity throws
                // ActivityNotFoundException.
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 14: {
                FeedEvents events = (FeedEvents) this.target;
                Post post = (Post) this.argument;
                events.getOnPostClicked().invoke(post);
                return Unit.INSTANCE;
            }
            case 15: {
                ((Function1) this.target).invoke((NavDrawerDomainItem) this.argument);
                return Unit.INSTANCE;
            }
            case 16: {
                EnterCodeEvents events = (EnterCodeEvents) this.target;
                Context text = (Context) this.argument;
                // The Context is passed to the handler unchanged, and the handler decides what to
                // do with it.
                events.getOnOpenEmailAppClicked().invoke(text);
                return Unit.INSTANCE;
            }
            case 17: {
                EnterCodeEvents events = (EnterCodeEvents) this.target;
                State codeState = (MutableState) this.argument;
                // Reads the current code string from the state at click time and hands it to the
                // continue handler.
                events.getOnBrandedContinueClicked().invoke((String) codeState.getValue());
                return Unit.INSTANCE;
            }
            case 18: {
                FocusRequester focusRequester = (FocusRequester) this.target;
                SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) this.argument;
                // Focus is requested before the keyboard is shown; with a null keyboard controller
                // only the focus changes.
                focusRequester.requestFocus();
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.show();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ((Function1) this.target).invoke((String) ((MutableState) this.argument).getValue());
                return Unit.INSTANCE;
            }
            case 20: {
                ButtonWidgetActionEvents events = (ButtonWidgetActionEvents) this.target;
                ButtonWidgetDomain buttonDomain = (ButtonWidgetDomain) this.argument;
                events.getOnButtonClicked().invoke(buttonDomain);
                return Unit.INSTANCE;
            }
            case 21: {
                Function0 onItemClicked = (Function0) this.target;
                ((MutableState) this.argument).setValue(Boolean.FALSE);
                onItemClicked.invoke();
                return Unit.INSTANCE;
            }
            // Handles every opcode outside 0 to 21; the target must be SearchEvents and the
            // argument a MutableState holding a SearchLessonDomain.
            default: {
                SearchEvents events = (SearchEvents) this.target;
                State lessonState = (MutableState) this.argument;
                // Passes the lesson id, the post type's server name and the name of the category's
                // published-state enum, each read from the state's current value.
                events.getOnLessonClicked().invoke(((SearchLessonDomain) lessonState.getValue()).getId(), ((SearchLessonDomain) lessonState.getValue()).getPostType().getServerName(),
                        ((SearchLessonDomain) lessonState.getValue()).getCategoryPublishedState().name());
                return Unit.INSTANCE;
            }
        }
    }
}
