/*
 * Handles a next-lesson click by checking the postNext of the view model's current published
 * state. A next post with restricted access only posts a state copy that shows the up-next modal.
 * An open next post becomes a LessonDetailsBundle sent as OnNextLessonClicked through
 * viewCommands.
 */
package zentalio.consumer.lessondetails.compose

import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.network.lessondetails.data.PublishedState
import zentalio.consumer.lessondetails.LessonDetailsViewModel
import zentalio.consumer.lessondetails.domain.LessonDetailsBundle

class NextLessonClickHandler(private val viewModel: LessonDetailsViewModel, private val published: LessonDetailsViewModel.ViewState.Published) : Function3<Long, PostType, PublishedState, Unit> {
    override fun invoke(p1: Long, p2: PostType, p3: PublishedState) {
        val publishedState = published
        val bundle = publishedState.bundle
        // Category and product ids are read from the state captured at construction, not from the
        // view model's current state used below.
        val categoryId = bundle.categoryId
        val productId = bundle.productId
        val bundle2 = LessonDetailsBundle(productId, p1, p2, p3, categoryId)
        // Nothing happens when there is no published state or no next post.
        viewModel.also { viewModel ->
            viewModel.publishedState?.let { publishedData ->
                publishedData.lessonDetails.postNext?.let { nextPost ->
                    if (nextPost.restrictedAccess) {
                        // A locked next post is not opened; the up-next modal offers the upgrade
                        // instead. postValue applies the change asynchronously on the main thread.
                        viewModel.viewState.postValue(
                            publishedData.copy(
                                showUpNextModal = true,
                            )
                        )
                    } else {
                        // Navigate to the next post, keeping the current product and category
                        val nextBundle = LessonDetailsBundle(
                            productId,
                            nextPost.id,
                            nextPost.postType,
                            nextPost.categoryPublishedState,
                            categoryId,
                        )
                        viewModel.viewCommands.value = LessonDetailsViewModel.ViewCommand.OnNextLessonClicked(nextBundle)
                    }
                }

            }
        }
        }
    }
