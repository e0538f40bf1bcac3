/*
 * Forwards a player error message to the screen events after setting the loading flag to true.
 * Every caseIndex takes the same two steps, flag first, then onError.
 */
package zentalio.consumer.common.media.video

import androidx.compose.runtime.MutableState

class ErrorMessageHandler(
    private val events: MediaVideoScreenEvents,
    private val loadingState: MutableState<Boolean>,
    private val caseIndex: Int
) : (String) -> Unit {

    override fun invoke(p1: String) {
        when(caseIndex){
            0 -> {
                loadingState.value = true
                events.onError(p1)
            }

            else -> {
                loadingState.value = true
                events.onError(p1)
            }
        }
    }
}
