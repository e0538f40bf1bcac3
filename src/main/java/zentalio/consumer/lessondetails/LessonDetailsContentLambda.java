/*
 * Adapts two Compose screens to the two-argument function shape used for composable content: it
 * takes a Composer and an Integer and returns Unit. One class serves both screens. The variant
 * code chosen at construction decides whether invoke renders the lesson details screen (codes 0
 * and 1) or the composer bottom bar (any other code). The same seven fields hold whichever
 * arguments that screen needs, and each branch casts them back to their real types, so a field's
 * type depends on the variant it was stored under.
 */
package zentalio.consumer.lessondetails;

import android.app.PendingIntent;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.common.media.audio.service.AudioServiceManager;
import zentalio.consumer.common.ui.compose.orientation.ForceOrientation;
import zentalio.consumer.common.ui.image.LoadImageUseCase;
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel;
import zentalio.consumer.nativecommunity.composer.ComposerUiState;
import zentalio.consumer.nativecommunity.composer.compose.ComposerBottomBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LessonDetailsContentLambda implements Function2 {
    /**
     * Branch selector read on every invoke; it is final, so one instance always renders the same
     * screen.
     */
    public final int variant;
    /**
     * These fields hold differently typed values per variant: for the bottom bar, model holds the
     * ComposerUiState, toolbarModel the CoroutineScope, orientation the ModalBottomSheetState, and
     * audioManager, pendingIntent and imageLoader three further Function0 callbacks.
     */
    public final Object model;
    public final Object toolbarModel;
    public final Object orientation;
    public final Object audioManager;
    public final Function0 onClick;
    public final Object pendingIntent;
    public final Object imageLoader;

    /**
     * The int i argument is ignored and i2 becomes the variant. i2 should be 0 or 1, because any
     * other value sends invoke to the bottom-bar branch, where casting a non-null
     * LessonDetailsViewModel to ComposerUiState throws ClassCastException.
     */
    public LessonDetailsContentLambda(LessonDetailsViewModel lessonDetailsViewModel, ToolbarViewModel toolbarViewModel, ForceOrientation forceOrientation, AudioServiceManager audioServiceManager, Function0 function0, PendingIntent pendingIntent, LoadImageUseCase loadImageUseCase, int i, int i2) {
        this.variant = i2;
        this.model = lessonDetailsViewModel;
        this.toolbarModel = toolbarViewModel;
        this.orientation = forceOrientation;
        this.audioManager = audioServiceManager;
        this.onClick = function0;
        this.pendingIntent = pendingIntent;
        this.imageLoader = loadImageUseCase;
    }

    /**
     * Always builds variant 2, and the trailing int is ignored. The callbacks keep their order:
     * function0 goes to onClick, and function02 through function04 go to audioManager,
     * pendingIntent and imageLoader, which the default branch passes back in that same order.
     */
    public LessonDetailsContentLambda(ComposerUiState composerUiState, CoroutineScope coroutineScope, ModalBottomSheetState modalBottomSheetState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.variant = 2;
        this.model = composerUiState;
        this.toolbarModel = coroutineScope;
        this.orientation = modalBottomSheetState;
        this.onClick = function0;
        this.audioManager = function02;
        this.pendingIntent = function03;
        this.imageLoader = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                LessonDetailsViewModel lessonDetailsViewModel = (LessonDetailsViewModel) this.model;
                ToolbarViewModel toolbarViewModel = (ToolbarViewModel) this.toolbarModel;
                ForceOrientation forceOrientation = (ForceOrientation) this.orientation;
                AudioServiceManager audioServiceManager = (AudioServiceManager) this.audioManager;
                PendingIntent pendingIntent = (PendingIntent) this.pendingIntent;
                LoadImageUseCase loadImageUseCase = (LoadImageUseCase) this.imageLoader;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                LessonDetailsScreenKt.LessonDetailsScreen(lessonDetailsViewModel, toolbarViewModel, forceOrientation, audioServiceManager, this.onClick, pendingIntent, loadImageUseCase, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Identical to case 0; both codes render the same screen with the same arguments.
            case 1:
                LessonDetailsViewModel lessonDetailsViewModel2 = (LessonDetailsViewModel) this.model;
                ToolbarViewModel toolbarViewModel2 = (ToolbarViewModel) this.toolbarModel;
                ForceOrientation forceOrientation2 = (ForceOrientation) this.orientation;
                AudioServiceManager audioServiceManager2 = (AudioServiceManager) this.audioManager;
                PendingIntent pendingIntent2 = (PendingIntent) this.pendingIntent;
                LoadImageUseCase loadImageUseCase2 = (LoadImageUseCase) this.imageLoader;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                LessonDetailsScreenKt.LessonDetailsScreen(lessonDetailsViewModel2, toolbarViewModel2, forceOrientation2, audioServiceManager2, this.onClick, pendingIntent2, loadImageUseCase2, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ComposerUiState composerUiState = (ComposerUiState) this.model;
                CoroutineScope coroutineScope = (CoroutineScope) this.toolbarModel;
                ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) this.orientation;
                Function0 function0 = (Function0) this.audioManager;
                Function0 function02 = (Function0) this.pendingIntent;
                Function0 function03 = (Function0) this.imageLoader;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // onClick comes first among the callbacks, ahead of the three held in
                // audioManager, pendingIntent and imageLoader, matching the order in which the
                // second constructor stored them.
                ComposerBottomBarKt.ComposerBottomBar(composerUiState, coroutineScope, modalBottomSheetState, this.onClick, function0, function02, function03, composer3, RecomposeScopeImplKt.updateChangedFlags(1797633));
                return Unit.INSTANCE;
        }
    }
}
