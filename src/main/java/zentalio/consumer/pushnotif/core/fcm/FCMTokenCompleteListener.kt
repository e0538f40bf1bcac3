/*
 * Takes the result of a Firebase instance-id task and stores its token in shared preferences,
 * where FCMIDUseCase.getFirebaseToken reads it. The task's outcome is first copied into a
 * TaskArgs.
 */
package zentalio.consumer.pushnotif.core.fcm

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.InstanceIdResult

class FCMTokenCompleteListener(
    private val useCase: FCMIDUseCase
) : OnCompleteListener<InstanceIdResult> {

    override fun onComplete(task: Task<InstanceIdResult>) {
        // If reading the task throws, args becomes null and nothing is stored.
        val args = try {
            FCMIDUseCase.TaskArgs().apply {
                success = task?.isSuccessful
                val result = task?.result
                if (result != null) {
                    hasResult = true
                    token = result.token
                } else {
                    hasResult = false
                }
            }
        } catch (e: Exception) {
            null
        }

        val taskArgs = args ?: return
        if (taskArgs.success == false || taskArgs.hasResult == false) return
        val token = taskArgs.token
        if (token.isNullOrEmpty()) return
        // This runs only for a successful task with a non-empty token. In every other case the
        // previously stored token stays.
        useCase.sharedPrefs.putString("firebase_token", token)
    }
}
