/*
 * Replays a snackbar, an upload progress view or a tab layout with arguments captured at
 * construction, chosen by kind: 0, 1, or any other value. subject and secondary hold different
 * types for each kind, and the two ints swap roles. For kind 0 and the tab layout, firstValue is
 * an argument and secondValue is the changed mask; for kind 1, firstValue is the changed mask and
 * secondValue is the default mask.
 */
package zentalio.consumer.lessondetails.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import zentalio.consumer.library.coaching.resources.domain.ProgressDomain;
import zentalio.consumer.library.coaching.resources.progress.UploadingProgressClickActions;
import zentalio.consumer.library.coaching.resources.progress.UploadingProgressKt;
import zentalio.consumer.library.compose.TabLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressSnackbarTabsComposable implements Function2 {

    public final int kind;
    public final Object subject;
    public final int firstValue;
    public final Object secondary;
    public final int secondValue;

    public ProgressSnackbarTabsComposable(int firstValue, Object subject, Object secondary, int secondValue, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.firstValue = firstValue;
        this.secondary = secondary;
        this.secondValue = secondValue;
    }

    /**
     * Always builds kind 1, with the changed mask in firstValue and the default mask in
     * secondValue.
     */
    public ProgressSnackbarTabsComposable(ProgressDomain progressDomain, UploadingProgressClickActions uploadingProgressClickActions, int firstValue, int secondValue) {
        this.kind = 1;
        this.subject = progressDomain;
        this.secondary = uploadingProgressClickActions;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                Function0 function0 = (Function0) this.subject;
                String str = (String) this.secondary;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                // Only this branch reads the incoming changed value, and it still discards it. A
                // stored secondValue of 4, for example, reaches updateChangedFlags as 5.
                CustomSnackbarKt.SnackbarContent(function0, this.firstValue, str, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondValue | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ProgressDomain progressDomain = (ProgressDomain) this.subject;
                UploadingProgressClickActions uploadingProgressClickActions = (UploadingProgressClickActions) this.secondary;
                Composer composer = (Composer) composerArg;
                UploadingProgressKt.UploadingProgress(progressDomain, uploadingProgressClickActions, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstValue | 1), this.secondValue); return Unit.INSTANCE;
            }
            default: {
                List list = (List) this.subject;
                Function1 function1 = (Function1) this.secondary;
                Composer composer = (Composer) composerArg;
                // Kinds other than 0 and 1 expect subject to be a List and secondary a Function1,
                // and firstValue is passed straight to TabLayout as its int argument.
                TabLayoutKt.TabLayout(list, this.firstValue, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondValue | 1)); return Unit.INSTANCE;
            }
        }
    }
}
