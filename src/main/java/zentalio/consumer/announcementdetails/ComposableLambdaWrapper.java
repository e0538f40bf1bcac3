/*
 * Bundles many composable calls behind one two-argument function object. A constructor records a
 * case number, two captured arguments and an int of change flags, and invoke later unpacks them.
 * On each call, invoke takes a Composer and a boxed int, casts the two stored arguments to the
 * types its case expects, and calls the matching composable with flags derived from the stored
 * int. Cases 0 to 28 each name one target, any other caseIndex falls to the default branch, and
 * every branch returns Unit.INSTANCE. The fields are final, so one instance always repeats the
 * same call.
 */
package zentalio.consumer.announcementdetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import zentalio.consumer.announcements.domain.ProductAnnouncementDomain;
import zentalio.consumer.comments.compose.CommentBubbleKt;
import zentalio.consumer.comments.compose.CommentsEvents;
import zentalio.consumer.comments.domain.DropDownMenuDomain;
import zentalio.consumer.common.cookies.UrlType;
import zentalio.consumer.common.domain.LaunchAnnouncementDomain;
import zentalio.consumer.common.media.audio.pieces.AudioDomain;
import zentalio.consumer.common.media.audio.pieces.AudioEvents;
import zentalio.consumer.common.media.audio.pieces.AudioVisualizerPanelKt;
import zentalio.consumer.common.resource.ResourceProvider;
import zentalio.consumer.common.ui.compose.PullToRefreshKt;
import zentalio.consumer.common.ui.compose.orientation.ForceOrientation;
import zentalio.consumer.common.ui.compose.orientation.Orientation;
import zentalio.consumer.common.ui.compose.web.WebViewFrameKt;
import zentalio.consumer.common.ui.toast.ToastUseCase;
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel;
import zentalio.consumer.community.CommunityScreenArgs;
import zentalio.consumer.community.CommunityScreenKt;
import zentalio.consumer.coursedetails.compose.CourseDetailsUpNextModalKt;
import zentalio.consumer.coursedetails.compose.LockingPostRowKt;
import zentalio.consumer.coursedetails.domain.LockingPost;
import zentalio.consumer.library.coaching.agenda.AgendaViewModel;
import zentalio.consumer.library.coaching.agenda.add.AgendaAddClickActions;
import zentalio.consumer.library.coaching.agenda.add.AgendaAddScreenKt;
import zentalio.consumer.library.coaching.agenda.add.AgendaAddViewModel;
import zentalio.consumer.library.coaching.agenda.add.domain.AgendaAddItemDomain;
import zentalio.consumer.library.coaching.agenda.ui.AgendaScreenKt;
import zentalio.consumer.library.coaching.notes.NotesScreenKt;
import zentalio.consumer.library.coaching.notes.NotesViewModel;
import zentalio.consumer.library.coaching.program.CoachingProgramClickActions;
import zentalio.consumer.library.coaching.program.CoachingProgramFrameKt;
import zentalio.consumer.library.coaching.program.domain.CoachingProgramDomain;
import zentalio.consumer.library.coaching.programs.CoachingProgramsScreenKt;
import zentalio.consumer.library.coaching.programs.Listener;
import zentalio.consumer.library.coaching.programs.domain.CoachingProgramsDomain;
import zentalio.consumer.library.coaching.resources.ResourcesViewModel;
import zentalio.consumer.library.coaching.resources.domain.ResourceDomain;
import zentalio.consumer.library.coaching.resources.main.ResourcesClickActions;
import zentalio.consumer.library.coaching.resources.main.ResourcesFrameKt;
import zentalio.consumer.library.coaching.resources.main.ResourcesScreenKt;
import zentalio.consumer.library.coaching.sessionline.SessionLineClickActions;
import zentalio.consumer.library.coaching.sessionline.SessionLineFrameKt;
import zentalio.consumer.library.coaching.sessionline.domain.SessionLineDomain;
import zentalio.consumer.library.courses.compose.LaunchAnnouncementFrameKt;
import zentalio.consumer.library.courses.compose.ProductThumbnailKt;
import zentalio.consumer.library.courses.compose.ThumbnailSize;
import zentalio.consumer.library.courses.domain.ProductDomain;
import zentalio.consumer.library.podcasts.PodcastsEvents;
import zentalio.consumer.library.podcasts.PodcastsScreenKt;
import zentalio.consumer.library.podcasts.compose.PodcastSummaryCardKt;
import zentalio.consumer.library.podcasts.compose.PodcastsFrameKt;
import zentalio.consumer.library.podcasts.details.PodcastDetailsEvents;
import zentalio.consumer.library.podcasts.details.compose.PodcastDetailsHeaderKt;
import zentalio.consumer.library.podcasts.details.compose.PodcastEpisodeSummaryCardKt;
import zentalio.consumer.library.podcasts.domain.PodcastDomain;
import zentalio.consumer.library.podcasts.episodes.details.EpisodeDetailsEvents;
import zentalio.consumer.library.podcasts.episodes.details.compose.DisabledAudioPlayerKt;
import zentalio.consumer.library.podcasts.episodes.details.compose.EpisodeTranscriptBottomSheetContentKt;
import zentalio.consumer.library.podcasts.episodes.details.domain.PodcastEpisodeDomain;
import zentalio.consumer.moduledetails.ModuleDetailsEvents;
import zentalio.consumer.moduledetails.compose.ModuleSubCategoryRowKt;
import zentalio.consumer.moduledetails.domain.ModuleDetailsDomain;
import zentalio.consumer.onboarding.entercode.EnterCodeEvents;
import zentalio.consumer.onboarding.entercode.compose.EnterCodeFrameKt;
import zentalio.consumer.onboarding.welcome.consumer.compose.WelcomePagerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Shared recomposition callback; caseIndex selects which composable is invoked again with the captured arguments. */
public final /* synthetic */ class ComposableLambdaWrapper implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch of invoke. Values 0 to 28 choose a named case, and anything else, negatives
     * included, reaches the default branch.
     */
    public final /* synthetic */ int caseIndex;
    /**
     * First captured argument. Its runtime type must match what the selected case casts it to, or
     * invoke throws ClassCastException. The two typed constructors store their second parameter
     * here.
     */
    public final Object firstArg;
    /**
     * Second captured argument, cast per case like firstArg. The typed constructors store their
     * first parameter here, and cases 3 and 7 read it back as the first argument of the call.
     */
    public final Object secondArg;
    /**
     * Change flags captured at construction. Most cases OR in bit 0 before passing the result
     * through updateChangedFlags, while cases 6, 7 and default hand the value on unchanged as a
     * separate trailing int.
     */
    public final /* synthetic */ int changedFlags;

    /**
     * The leading int is not stored, so this form and the four-argument form build identical
     * instances when given the same remaining values.
     */
    public /* synthetic */ ComposableLambdaWrapper(int unused, Object first, Object second, int changed, int index) {
        this.caseIndex = index;
        this.firstArg = first;
        this.secondArg = second;
        this.changedFlags = changed;
    }

    /**
     * General form with the case number last. The caller must pick an index that matches the
     * runtime types of first and second, because nothing here checks them until invoke casts.
     */
    public /* synthetic */ ComposableLambdaWrapper(Object first, Object second, int changed, int index) {
        this.caseIndex = index;
        this.firstArg = first;
        this.secondArg = second;
        this.changedFlags = changed;
    }

    /**
     * Fixes caseIndex to 3 for PullToRefresh. It stores onRefresh in secondArg and content in
     * firstArg, and case 3 reverses this so the call still receives onRefresh first.
     */
    public ComposableLambdaWrapper(Function0<Unit> onRefresh, Function2<? super Composer, ? super Integer, Unit> content, int changed) {
        this.caseIndex = 3;
        this.secondArg = onRefresh;
        this.firstArg = content;
        this.changedFlags = changed;
    }

    /**
     * Fixes caseIndex to 7. It stores firstAction in secondArg and secondAction in firstArg, and
     * case 7 reads them back in parameter order. The third int is not kept; only changed is
     * stored.
     */
    public ComposableLambdaWrapper(Function0<Unit> firstAction, Function0<Unit> secondAction, int unused, int changed) {
        this.caseIndex = 7;
        this.secondArg = firstAction;
        this.firstArg = secondAction;
        this.changedFlags = changed;
    }

    /**
     * Receives a Composer and a boxed Integer, and each branch casts both. A null or non-Integer
     * second argument therefore throws before the composable runs, and the flags passed on come
     * from changedFlags rather than from this Integer.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Dispatch rests only on the stored number, with no range check. A caseIndex of 29 or -1
        // lands in default, which treats firstArg as an ArrayList.
        switch (this.caseIndex) {
            case 0: {
                // The casts run before the composable call, so a mismatched stored argument throws
                // here and no composition work happens for this branch.
                ProductAnnouncementDomain productAnnouncementDomain = (ProductAnnouncementDomain) this.firstArg;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.secondArg;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // OR-ing 1 sets the lowest flag bit before updateChangedFlags reworks the flags.
                // With changedFlags of 6 the value handed over is 7, and with 7 it stays 7. Every
                // case except 6, 7 and default follows this pattern.
                AnnouncementDetailsScreenKt.AnnouncementDetailsContent(productAnnouncementDomain, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                // Same two-argument shape as case 0: a domain object in firstArg and an events
                // object in secondArg, passed in that order.
                DropDownMenuDomain dropDownMenuDomain = (DropDownMenuDomain) this.firstArg;
                CommentsEvents commentsEvents = (CommentsEvents) this.secondArg;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                CommentBubbleKt.CommentDropDownMenu(dropDownMenuDomain, commentsEvents, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                AudioDomain audioDomain = (AudioDomain) this.firstArg;
                AudioEvents audioEvents = (AudioEvents) this.secondArg;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                AudioVisualizerPanelKt.AudioVisualizerPanel(audioDomain, audioEvents, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                // Reads secondArg first because the three-argument constructor stored onRefresh
                // there. For an instance built that way, onRefresh and content reach PullToRefresh
                // in their declared order.
                Function0 onRefresh = (Function0) this.secondArg;
                Function2 content = (Function2) this.firstArg;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                PullToRefreshKt.PullToRefresh(onRefresh, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                // Here firstArg is the receiver rather than a parameter: Apply is called on the
                // stored ForceOrientation with the stored Orientation as its argument.
                ForceOrientation forceOrientation = (ForceOrientation) this.firstArg;
                Orientation orientation = (Orientation) this.secondArg;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                forceOrientation.Apply(orientation, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                // A cast of null succeeds in Java, so a null url or modifier reaches WebViewFrame
                // as null instead of failing at this step.
                String url = (String) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                WebViewFrameKt.WebViewFrame(url, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                CommunityScreenArgs communityScreenArgs = (CommunityScreenArgs) this.firstArg;
                UrlType urlType = (UrlType) this.secondArg;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The changed argument is updateChangedFlags(1), built from the constant alone.
                // The stored changedFlags follows as an extra trailing int, so CommunityScreen
                // receives the stored value without the OR or the update.
                CommunityScreenKt.CommunityScreen(communityScreenArgs, urlType, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.changedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                // For an instance from the four-argument constructor, secondArg holds firstAction.
                // Reading it first restores the order in which the two actions were passed in.
                Function0 firstAction = (Function0) this.secondArg;
                Function0 secondAction = (Function0) this.firstArg;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Uses the same flag layout as case 6. For an instance from the typed constructor,
                // the trailing value is that constructor's fourth parameter.
                CourseDetailsUpNextModalKt.CourseDetailsUpNextModal(firstAction, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.changedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                LockingPost lockingPost = (LockingPost) this.firstArg;
                // A cast to the raw Function1 checks only the interface, not its type arguments.
                Function1 onClick = (Function1) this.secondArg;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                LockingPostRowKt.LockingPostRow(lockingPost, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                // Cases 9, 11, 12 and 16 each pair a screen view model in firstArg with a
                // ToolbarViewModel in secondArg.
                AgendaAddViewModel agendaAddViewModel = (AgendaAddViewModel) this.firstArg;
                ToolbarViewModel toolbarViewModel = (ToolbarViewModel) this.secondArg;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                AgendaAddScreenKt.AgendaAddScreen(agendaAddViewModel, toolbarViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                // Cases 10, 13, 15 and 17 each pair a domain object in firstArg with a
                // click-actions object in secondArg.
                AgendaAddItemDomain agendaAddItemDomain = (AgendaAddItemDomain) this.firstArg;
                AgendaAddClickActions agendaAddClickActions = (AgendaAddClickActions) this.secondArg;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                AgendaAddScreenKt.AgendaAddItem(agendaAddItemDomain, agendaAddClickActions, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                AgendaViewModel agendaViewModel = (AgendaViewModel) this.firstArg;
                ToolbarViewModel toolbarViewModel = (ToolbarViewModel) this.secondArg;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                AgendaScreenKt.AgendaScreen(agendaViewModel, toolbarViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                NotesViewModel notesViewModel = (NotesViewModel) this.firstArg;
                ToolbarViewModel toolbarViewModel = (ToolbarViewModel) this.secondArg;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                NotesScreenKt.NotesScreen(notesViewModel, toolbarViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                CoachingProgramDomain coachingProgramDomain = (CoachingProgramDomain) this.firstArg;
                CoachingProgramClickActions coachingProgramClickActions = (CoachingProgramClickActions) this.secondArg;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                CoachingProgramFrameKt.CoachingProgramFrame(coachingProgramDomain, coachingProgramClickActions, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                CoachingProgramsDomain coachingProgramsDomain = (CoachingProgramsDomain) this.firstArg;
                // Listener here is the type from the coaching programs package, paired with the
                // programs domain in firstArg.
                Listener listener = (Listener) this.secondArg;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                CoachingProgramsScreenKt.CoachingProgramsScreen(coachingProgramsDomain, listener, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                ResourceDomain resourceDomain = (ResourceDomain) this.firstArg;
                ResourcesClickActions resourcesClickActions = (ResourcesClickActions) this.secondArg;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                ResourcesFrameKt.ResourcesFrame(resourceDomain, resourcesClickActions, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                ResourcesViewModel resourcesViewModel = (ResourcesViewModel) this.firstArg;
                ToolbarViewModel toolbarViewModel = (ToolbarViewModel) this.secondArg;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                ResourcesScreenKt.ResourcesScreen(resourcesViewModel, toolbarViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                SessionLineDomain sessionLineDomain = (SessionLineDomain) this.firstArg;
                SessionLineClickActions sessionLineClickActions = (SessionLineClickActions) this.secondArg;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                SessionLineFrameKt.SessionLineFrame(sessionLineDomain, sessionLineClickActions, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                LaunchAnnouncementDomain launchAnnouncementDomain = (LaunchAnnouncementDomain) this.firstArg;
                // Same shape as case 8: a domain object in firstArg and a raw Function1 callback
                // in secondArg.
                Function1 onClick = (Function1) this.secondArg;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                LaunchAnnouncementFrameKt.LaunchAnnouncementFrame(launchAnnouncementDomain, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                ProductDomain productDomain = (ProductDomain) this.firstArg;
                ThumbnailSize thumbnailSize = (ThumbnailSize) this.secondArg;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                ProductThumbnailKt.ProductThumbnail(productDomain, thumbnailSize, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                // Neither argument is a view model here. The screen receives the ToastUseCase and
                // the ResourceProvider that were captured when the instance was built.
                ToastUseCase toastUseCase = (ToastUseCase) this.firstArg;
                ResourceProvider resourceProvider = (ResourceProvider) this.secondArg;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                PodcastsScreenKt.PodcastsScreen(toastUseCase, resourceProvider, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                PodcastDomain podcastDomain = (PodcastDomain) this.firstArg;
                PodcastsEvents podcastsEvents = (PodcastsEvents) this.secondArg;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                PodcastSummaryCardKt.PodcastSummaryCard(podcastDomain, podcastsEvents, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                // Cast to the raw List, so element types are not checked here and any List
                // implementation passes. The default branch differs because it requires an
                // ArrayList.
                List list = (List) this.firstArg;
                PodcastsEvents podcastsEvents = (PodcastsEvents) this.secondArg;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                PodcastsFrameKt.PodcastsFrame(list, podcastsEvents, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                // Cases 21 and 23 both take a PodcastDomain first but expect different events
                // types in secondArg. The caseIndex must match the events object that was
                // captured, or the cast throws.
                PodcastDomain podcastDomain = (PodcastDomain) this.firstArg;
                PodcastDetailsEvents podcastDetailsEvents = (PodcastDetailsEvents) this.secondArg;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                PodcastDetailsHeaderKt.PodcastDetailsHeader(podcastDomain, podcastDetailsEvents, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                PodcastEpisodeDomain podcastEpisodeDomain = (PodcastEpisodeDomain) this.firstArg;
                PodcastDetailsEvents podcastDetailsEvents = (PodcastDetailsEvents) this.secondArg;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                PodcastEpisodeSummaryCardKt.PodcastEpisodeSummaryCard(podcastEpisodeDomain, podcastDetailsEvents, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                // Both arguments are Strings, so swapped values would still pass the casts. They
                // would then reach DisabledAudioPlayer in the other order.
                String firstText = (String) this.firstArg;
                String secondText = (String) this.secondArg;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                DisabledAudioPlayerKt.DisabledAudioPlayer(firstText, secondText, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                // The transcript String sits in firstArg and the events object in secondArg, in
                // the order the bottom-sheet content takes them.
                String transcript = (String) this.firstArg;
                EpisodeDetailsEvents episodeDetailsEvents = (EpisodeDetailsEvents) this.secondArg;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                EpisodeTranscriptBottomSheetContentKt.EpisodeTranscriptBottomSheetContent(transcript, episodeDetailsEvents, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                ModuleDetailsDomain moduleDetailsDomain = (ModuleDetailsDomain) this.firstArg;
                ModuleDetailsEvents moduleDetailsEvents = (ModuleDetailsEvents) this.secondArg;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                ModuleSubCategoryRowKt.ModuleSubCategoryRow(moduleDetailsDomain, moduleDetailsEvents, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                // The order here is reversed compared with most cases: the events object is in
                // firstArg and the code String is in secondArg.
                EnterCodeEvents enterCodeEvents = (EnterCodeEvents) this.firstArg;
                String code = (String) this.secondArg;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                EnterCodeFrameKt.EnterCodeFrame(enterCodeEvents, code, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Any caseIndex outside 0 to 28 arrives here. firstArg must be an ArrayList
                // specifically, so any other List stored under such an index throws
                // ClassCastException.
                ArrayList arrayList = (ArrayList) this.firstArg;
                Function1 callback = (Function1) this.secondArg;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Uses the same flag layout as cases 6 and 7: a constant-based changed value, then
                // the stored changedFlags as the last argument.
                WelcomePagerKt.WelcomePager(arrayList, callback, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
