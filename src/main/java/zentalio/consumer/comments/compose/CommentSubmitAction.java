/*
 * Click handler for editing a comment. It passes the stored body and time, boxed to Long, to the
 * edit callback, then focuses the input and opens the soft keyboard.
 */
package zentalio.consumer.comments.compose;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import zentalio.consumer.comments.domain.CommentBodyDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommentSubmitAction implements Function0 {
    public final CommentsEvents events;
    public final CommentBodyDomain body;
    public final long timeMillis;
    public final FocusRequester focusRequester;
    public final SoftwareKeyboardController keyboardController;

    public CommentSubmitAction(CommentsEvents commentsEvents, CommentBodyDomain commentBodyDomain, long j, FocusRequester focusRequester, SoftwareKeyboardController softwareKeyboardController) {
        this.events = commentsEvents;
        this.body = commentBodyDomain;
        this.timeMillis = j;
        this.focusRequester = focusRequester;
        this.keyboardController = softwareKeyboardController;
    }

    @Override
    public final Object invoke() {
        // Runs first; focus and keyboard follow only after the callback returns, and an exception
        // thrown by it skips both.
        this.events.onEditClick.invoke(this.body, Long.valueOf(this.timeMillis));
        // Move focus to the input and bring up the keyboard
        this.focusRequester.requestFocus();
        SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
        // The keyboard controller can be null; focus still moves, but no keyboard is shown.
        if (softwareKeyboardController != null) {
            softwareKeyboardController.show();
        }
        return Unit.INSTANCE;
    }
}
