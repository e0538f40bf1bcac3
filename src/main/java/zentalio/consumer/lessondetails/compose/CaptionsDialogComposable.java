/*
 * Calls CaptionsDialog again with a captured captions model and click actions each time the
 * Compose runtime invokes this object with a composer.
 */
package zentalio.consumer.lessondetails.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.common.media.video.captions.CaptionsDialogDomain;
import zentalio.consumer.lessondetails.DialogClickActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CaptionsDialogComposable implements Function2 {

    public final CaptionsDialogDomain captionsDialogDomain;
    public final DialogClickActions dialogClickActions;

    public CaptionsDialogComposable(CaptionsDialogDomain captionsDialogDomain, DialogClickActions dialogClickActions, int changedFlags) {
        this.captionsDialogDomain = captionsDialogDomain;
        this.dialogClickActions = dialogClickActions;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // The incoming changed value is read and discarded. The flags passed to the dialog are
        // built from the constant 1 alone and do not depend on any stored state.
        CaptionsDialogKt.CaptionsDialog(this.captionsDialogDomain, this.dialogClickActions, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
