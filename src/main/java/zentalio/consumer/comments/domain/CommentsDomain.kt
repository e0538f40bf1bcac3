package zentalio.consumer.comments.domain

import zentalio.consumer.lessondetails.SnackBarDomain

/** The comments loaded so far; more pages follow unless [isLastPage]. [canComment] while comments are open. */
data class CommentsDomain(
    @JvmField val comments: List<CommentDomain>,
    @JvmField val canComment: Boolean,
    @JvmField val isLastPage: Boolean,
)

/** What the footer is writing: [text], as a reply to [replyTo], or as the new text of comment [editCommentId]. */
data class CommentInfo(
    @JvmField val text: String = "",
    @JvmField val replyTo: CommentDomain? = null,
    @JvmField val editCommentId: Long? = null,
)

/** A comment's text, handed to the footer to be edited. */
data class CommentBodyDomain(@JvmField val body: String)

/** One comment or reply row. */
data class CommentViewDataDomain(@JvmField val comment: CommentDomain)

/** The line under a comment: its age and the reply button. */
data class CommentViewFooterDataDomain(@JvmField val comment: CommentDomain)

/** The options menu opened on [comment]. */
data class DropDownMenuDomain(@JvmField val comment: CommentDomain)

/** The question whether to throw away the comment being written. */
data object AlertDialogDomain

/** Everything shown over the list: the footer's draft, an open menu, a message, the discard question. */
data class ViewComponents(
    @JvmField val commentInfo: CommentInfo = CommentInfo(),
    @JvmField val dropDownMenu: DropDownMenuDomain? = null,
    @JvmField val snackBar: SnackBarDomain? = null,
    @JvmField val alertDialog: AlertDialogDomain? = null,
) {
    fun withoutAlertDialog() = copy(alertDialog = null)

    fun withoutDropDownMenu() = copy(dropDownMenu = null)
}
