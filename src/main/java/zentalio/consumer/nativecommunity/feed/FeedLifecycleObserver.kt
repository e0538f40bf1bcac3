package zentalio.consumer.nativecommunity.feed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * When the feed is shown again, posts changed on other screens (details, reactions, comments) are
 * taken from the post memory.
 */
internal class FeedLifecycleObserver(private val viewModel: FeedViewModel) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        viewModel.applyPostMemory()
    }
}
