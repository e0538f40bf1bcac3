/*
 * Captures the arguments of one CommentsScreenContent call so the composable can be invoked again
 * later as a two-argument function taking a Composer and an int. invoke casts the first argument
 * to Composer and hands every captured field back in the order the composable expects.
 */
package zentalio.consumer.comments.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.comments.CommentsViewModel;
import zentalio.consumer.comments.domain.AlertDialogDomain;
import zentalio.consumer.comments.domain.CommentInfo;
import zentalio.consumer.comments.domain.CommentsDomain;
import zentalio.consumer.comments.domain.DropDownMenuDomain;
import zentalio.consumer.lessondetails.SnackBarDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommentsScreenContentLambda implements Function2 {
    public final CommentsEvents events;
    public final boolean isEditing;
    public final CommentInfo commentInfo;
    public final CommentsViewModel viewModel;
    public final CommentsDomain commentsDomain;
    public final SnackBarDomain snackBar;
    public final DropDownMenuDomain dropDownMenu;
    public final AlertDialogDomain alertDialog;

    /**
     * The trailing changed value is accepted but not stored; only the eight content arguments are
     * kept.
     */
    public CommentsScreenContentLambda(CommentsViewModel commentsViewModel, CommentsDomain commentsDomain, CommentInfo commentInfo, boolean isEditing, CommentsEvents commentsEvents, DropDownMenuDomain dropDownMenuDomain, SnackBarDomain snackBarDomain, AlertDialogDomain alertDialogDomain, int changed) {
        this.viewModel = commentsViewModel;
        this.commentsDomain = commentsDomain;
        this.commentInfo = commentInfo;
        this.isEditing = isEditing;
        this.events = commentsEvents;
        this.dropDownMenu = dropDownMenuDomain;
        this.snackBar = snackBarDomain;
        this.alertDialog = alertDialogDomain;
    }

    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The change flags come from the constant 1 rather than from the second invoke argument,
        // which is read only as a Number and then ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        CommentsScreenKt.CommentsScreenContent(this.viewModel, this.commentsDomain, this.commentInfo, this.isEditing, this.events, this.dropDownMenu, this.snackBar, this.alertDialog, composer, changed);
        return Unit.INSTANCE;
    }
}
