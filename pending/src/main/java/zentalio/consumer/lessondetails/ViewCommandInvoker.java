package zentalio.consumer.lessondetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback whose effect is picked by actionId, so one class serves many UI events.
 * Several ids behave the same: 0 and 11, 1 and 12, 3 and 9, and 6 and 10. Ids outside 0–13 reach
 * the default branch.
 */
public final class ViewCommandInvoker implements Function0 {
    public final int actionId;
    public final LessonDetailsViewModel viewModel;

    public ViewCommandInvoker(LessonDetailsViewModel lessonDetailsViewModel, int i) {
        this.actionId = i;
        this.viewModel = lessonDetailsViewModel;
    }

    /**
     * Always selects id 8, whatever the Published argument holds.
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
            case 0:
                // Progress is saved before the casting command is set. The same order applies to
                // every casting start and stop case.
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
                // With no published state nothing is posted, and the action does nothing.
                LessonDetailsViewModel.ViewState.Published publishedState = lessonDetailsViewModel.getPublishedState();
                if (publishedState != null) {
                    // The last argument is Kotlin's copy default mask: a set bit keeps that field
                    // from the current state, and a clear bit takes the value passed here. 509 is
                    // 111111101 in binary, so only the second field changes.
                    lessonDetailsViewModel.viewState.postValue(LessonDetailsViewModel.ViewState.Published.copy$default(publishedState, null, null, false, null, false, false, 509));
                    break;
                }
                break;
            case 5:
                LessonDetailsViewModel.ViewState.Published publishedState2 = lessonDetailsViewModel.getPublishedState();
                if (publishedState2 != null) {
                    // 255 is 011111111 in binary, so the first eight fields are kept and only the
                    // ninth changes.
                    lessonDetailsViewModel.viewState.postValue(LessonDetailsViewModel.ViewState.Published.copy$default(publishedState2, null, null, false, null, false, false, 255));
                    break;
                }
                break;
            case 6:
                lessonDetailsViewModel.updateCaptionsDialog();
                break;
            case 7:
                lessonDetailsViewModel.mediaFeatureNotification.cancel();
                break;
            case 8:
                // Id 8 only touches the view model reference and changes no state.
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
                LessonDetailsViewModel.ViewState.Published publishedState3 = lessonDetailsViewModel.getPublishedState();
                if (publishedState3 != null) {
                    // 503 is 111110111 in binary, so only the fourth field changes.
                    lessonDetailsViewModel.viewState.postValue(LessonDetailsViewModel.ViewState.Published.copy$default(publishedState3, null, null, false, null, false, false, 503));
                    break;
                }
                break;
            default:
                // Any id not listed above, including negative ones, emits OnCommentsClicked.
                lessonDetailsViewModel.viewCommands.setValue(LessonDetailsViewModel.ViewCommand.OnCommentsClicked.INSTANCE);
                break;
        }
        return unit;
    }
}
