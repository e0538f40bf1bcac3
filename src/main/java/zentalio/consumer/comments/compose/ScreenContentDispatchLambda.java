/*
 * Bundles eleven composable re-invocations into one two-argument function type, picked by kind:
 * each branch casts the stored target to the type one screen composable takes and calls it with
 * the Composer passed as the first argument. Kinds 0 to 9 map to fixed composables from comments,
 * course details, library, podcast, onboarding and pager code, and every other kind falls to the
 * reset-device dialog. The int passed as the second argument is never used for flags; they come
 * from the stored changedBits, so one class can stand in for whichever composable an instance was
 * built for.
 */
package zentalio.consumer.comments.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import zentalio.consumer.common.media.audio.service.AudioServiceManager;
import zentalio.consumer.common.ui.toast.ToastUseCase;
import zentalio.consumer.coursedetails.compose.LastPlayedLessonFooterKt;
import zentalio.consumer.coursedetails.domain.LastPlayedLessonDomain;
import zentalio.consumer.library.LibraryScreenArgs;
import zentalio.consumer.library.LibraryScreenKt;
import zentalio.consumer.library.coaching.resources.domain.ProgressDomain;
import zentalio.consumer.library.coaching.resources.progress.UploadingProgressKt;
import zentalio.consumer.library.courses.CoursesScreenKt;
import zentalio.consumer.library.courses.compose.ProductThumbnailKt;
import zentalio.consumer.library.courses.compose.ThumbnailSize;
import zentalio.consumer.library.podcasts.episodes.details.EpisodeDetailsScreenKt;
import zentalio.consumer.library.podcasts.episodes.details.compose.EpisodeDetailsInfoKt;
import zentalio.consumer.library.podcasts.episodes.details.domain.PodcastEpisodeDomain;
import zentalio.consumer.onboarding.enteremail.compose.EnterEmailFrameKt;
import zentalio.consumer.sdui.widget.common.CommonPagerLayoutKt;
import zentalio.consumer.settings.resetdevice.ResetDeviceEvents;
import zentalio.consumer.settings.resetdevice.compose.ResetDeviceDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentDispatchLambda implements Function2 {
    /**
     * For kinds other than 9 this holds change flags that are ORed with 1 before each call; for
     * kind 9 it is passed as the first data argument to CommonPagerLayout instead.
     */
    public final int changedBits;
    public final int kind;
    public final Object target;

    /**
     * Argument order is changed bits, kind, then target, which differs from the field declaration
     * order; swapping the two ints would select the wrong branch.
     */
    public ScreenContentDispatchLambda(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.changedBits = i;
    }

    /**
     * Fixes kind at 9 so the target is always the pager content lambda; the trailing int is not
     * stored.
     */
    public ScreenContentDispatchLambda(int i, ComposableLambdaImpl composableLambdaImpl, int i2) {
        this.kind = 9;
        this.changedBits = i;
        this.target = composableLambdaImpl;
    }

    public final Object invoke(Object p1, Object p2) {
        // A kind mismatched with its target fails with a ClassCastException at the cast in the
        // chosen branch, for example kind 5 with a ProgressDomain target.
        switch (this.kind) {
            case 0:
                CommentsEvents commentsEvents = (CommentsEvents) this.target;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // With changedBits of 6 the value passed to updateChangedFlags is 6 | 1 = 7; a
                // value that already has bit 0 set, such as 7, stays 7.
                DiscardCommentDialogKt.DiscardCommentDialog(commentsEvents, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                LastPlayedLessonDomain lastPlayedLessonDomain = (LastPlayedLessonDomain) this.target;
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                LastPlayedLessonFooterKt.LastPlayedLessonContent(lastPlayedLessonDomain, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 2:
                LibraryScreenArgs libraryScreenArgs = (LibraryScreenArgs) this.target;
                LibraryScreenKt.LibraryScreen(libraryScreenArgs, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 3:
                ProgressDomain progressDomain = (ProgressDomain) this.target;
                UploadingProgressKt.UploadingProgress(progressDomain, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 4:
                ToastUseCase toastUseCase = (ToastUseCase) this.target;
                CoursesScreenKt.CoursesScreen(toastUseCase, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 5:
                ThumbnailSize thumbnailSize = (ThumbnailSize) this.target;
                ProductThumbnailKt.ProductThumbnail(thumbnailSize, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 6:
                AudioServiceManager audioServiceManager = (AudioServiceManager) this.target;
                EpisodeDetailsScreenKt.EpisodeDetailsScreen(audioServiceManager, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 7:
                PodcastEpisodeDomain podcastEpisodeDomain = (PodcastEpisodeDomain) this.target;
                EpisodeDetailsInfoKt.EpisodeDetailsInfo(podcastEpisodeDomain, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 8:
                Function1 function1 = (Function1) this.target;
                Composer composer3 = (Composer) p1;
                ((Number) p2).intValue();
                EnterEmailFrameKt.EnterEmailFrame(function1, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 9:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.target;
                Composer composer4 = (Composer) p1;
                ((Number) p2).intValue();
                // Unlike the other branches this one does not use the stored bits as flags and
                // passes the constant 49 to updateChangedFlags.
                CommonPagerLayoutKt.CommonPagerLayout(this.changedBits, composableLambdaImpl, composer4, RecomposeScopeImplKt.updateChangedFlags(49));
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            // Catches kind 10 and any value outside 0 to 9, so an unexpected kind still casts the
            // target to ResetDeviceEvents.
            default:
                ResetDeviceEvents resetDeviceEvents = (ResetDeviceEvents) this.target;
                Composer composer5 = (Composer) p1;
                ((Number) p2).intValue();
                ResetDeviceDialogKt.ResetDeviceDialog(resetDeviceEvents, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                Unit unit5 = Unit.INSTANCE;
                return unit5;
        }
    }
}
