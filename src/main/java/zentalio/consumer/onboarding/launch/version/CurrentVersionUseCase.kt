package zentalio.consumer.onboarding.launch.version

import javax.inject.Inject
import zentalio.consumer.BuildConfig

/**
 * The installed app's version name, e.g. "3.17.0".
 */
class CurrentVersionUseCase @Inject constructor() {
    operator fun invoke(): String = BuildConfig.VERSION_NAME
}
