/*
 * Turns task-completion callbacks from search into actions on the SearchFragment it was built
 * with, branching first on the listener type fixed at construction and then on each call's status
 * code. Type 0 drives the search text, keyboard and result list. Any other type reacts only to
 * status 7353, treating the result as a chosen Post. Locked and dripped posts show a formatted
 * toast with the post title when a toast listener is attached; all others become the current post
 * before the post screen is opened.
 */
package zentalio.kajabiapp.fragments.v3fragments

import zentalio.kajabiapp.R
import zentalio.kajabiapp.datamodels.dbmodels.Post
import zentalio.kajabiapp.datamodels.miscenums.PublishedState
import zentalio.kajabiapp.fragments.misc.FragmentTypes
import zentalio.kajabiapp.utilities.OnTaskCompleteListener

class SearchTaskCompleteListener(
    private val fragment: SearchFragment,
    private val listenerType: Int
) : OnTaskCompleteListener {

    override fun onTaskComplete(result: Any?, taskStatus: Int) {
        when (listenerType) {
            // Statuses 7374 and 7375 both pass the result on as the new search text, which may be
            // null; only 7375 also closes the keyboard.
            0 -> when (taskStatus) {
                7374 -> fragment.onSearchTextChanged(result as String?)
                7375 -> {
                    fragment.onSearchTextChanged(result as String?)
                    fragment.hideKeyboardIfOpen()
                }
                // search cleared
                7376 -> {
                    fragment.hideKeyboardIfOpen()
                    fragment.showResults(null)
                    fragment.showMiniLoading(false)
                }
            }
            else -> {
                if (taskStatus == 7353) {
                    (result as Post?)?.apply {
                        // A post with no state is treated as published, so it opens like any
                        // unlocked post.
                        val myState = if (state == null) PublishedState.published else state
                        if (myState == PublishedState.locked) {
                            fragment.toastListener?.let { toastListener ->
                                val completePrevMessage = fragment.getString(R.string.to_access_please_complete)
                                toastListener.showToast(String.format(completePrevMessage, this.title))
                            }
                        } else if (myState == PublishedState.dripped) {
                            fragment.toastListener?.let { toastListener ->
                                val comingSoonMessage = fragment.getString(R.string.will_be_available_on)
                                toastListener.showToast(String.format(comingSoonMessage, this.title))
                            }
                        } else {
                            fragment.currentPostListener?.setCurrentPost(this)
                            fragment.navigateListener?.navigateToFragment(FragmentTypes.PostFragment)
                        }
                    }
                }
            }
        }
    }
}
