/*
 * Turns PostViewModel view states into a visible, enabled assessment button labelled with
 * begin_assessment. Success passes its cookie both to showQuizButton and to the
 * PostUrlClickListener of type 1 that handles clicks.
 */
package zentalio.kajabiapp.fragments.v2fragments

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import zentalio.consumer.post.PostViewModel
import zentalio.kajabiapp.R

class PostViewStateConsumer(private val fragment: PostFragment) : (PostViewModel.ViewState) -> Unit {
    override fun invoke(viewState: PostViewModel.ViewState) {
        when (viewState) {
            is PostViewModel.ViewState.Success -> {
                fragment.showQuizButton(viewState.cookie)
                val finalCookie = viewState.cookie
                val quizButton: AppCompatButton = fragment.post_fragment_assessment_button
                quizButton.visibility = View.VISIBLE
                quizButton.isEnabled = true
                quizButton.text = fragment.getString(R.string.begin_assessment)
                quizButton.setOnClickListener(PostUrlClickListener(fragment, finalCookie,1))
            }
            // An Error state still enables the button; showQuizButton and the click listener
            // receive a null cookie, so a click proceeds without one.
            PostViewModel.ViewState.Error -> {
                //Error fetching cookie; load though with null.
                fragment.showQuizButton(null)
                val quizButton: AppCompatButton = fragment.post_fragment_assessment_button
                quizButton.visibility = View.VISIBLE
                quizButton.isEnabled = true
                quizButton.text = fragment.getString(R.string.begin_assessment)
                quizButton.setOnClickListener(PostUrlClickListener(fragment, null, 1))
            }
        }
    }
}
