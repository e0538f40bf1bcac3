/*
 * Re-invokes one of three composables, chosen by kind, with the composer handed to invoke and a
 * flags mask rebuilt from the captured changed value. Kind 0 draws EmbedCodeWidget, kind 1 draws
 * SettingsRow, and any other value draws PlaybackOptionsFrame. Content and handler are untyped so
 * one class can serve all three, and each branch casts them to the types its composable takes.
 */
package zentalio.consumer.sdui.widget.embedcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.sdui.widget.embedcode.domain.EmbedCodeWidgetDomain;
import zentalio.consumer.settings.branded.SettingsScreenKt;
import zentalio.consumer.settings.playbackoptions.PlaybackOptionsEvents;
import zentalio.consumer.settings.playbackoptions.compose.PlaybackOptionsFrameKt;
import zentalio.consumer.settings.playbackoptions.domain.PlaybackOptionsDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EmbedCodeContentLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int kind;
    /**
     * Changed-parameter mask captured at construction; invoke sets bit 0 before passing it through
     * updateChangedFlags, so a saved 4 goes in as 5.
     */
    public final int changed;
    public final Object content;
    /**
     * Content and handler must match kind; a mismatch, such as kind 1 with a non-String content,
     * fails with ClassCastException inside invoke.
     */
    public final Object handler;

    public EmbedCodeContentLambda(Object content, Object handler, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.handler = handler;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The unboxed flags value on the line above is thrown away, so only the captured changed
        // mask reaches the composable chosen here.
        switch (this.kind) {
            case 0:
                EmbedCodeWidgetDomain embedCodeWidgetDomain = (EmbedCodeWidgetDomain) this.content;
                Function0 onWidgetClick = (Function0) this.handler;
                int embedFlags = this.changed;
                EmbedCodeWidgetKt.EmbedCodeWidget(embedCodeWidgetDomain, onWidgetClick, composer, RecomposeScopeImplKt.updateChangedFlags(embedFlags | 1));
                break;
            case 1:
                String str = (String) this.content;
                Function0<Unit> onRowClick = (Function0) this.handler;
                int rowFlags = this.changed;
                SettingsScreenKt.SettingsRow(str, onRowClick, composer, RecomposeScopeImplKt.updateChangedFlags(rowFlags | 1));
                break;
            default:
                PlaybackOptionsDomain playbackOptionsDomain = (PlaybackOptionsDomain) this.content;
                PlaybackOptionsEvents playbackOptionsEvents = (PlaybackOptionsEvents) this.handler;
                int playbackFlags = this.changed;
                PlaybackOptionsFrameKt.PlaybackOptionsFrame(playbackOptionsDomain, playbackOptionsEvents, composer, RecomposeScopeImplKt.updateChangedFlags(playbackFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
