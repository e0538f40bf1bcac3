package zentalio.consumer.nativecommunity.postdetails.domain

import javax.inject.Inject

import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * One shared instance, so every holder sees the same set of newly created comment ids.
 */
@Singleton
class NewlyCreatedCommentUseCase @Inject constructor() {
    val mutableNewlyCreated = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Read-only view; callers cannot emit new values.
     */
    val newlyCreated = mutableNewlyCreated.asStateFlow()

    fun addNewlyCreatedComment(id: String) {
        mutableNewlyCreated.update { it + id }
    }
}
