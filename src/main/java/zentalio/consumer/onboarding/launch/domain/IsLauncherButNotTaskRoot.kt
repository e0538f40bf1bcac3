package zentalio.consumer.onboarding.launch.domain

import android.app.Activity
import android.content.Intent
import javax.inject.Inject

/**
 * True when the launcher icon reopened the app into a task that already has a root activity.
 */
class IsLauncherButNotTaskRoot @Inject constructor() {
    operator fun invoke(activity: Activity): Boolean =
        !activity.isTaskRoot && activity.intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
            activity.intent.action == Intent.ACTION_MAIN
}
