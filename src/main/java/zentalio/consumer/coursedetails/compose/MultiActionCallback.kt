/*
 * Packs eight UI actions from unrelated screens into one function object with three untyped slots;
 * kind selects the branch and fixes how each slot is cast. invoke returns Any because kind 2
 * returns whatever saveLink returns, while every other branch returns Unit. All casts run only
 * when invoke is called, so a wrong slot type surfaces as a ClassCastException at that moment.
 * Kind 0 repeats the annotation check from LockingPostRow's click lambda.
 */
package zentalio.consumer.coursedetails.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import zentalio.consumer.common.media.video.MediaVideoScreenEvents
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.orientation.OrientationDialogManager
import zentalio.consumer.common.ui.menu.PopupMenuView
import zentalio.consumer.coursedetails.domain.LockingPost
import zentalio.consumer.library.coaching.common.domain.CoachingSession
import zentalio.consumer.library.coaching.resources.addoreditlink.AddOrEditLinkViewModel
import zentalio.consumer.library.coaching.resources.addoreditlink.saveLink
import zentalio.consumer.nativecommunity.common.PostEvents
import zentalio.consumer.nativecommunity.feed.domain.Comment
import zentalio.consumer.nativecommunity.feed.domain.Post
import zentalio.consumer.sdui.widget.image.ImageWidgetViewModel
import zentalio.consumer.sdui.widget.image.domain.ImageWidgetDomain

/**
 * Click handler shared by several screens; [kind] selects the action and the types of the arguments.
 */
class MultiActionCallback(
    val secondArg: Any,
    val kind: Int,
    val firstArg: Any,
    val thirdArg: Any
) : () -> Any {

    /**
     * Reorders its parameters for the primary constructor: item goes to secondArg, kind is 1,
     * onItemClick goes to firstArg and afterClick goes to thirdArg.
     */
    constructor(
        onItemClick: (PopupMenuView.Item) -> Unit,
        item: PopupMenuView.Item,
        afterClick: () -> Unit
    ) : this(item, 1, onItemClick, afterClick)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val title: AnnotatedString
                val onLockingPostClicked: (LockingPost) -> Unit
                val lockingPost: LockingPost

                title = secondArg as AnnotatedString
                onLockingPostClicked = firstArg as (LockingPost) -> Unit
                lockingPost = thirdArg as LockingPost

                // Only the presence of the tag anywhere in the text matters, not its position or
                // its annotation value.
                val clickable = title.getStringAnnotations(
                    tag = "LockingTitleClickable",
                    start = 0,
                    end = title.length
                ).firstOrNull()
                if (clickable != null) {
                    onLockingPostClicked(lockingPost)
                }
                Unit
            }
            1 -> {
                val onItemClick: (PopupMenuView.Item) -> Unit
                val item: PopupMenuView.Item
                val afterClick: () -> Unit

                onItemClick = firstArg as (PopupMenuView.Item) -> Unit
                item = secondArg as PopupMenuView.Item
                afterClick = thirdArg as () -> Unit

                // Writes a fixed marker line to standard output before either callback runs.
                System.out.println("^DEBUG^ | PopupMenu | PopupMenuItem | onClick()")
                // The item handler runs before afterClick, so anything afterClick does happens
                // after the selection has been handled.
                onItemClick.invoke(item)
                afterClick.invoke()
                Unit
            }
            2 -> {
                val id: Long
                val viewModel: AddOrEditLinkViewModel
                val item: CoachingSession

                id = secondArg as Long
                viewModel = firstArg as AddOrEditLinkViewModel
                item = thirdArg as CoachingSession

                // This is the only branch whose value is not Unit.
                saveLink(
                    id, viewModel, item
                )
            }
            3 -> {
                val postEvents: PostEvents
                val post: Post
                val showDialog: MutableState<Boolean>

                postEvents = secondArg as PostEvents
                post = firstArg as Post
                showDialog = thirdArg as MutableState<Boolean>

                // The dialog flag is set before onItemSelected receives the post id. Kind 4 is
                // identical except that the id comes from a Comment.
                showDialog.value = true
                postEvents.onItemSelected.invoke(post.id)

                Unit
            }
            4 -> {
                val postEvents: PostEvents
                val comment: Comment
                val showDialog: MutableState<Boolean>

                postEvents = secondArg as PostEvents
                comment = firstArg as Comment
                showDialog = thirdArg as MutableState<Boolean>

                showDialog.value = true
                postEvents.onItemSelected.invoke(comment.id)

                Unit
            }
            5 -> {
                val showDialog: MutableState<Boolean>
                val text: MutableState<String>
                val id: MutableState<String>

                showDialog = secondArg as MutableState<Boolean>
                text = firstArg as MutableState<String>
                id = thirdArg as MutableState<String>

                // Resets the dialog state: the dialog is hidden and both the text and the id go
                // back to empty strings.
                showDialog.value = false
                text.value = ""
                id.value = ""

                Unit
            }
            6 -> {
                val navigateCallback: () -> ScreenNavigation?
                val viewModel: ImageWidgetViewModel
                val widget: ImageWidgetDomain

                navigateCallback = secondArg as () -> ScreenNavigation?
                viewModel = firstArg as ImageWidgetViewModel
                widget = thirdArg as ImageWidgetDomain

                // navigateCallback is called once per tap. If it returns null, or if the widget
                // has no action, nothing is tracked or routed.
                val navigation = navigateCallback()

                if (navigation != null) {
                    widget.action?.let { action ->
                        viewModel.analytics.trackImageWidgetTapped(
                            type = action.type,
                            destination = viewModel.widgetDestinationUseCase(action.payload)
                        )
                        // Analytics are recorded before routing, using the destination derived
                        // from the same action payload.
                        viewModel.widgetActionRouter.handle(
                            navigation = navigation,
                            action = action
                        )
                    }
                }

                Unit
            }
            else -> {
                // Any kind outside 0–6 lands here.
                val dialogManager: OrientationDialogManager
                val events: MediaVideoScreenEvents
                val afterDismiss: () -> Unit

                dialogManager = secondArg as OrientationDialogManager
                events = firstArg as MediaVideoScreenEvents
                afterDismiss = thirdArg as () -> Unit

                // The reference is cleared after dismissing, so a later call finds no dialog and
                // skips the dismissal. onDialogDismissed then runs before afterDismiss.
                dialogManager.dialog?.dismiss()
                dialogManager.dialog = null

                events.onDialogDismissed.invoke()

                afterDismiss.invoke()

                Unit
            }
        }
    }
}
