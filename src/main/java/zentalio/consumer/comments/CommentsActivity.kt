/*
 * Hosts the comments screen: it builds a Compose layout inside a toolbar, sends view-model
 * commands to CommentsCommandHandler and reloads comments on every resume. Screen arguments come
 * from intent extras through parseBundle, which the command handler also calls when paging.
 */
package zentalio.consumer.comments

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.comments.compose.CommentsScreen
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.network.lessondetails.data.CommentStatus
import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.dialog.MessageDialog
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel

@AndroidEntryPoint
class CommentsActivity : Hilt_CommentsActivity()
{
    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    lateinit var messageDialog: MessageDialog

    val commentsViewModel: CommentsViewModel by viewModels()
    private val toolbarViewModel: ToolbarViewModel by viewModels()

    private val toolbarLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        val commandHandler = CommentsCommandHandler(this)
        // With this activity as owner, commands arrive only while it is started, and the observer
        // is removed when it is destroyed.
        commentsViewModel.viewCommands.observe(this) { command -> commandHandler(command) }

        setContent {
            toolbarLayout.composeToolbar(toolbarViewModel = toolbarViewModel) { CommentsScreen(commentsViewModel, toolbarViewModel) }
        }
    }

    override fun onResume()
    {
        super.onResume()

        // Loading here rather than in onCreate fetches the first page again each time the activity
        // returns to the foreground.
        loadComments()
    }

    fun loadComments()
    {
        with(parseBundle(intent)) {
            // The final 1 asks for the first page; the handler passes null instead when more items
            // are needed.
            commentsViewModel.fetchComments(screenNavigation, productId, postId, postType, commentStatus, 1)
        }
    }

    companion object
    {
        private val defaultPostType = PostType.UNKNOWN
        private val defaultCommentStatus = CommentStatus.UNKNOWN

        fun parseBundle(intent: Intent?): CommentsBundle
        {
            // Missing ids fall back to -1, and enum extras fall back to UNKNOWN when they are
            // absent or of another type.
            intent?.extras?.let { bundle ->
                return CommentsBundle(
                    bundle.getLong("post_id", -1L),
                    (bundle.getSerializable("post_type") as? PostType) ?: defaultPostType,
                    bundle.getLong("product_id", -1L),
                    (bundle.getSerializable("comment_status") as? CommentStatus) ?: defaultCommentStatus
                )
            }

            // With no intent or no extras, every field takes its default.
            return CommentsBundle(-1L, defaultPostType, -1L, defaultCommentStatus)
        }
    }
}
