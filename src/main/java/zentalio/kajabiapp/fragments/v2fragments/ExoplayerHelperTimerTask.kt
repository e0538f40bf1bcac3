/*
 * On each timer tick, hands the fragment a new PostPlayerProvider through dispatch.
 */
package zentalio.kajabiapp.fragments.v2fragments

import java.util.TimerTask

class ExoplayerHelperTimerTask(private val fragment: PostFragment) : TimerTask() {

    override fun run() {
        fragment.dispatch(PostPlayerProvider(fragment, 2))
    }
}
