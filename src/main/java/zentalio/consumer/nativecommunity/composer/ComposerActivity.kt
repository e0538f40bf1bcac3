/*
 * Reads the launch intent's string extras and passes them to ComposerScreen, which is drawn inside
 * AppTheme. When a parent post id arrives together with an author name or a message, it also
 * builds a Post from those extras and passes it as parentPost. The same id is passed again as
 * replyToPostId.
 */
package zentalio.consumer.nativecommunity.composer

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.consumer.common.ui.compose.theme.AppTheme
import zentalio.consumer.nativecommunity.feed.domain.Member
import zentalio.consumer.nativecommunity.feed.domain.Post
import zentalio.consumer.nativecommunity.feed.domain.User

@AndroidEntryPoint
class ComposerActivity : Hilt_ComposerActivity() {
    /**
     * These are the keys a caller must use for the launching intent's extras. Each one is read
     * back with getStringExtra, so its value is expected to be a String.
     */
    companion object {
        const val EXTRA_AVATAR_URL = "avatar_url"
        const val EXTRA_CHANNEL_ID = "channel_id"
        const val EXTRA_PARENT_POST_ID = "parent_post_id"
        const val EXTRA_POST_AUTHOR_NAME = "post_author_name"
        const val EXTRA_POST_AUTHOR_AVATAR_URL = "post_author_avatar_url"
        const val EXTRA_POST_MESSAGE = "post_message"
        const val EXTRA_POST_CREATED_AT = "post_created_at"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every extra is optional: a missing extra, or a null intent, leaves the value null, and
        // that null is passed on unchanged.
        val avatarUrl = intent?.getStringExtra(EXTRA_AVATAR_URL)
        val channelId = intent?.getStringExtra(EXTRA_CHANNEL_ID)
        val parentPostId = intent?.getStringExtra(EXTRA_PARENT_POST_ID)

        // These four only feed the parent post built below. If parentPostId is set but there is
        // neither an author name nor a message, they are ignored and parentPost is null, while
        // replyToPostId still carries the id.
        val postAuthorName = intent?.getStringExtra(EXTRA_POST_AUTHOR_NAME)
        val postAuthorAvatarUrl = intent?.getStringExtra(EXTRA_POST_AUTHOR_AVATAR_URL)
        val postMessage = intent?.getStringExtra(EXTRA_POST_MESSAGE)
        val postCreatedAt = intent?.getStringExtra(EXTRA_POST_CREATED_AT)

        // Create a minimal parent post object if we have the required data
        val parentPost = if (parentPostId != null && (postAuthorName != null || postMessage != null)) {
            // Only the author's name and avatar come through the intent, so both ids are fixed to
            // "unknown" and the counts, role and other fields stay null.
            Post(
                id = parentPostId,
                message = postMessage,
                createdAt = postCreatedAt,
                lexicalData = null,
                type = null,
                member = Member(
                    id = "unknown",
                    userId = null,
                    user = User(
                        id = "unknown",
                        activeAt = null,
                        fullName = postAuthorName,
                        role = null,
                        profilePhotoUrl = postAuthorAvatarUrl,
                        newestAchievedGroupGoal = null,
                    ),
                ),
                files = null,
                reactions = null,
                totalCommentCount = null,
                channel = null,
                validReactionEmojis = null,
                channelPinnedAt = null,
                globalFeedPinnedAt = null,
            )
        } else null

        // onClose calls finish(), so closing the screen ends this activity, and AppTheme's dark
        // mode argument comes from the DARK_MODE experimentation flag.
        setContent {
            AppTheme(ExperimentationFlag.DARK_MODE.enabled) {
                ComposerScreen(
                    onClose = { finish() },
                    avatarUrl = avatarUrl,
                    channelId = channelId,
                    replyToPostId = parentPostId,
                    parentPost = parentPost,
                )
            }
        }
    }
}
