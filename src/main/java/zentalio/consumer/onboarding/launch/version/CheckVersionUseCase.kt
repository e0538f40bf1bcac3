/*
 * Decides at launch whether the app must update. It fetches the server's version record on the I/O
 * dispatcher, takes its Android field as the required version, and asks CompareVersionUseCase how
 * the installed version name relates to it. A missing record or a missing Android field yields no
 * update; otherwise only the AHEAD result flags one. The outcome comes back as a
 * CheckVersionResult carrying the required version.
 */
package zentalio.consumer.onboarding.launch.version

import javax.inject.Inject
import zentalio.consumer.onboarding.launch.version.domain.CompareVersionResult
import zentalio.consumer.onboarding.launch.version.domain.CompareVersionUseCase
import zentalio.consumer.onboarding.launch.version.domain.CheckVersionResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

class CheckVersionUseCase @Inject constructor(
    private val versionRemoteDataSource: VersionRemoteDataSource,
    private val compareVersionUseCase: CompareVersionUseCase,
    private val currentVersion: CurrentVersionUseCase,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * The remote fetch and the comparison both run on ioDispatcher, and any exception they throw
     * propagates to the suspended caller.
     */
    suspend operator fun invoke(): CheckVersionResult = withContext(ioDispatcher) {
        val response = versionRemoteDataSource.versionApi.getVersion()

        val currentVersionName = currentVersion()
        // A null data payload and a null android field both lead to the no-requirement branch.
        val newVersion: String? =
            when (val data = response.data) {
                null -> null
                else -> data.android
            }
        return@withContext if (newVersion != null) {
            Timber.d("Version check: Current=$currentVersionName, Required=$newVersion")

            // Only the AHEAD result (remote ahead of current) requires an update.
            val isUpdateRequired =
                when (compareVersionUseCase(currentVersionName, newVersion)) {
                    CompareVersionResult.AHEAD -> {
                        Timber.i("Update required: Current app version $currentVersionName is behind required version $newVersion")
                        true
                    }
                    CompareVersionResult.BEHIND -> {
                        Timber.i("No update needed: Current app version $currentVersionName is ahead of required version $newVersion")
                        false
                    }
                    CompareVersionResult.SAME -> {
                        Timber.i("No update needed: Current app version $currentVersionName matches required version $newVersion")
                        false
                    }
                }
            // currentVersion is not passed here, so it takes its default from
            // BuildConfig.VERSION_NAME rather than the currentVersionName compared above.
            CheckVersionResult(
                versionUpdateRequired = isUpdateRequired,
                requiredVersion = newVersion
            )
        } else {
            Timber.i("No minimum version requirement returned from server")
            // An empty requiredVersion marks that the server gave no requirement.
            CheckVersionResult(
                versionUpdateRequired = false,
                requiredVersion = ""
            )
        }
    }
}
