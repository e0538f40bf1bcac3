/*
 * This restart lambda lets Compose call ComposerContent again with the same ui state, text, post
 * and the two callbacks. Its Composer comes from the runtime at invoke time, and the Integer
 * argument is only cast.
 */
package zentalio.consumer.nativecommunity.composer.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.nativecommunity.composer.ComposerUiState;
import zentalio.consumer.nativecommunity.feed.domain.Post;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposerContent implements Function2 {
    public final ComposerUiState uiState;
    public final String text;

    public final Post post;

    public final Function1 onEvent;

    public final Function1 onResult;

    /**
     * The changed argument is not stored; the re-run in invoke builds its mask from the literal 1
     * instead.
     */
    public ComposerContent(ComposerUiState composerUiState, String str, Post post, Function1 function1, Function1 function12, int changed) {
        this.uiState = composerUiState;
        this.text = str;
        this.post = post;
        this.onEvent = function1;
        this.onResult = function12;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        // The mask is always updateChangedFlags(1), whatever the mask of the first call was.
        ComposerContentKt.ComposerContent(this.uiState, this.text, this.post, this.onEvent, this.onResult, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
