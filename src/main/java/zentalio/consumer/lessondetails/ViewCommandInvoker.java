/*
 * Turns a numbered action into a no-argument callback on LessonDetailsViewModel. Invoke switches
 * on the action id fixed at construction and either calls a view model method or posts a
 * ViewCommand to its viewCommands holder, always returning Unit.
 */
package zentalio.consumer.lessondetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewCommandInvoker implements Function0 {
    public final int actionId;
    public final LessonDetailsViewModel viewModel;

    public ViewCommandInvoker(LessonDetailsViewModel lessonDetailsViewModel, int i) {
        this.actionId = i;
        this.viewModel = lessonDetailsViewModel;
    }

    /**
     * The Published state is ignored; this form always builds action 8, which does nothing on
     * invoke beyond requiring a non-null view model.
     */
    public ViewCommandInvoker(LessonDetailsViewModel lessonDetailsViewModel, LessonDetailsViewModel.ViewState.Published published) {
        this.actionId = 8;
        this.viewModel = lessonDetailsViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        LessonDetailsViewModel.ViewCommand.OnCastingStart onCastingStart = LessonDetailsViewModel.ViewCommand.OnCastingStart.INSTANCE;
        LessonDetailsViewModel.ViewCommand.OnCastingStop onCastingStop = LessonDetailsViewModel.ViewCommand.OnCastingStop.INSTANCE;
        Unit unit = Unit.INSTANCE;
        LessonDetailsViewModel lessonDetailsViewModel = this.viewModel;
        switch (i) {
            // Ids 0 and 11, 1 and 12, 3 and 9, and 6 and 10 form pairs that each run identical
            // code.
            case 0:
                // Progress is saved first, so the save call has already run by the time the
                // casting command is set.
                lessonDetailsViewModel.saveProgress();
                lessonDetailsViewModel.viewCommands.setValue(onCastingStart);
                break;
            case 1:
                lessonDetailsViewModel.saveProgress();
                lessonDetailsViewModel.viewCommands.setValue(onCastingStop);
                break;
            case 2:
                lessonDetailsViewModel.viewCommands.setValue(LessonDetailsViewModel.ViewCommand.ExitScreen.INSTANCE);
                break;
            case 3:
                lessonDetailsViewModel.toggleFullScreen();
                break;
            case 4:
                // With no published state nothing changes; the same holds for ids 5 and 13.
                lessonDetailsViewModel.dismissCaptionsDialog();
                break;
            case 5:
                lessonDetailsViewModel.dismissUpNextModal();
                break;
            case 6:
                lessonDetailsViewModel.updateCaptionsDialog();
                break;
            case 7:
                // Reaches into the view model's mediaFeatureNotification field and cancels it
                // directly, without a view model method in between.
                lessonDetailsViewModel.mediaFeatureNotification.cancel();
                break;
            case 8:
                // Only dereferences the view model, throwing NullPointerException if it is null;
                // no state changes.
                lessonDetailsViewModel.getClass();
                break;
            case 9:
                lessonDetailsViewModel.toggleFullScreen();
                break;
            case 10:
                lessonDetailsViewModel.updateCaptionsDialog();
                break;
            case 11:
                lessonDetailsViewModel.saveProgress();
                lessonDetailsViewModel.viewCommands.setValue(onCastingStart);
                break;
            case 12:
                lessonDetailsViewModel.saveProgress();
                lessonDetailsViewModel.viewCommands.setValue(onCastingStop);
                break;
            case 13:
                lessonDetailsViewModel.onConfettiAnimationEnded();
                break;
            // Every id outside 0 to 13, negatives included, posts OnCommentsClicked.
            default:
                lessonDetailsViewModel.viewCommands.setValue(LessonDetailsViewModel.ViewCommand.OnCommentsClicked.INSTANCE);
                break;
        }
        return unit;
    }
}
