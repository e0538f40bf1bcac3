/*
 * Outcome of a version check; currentVersion defaults to the build's version name.
 */
package zentalio.consumer.onboarding.launch.version.domain

import zentalio.consumer.BuildConfig

data class CheckVersionResult(
    val versionUpdateRequired: Boolean,
    val requiredVersion: String,
    val currentVersion: String = BuildConfig.VERSION_NAME
)
