/*
 * Replays either the published lesson content or a full-screen embed-code widget with arguments
 * captured at construction. The first constructor fixes kind 0 and the second fixes kind 1. Both
 * fill the same untyped fields with different types, and invoke casts them back according to kind.
 * Only two fields are used the same way by both branches: the Function0 in action, and the stored
 * changedFlags, which get their lowest bit set before updateChangedFlags.
 */
package zentalio.consumer.lessondetails.compose;

import android.app.PendingIntent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import zentalio.consumer.common.cookies.CookiesUseCase;
import zentalio.consumer.common.media.audio.service.AudioServiceManager;
import zentalio.consumer.common.persistence.MySharedPreferences;
import zentalio.consumer.common.ui.image.LoadImageUseCase;
import zentalio.consumer.lessondetails.LessonDetailsViewModel;
import zentalio.consumer.mywebview.domain.SanitizeUserAgentUseCase;
import zentalio.consumer.sdui.common.compose.FullScreenEmbedCodeWidgetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PublishedContentOrEmbedComposable implements Function2 {

    /**
     * 0 selects the published content; any other value selects the embed widget, and the
     * constructors only ever set that value to 1.
     */
    public final int kind;
    public final Object subject;
    public final Object secondary;
    public final Function0 action;
    public final Object dependency;
    public final Object service;
    public final Object extra;
    public final Object decoration;
    public final int changedFlags;

    /**
     * Kind 0 layout: subject is the published view state, secondary the view model, dependency the
     * mutable state, service the audio manager, extra the pending intent and decoration the image
     * loader.
     */
    public PublishedContentOrEmbedComposable(LessonDetailsViewModel.ViewState.Published published, LessonDetailsViewModel lessonDetailsViewModel, MutableState mutableState, Function0 function0, AudioServiceManager audioServiceManager, PendingIntent pendingIntent, LoadImageUseCase loadImageUseCase, int changedFlags) {
        this.kind = 0;
        this.subject = published;
        this.secondary = lessonDetailsViewModel;
        this.dependency = mutableState;
        this.action = function0;
        this.service = audioServiceManager;
        this.extra = pendingIntent;
        this.decoration = loadImageUseCase;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1 layout: subject is the embed code, secondary the boxed id, dependency the cookies use
     * case, service the user-agent sanitizer, extra the preferences and decoration the modifier.
     */
    public PublishedContentOrEmbedComposable(String embedCode, Long id, Function0 function0, CookiesUseCase cookiesUseCase, SanitizeUserAgentUseCase sanitizeUserAgentUseCase, MySharedPreferences mySharedPreferences, Modifier modifier, int changedFlags) {
        this.kind = 1;
        this.subject = embedCode;
        this.secondary = id;
        this.action = function0;
        this.dependency = cookiesUseCase;
        this.service = sanitizeUserAgentUseCase;
        this.extra = mySharedPreferences;
        this.decoration = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                LessonDetailsViewModel.ViewState.Published published = (LessonDetailsViewModel.ViewState.Published) this.subject;
                LessonDetailsViewModel lessonDetailsViewModel = (LessonDetailsViewModel) this.secondary;
                MutableState mutableState = (MutableState) this.dependency;
                AudioServiceManager audioServiceManager = (AudioServiceManager) this.service;
                PendingIntent pendingIntent = (PendingIntent) this.extra;
                LoadImageUseCase loadImageUseCase = (LoadImageUseCase) this.decoration;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                // The view model and the mutable state passed on are the same instances captured
                // at construction, so the content shares that state with whoever built this
                // object. Stored flags of 0 reach updateChangedFlags as 1.
                LessonDetailsPublishedContentKt.LessonDetailsPublishedContent(published, lessonDetailsViewModel, mutableState, this.action, audioServiceManager, pendingIntent, loadImageUseCase, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            default: {
                String embedCode = (String) this.subject;
                Long id = (Long) this.secondary;
                CookiesUseCase cookiesUseCase = (CookiesUseCase) this.dependency;
                SanitizeUserAgentUseCase sanitizeUserAgentUseCase = (SanitizeUserAgentUseCase) this.service;
                MySharedPreferences mySharedPreferences = (MySharedPreferences) this.extra;
                Modifier modifier = (Modifier) this.decoration;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                // The trailing 0 is a default mask with no bit set, so every argument, the
                // modifier included, is supplied explicitly. The id stays a boxed Long.
                FullScreenEmbedCodeWidgetKt.FullScreenEmbedCodeWidget(embedCode, id, this.action, cookiesUseCase, sanitizeUserAgentUseCase, mySharedPreferences, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
