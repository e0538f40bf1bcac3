/*
 * Turns a post category held in an in-memory cache into a flat list of adapter rows and publishes
 * it as a view state. Each cache entry is removed as soon as it is read, so a category loads
 * successfully only once. States go to viewState, and navigation requests go to the separate
 * viewCommand event.
 */
package zentalio.consumer.module

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.network.lessondetails.data.PublishedState
import zentalio.consumer.common.site.access.PrimaryColorAsIntUseCase
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.course.domain.PostCategoryDomainMemoryUseCase
import zentalio.consumer.module.domain.ModuleAdapterItem
import zentalio.consumer.module.domain.ModuleAdapterItemsUseCase

@HiltViewModel
class ModuleFragmentViewModel @Inject constructor(
    val moduleAdapterItemsUseCase: ModuleAdapterItemsUseCase,
    val primaryColorAsIntUseCase: PrimaryColorAsIntUseCase,
    val postCategoryDomainMemoryUseCase: PostCategoryDomainMemoryUseCase
) : ViewModel() {

    /**
     * Written only with postValue, so the value changes asynchronously and is not yet updated when
     * loadModule returns.
     */
    val viewState = MutableLiveData<ViewState>()
    val viewCommand = SingleLiveEvent<ViewCommand>()

    /**
     * Posts Empty when the id is null or not cached, and Success otherwise.
     */
    fun loadModule(postCategoryId: Long?, productId: Long?) {
        if (postCategoryId == null) {
            viewState.postValue(ViewState.Empty)
            return
        }
        val postCategory = postCategoryDomainMemoryUseCase.cache[postCategoryId]
        if (postCategory == null) {
            viewState.postValue(ViewState.Empty)
            return
        }
        // Consumes the entry, so a second load with the same id finds nothing and posts Empty.
        postCategoryDomainMemoryUseCase.cache.remove(postCategoryId)
        val primaryColor = primaryColorAsIntUseCase.invoke()

        // Row order: one module header, then uncategorized lessons, then each sub-category's
        // header followed by its lessons. For example, 2 uncategorized posts and one sub-category
        // with 3 posts give 1 + 2 + 1 + 3 = 7 rows.
        val items = ArrayList<ModuleAdapterItem>()
        items.add(ModuleAdapterItem.Header(postCategory.title.text, postCategory.progress.value, postCategory.footNote))
        for (post in postCategory.uncategorizedPosts) {
            items.add(ModuleAdapterItem.Lesson(post.title, moduleAdapterItemsUseCase.getLessonDrawable(post), post))
        }
        for (subCategory in postCategory.subCategories) {
            // A sub-category with a null title still gets a header row, with empty text.
            items.add(ModuleAdapterItem.SubModuleHeader(subCategory.title ?: ""))
            for (post in subCategory.posts) {
                items.add(ModuleAdapterItem.Lesson(post.title, moduleAdapterItemsUseCase.getLessonDrawable(post), post))
            }
        }

        // -100 stands for "no primary color"
        viewState.postValue(
            ViewState.Success(productId ?: 0L, items, if (primaryColor != -100) primaryColor else null)
        )
    }

    /**
     * Success carries the rows, the product id (0 when none was given) and the primary color, or
     * null when there is none.
     */
    sealed class ViewState {
        data object Empty : ViewState()
        data class ConfigureToolbar(val configuration: String) : ViewState()
        data class Success(
            val productId: Long,
            val moduleAdapterItems: ArrayList<ModuleAdapterItem>,
            val primaryColor: Int?
        ) : ViewState()
    }

    sealed class ViewCommand {
        data object Exit : ViewCommand()
        data class ShowPost(
            val productId: Long?,
            val postId: Long,
            val postType: PostType,
            val publishedState: PublishedState
        ) : ViewCommand()
    }
}
