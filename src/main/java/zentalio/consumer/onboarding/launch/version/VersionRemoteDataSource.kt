/*
 * Only holds VersionService, exposed as versionApi; it makes no calls itself.
 */
package zentalio.consumer.onboarding.launch.version

import javax.inject.Inject
import zentalio.consumer.common.network.version.VersionService

class VersionRemoteDataSource @Inject constructor(
    val versionApi: VersionService,
)
