/*
 * A java.util.TimerTask subclass with no fields or constructor arguments.
 */
package zentalio.kajabiapp.fragments.v2fragments

import java.util.TimerTask

// Continuous play timer task
class PostFragmentContinuousPlayTask : TimerTask() {
    override fun run() {
        throw NullPointerException()
    }
}
