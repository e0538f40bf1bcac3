package zentalio.consumer.nativecommunity.postdetails.domain

import javax.inject.Singleton
import zentalio.consumer.nativecommunity.feed.domain.Comment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * One shared instance, so every holder sees the same set.
 */
@Singleton
class NewlyCreatedCommentUseCase {
    private val mutableNewlyCreated = MutableStateFlow<Set<Comment>>(emptySet())
    /**
     * Read-only view; callers cannot emit new values.
     */
    val newlyCreated = mutableNewlyCreated.asStateFlow()
}
