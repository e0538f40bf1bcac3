/*
 * Replays one of five screen-section composables from arguments captured at construction, picked
 * by kind. Four constructors fill the same five untyped fields. The first three fix kind to 0
 * (bottom section), 1 (media header) and 2 (composer screen), while the fourth takes kind from the
 * caller for the pinned-post card (3) or the carousel (any other value). invoke casts each field
 * back to the type its kind stored, and in every branch it reads and discards the runtime's
 * changed argument.
 */
package zentalio.consumer.lessondetails.compose;

import android.app.PendingIntent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import zentalio.consumer.common.media.audio.service.AudioServiceManager;
import zentalio.consumer.common.ui.image.LoadImageUseCase;
import zentalio.consumer.lessondetails.LessonEvents;
import zentalio.consumer.lessondetails.domain.LessonDetailsDomain;
import zentalio.consumer.nativecommunity.common.PostEvents;
import zentalio.consumer.nativecommunity.composer.ComposerScreenKt;
import zentalio.consumer.nativecommunity.feed.compose.PinnedPostCardKt;
import zentalio.consumer.nativecommunity.feed.compose.PinnedPostCarouselKt;
import zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomain;
import zentalio.consumer.nativecommunity.feed.domain.Post;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LessonSectionComposable implements Function2 {

    /**
     * Decides both how invoke casts the shared fields and which composable it calls.
     */
    public final int kind;
    public final Object subject;
    public final Object secondary;
    public final Object action;
    public final Object dependency;
    public final Object decoration;

    /**
     * Kind 0 layout: subject is the lesson, secondary the events, action the callback, decoration
     * the modifier and dependency the image loader.
     */
    public LessonSectionComposable(LessonDetailsDomain lessonDetailsDomain, LessonEvents lessonEvents, Function0 function0, Modifier modifier, LoadImageUseCase loadImageUseCase, int changedFlags) {
        this.kind = 0;
        this.subject = lessonDetailsDomain;
        this.secondary = lessonEvents;
        this.action = function0;
        this.decoration = modifier;
        this.dependency = loadImageUseCase;
    }

    /**
     * Kind 1 layout: action holds the pending intent and dependency the audio service manager,
     * with the lesson, events and modifier placed as in kind 0.
     */
    public LessonSectionComposable(LessonDetailsDomain lessonDetailsDomain, PendingIntent pendingIntent, AudioServiceManager audioServiceManager, LessonEvents lessonEvents, Modifier modifier, int changedFlags) {
        this.kind = 1;
        this.subject = lessonDetailsDomain;
        this.action = pendingIntent;
        this.dependency = audioServiceManager;
        this.secondary = lessonEvents;
        this.decoration = modifier;
    }

    /**
     * Kind 2 layout: the three strings go to subject, secondary and decoration in that order, the
     * post to dependency and the callback to action.
     */
    public LessonSectionComposable(Function0 function0, String firstText, String secondText, String thirdText, Post post, int changedFlags) {
        this.kind = 2;
        this.action = function0;
        this.subject = firstText;
        this.secondary = secondText;
        this.decoration = thirdText;
        this.dependency = post;
    }

    /**
     * Meant for kind 3 and above. With kind 3, content must be a Post, and with any higher value
     * it must be an ArrayList; otherwise the cast in invoke throws ClassCastException. Kinds 0, 1
     * and 2 expect the layouts set by the other constructors.
     */
    public LessonSectionComposable(Object content, LoggedInUserDomain loggedInUserDomain, Function1 function1, PostEvents postEvents, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.subject = content;
        this.secondary = loggedInUserDomain;
        this.action = function1;
        this.dependency = postEvents;
        this.decoration = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                LessonDetailsDomain lessonDetailsDomain = (LessonDetailsDomain) this.subject;
                LessonEvents lessonEvents = (LessonEvents) this.secondary;
                Function0 function0 = (Function0) this.action;
                Modifier modifier = (Modifier) this.decoration;
                LoadImageUseCase loadImageUseCase = (LoadImageUseCase) this.dependency;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                // The flags are the fixed value 3073, which is 3072 with the lowest bit set.
                LessonDetailsBottomSectionKt.LessonDetailsBottomSection(lessonDetailsDomain, lessonEvents, function0, modifier, loadImageUseCase, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                break;
            }
            case 1: {
                LessonDetailsDomain lessonDetailsDomain = (LessonDetailsDomain) this.subject;
                PendingIntent pendingIntent = (PendingIntent) this.action;
                AudioServiceManager audioServiceManager = (AudioServiceManager) this.dependency;
                LessonEvents lessonEvents = (LessonEvents) this.secondary;
                Modifier modifier = (Modifier) this.decoration;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                // This branch gives the header its lesson, intent, audio manager and events. The
                // flags are the fixed value 24577, which is 24576 with the lowest bit set.
                LessonDetailsMediaHeaderKt.LessonDetailsMediaHeader(lessonDetailsDomain, pendingIntent, audioServiceManager, lessonEvents, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
                break;
            }
            case 2: {
                Function0 function0 = (Function0) this.action;
                String firstText = (String) this.subject;
                String secondText = (String) this.secondary;
                String thirdText = (String) this.decoration;
                Post post = (Post) this.dependency;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                // The trailing 32 has only bit 5 set, which matches the sixth argument, passed as
                // null. The three strings reach ComposerScreen in the order they were captured.
                ComposerScreenKt.ComposerScreen(function0, firstText, secondText, thirdText, post, null, composer, RecomposeScopeImplKt.updateChangedFlags(1), 32);
                break;
            }
            case 3: {
                Post post = (Post) this.subject;
                LoggedInUserDomain loggedInUserDomain = (LoggedInUserDomain) this.secondary;
                Function1 function1 = (Function1) this.action;
                PostEvents postEvents = (PostEvents) this.dependency;
                Modifier modifier = (Modifier) this.decoration;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                // For kind 3, subject is a single Post, and the flags use the same fixed 24577 as
                // the media header.
                PinnedPostCardKt.PinnedPostCard(post, loggedInUserDomain, function1, postEvents, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
                break;
            }
            default: {
                ArrayList arrayList = (ArrayList) this.subject;
                LoggedInUserDomain loggedInUserDomain = (LoggedInUserDomain) this.secondary;
                Function1 function1 = (Function1) this.action;
                PostEvents postEvents = (PostEvents) this.dependency;
                Modifier modifier = (Modifier) this.decoration;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                // Any kind other than 0 to 3 lands here and treats subject as an ArrayList. The
                // trailing 0 is a default mask with no bit set.
                PinnedPostCarouselKt.PinnedPostCarousel(arrayList, loggedInUserDomain, function1, postEvents, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
