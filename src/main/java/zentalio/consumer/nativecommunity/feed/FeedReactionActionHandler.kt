/*
 * Two-argument callback that casts both arguments to String and launches onActionButtonClicked
 * with them on viewModel.dispatcher in viewModelScope; a non-String argument throws
 * ClassCastException.
 */
package zentalio.consumer.nativecommunity.feed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FeedReactionActionHandler(
    private val viewModel: FeedViewModel,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val p1 = p1 as String
        val p2 = p2 as String
        viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.onActionButtonClicked(p1, p2) }
    }
}
