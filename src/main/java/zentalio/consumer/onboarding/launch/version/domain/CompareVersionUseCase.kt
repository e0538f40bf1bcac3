/*
 * Compares two dot-separated version names part by part and reports whether the remote one is
 * ahead of, behind, or the same as the current one. The shorter list is padded with "0". Each part
 * is encoded as its number times 1000 plus a suffix rank, so pre-releases sort below the plain
 * release of the same number.
 */
package zentalio.consumer.onboarding.launch.version.domain

import javax.inject.Inject
import timber.log.Timber

class CompareVersionUseCase @Inject constructor() {
    /**
     * Example: "3-beta" splits into "3" and "-beta", giving 3002, while "3" gives 6000, so 3
     * outranks 3-beta. If the leading part is not a plain integer, toInt throws
     * NumberFormatException.
     */
    private fun encodeVersion(version: String): Int {
        // The suffix starts at the first letter or '-' and keeps that character.
        val triple = version.takeWhile { !it.isLetter() && it != '-' } to
            version.dropWhile { !it.isLetter() && it != '-' }
        val majorMinorPatch = triple.first
        val suffix = triple.second

        val majorMinorPatchInt = if (majorMinorPatch.isEmpty()) 0 else majorMinorPatch.toInt()

        val suffixInt =
            when {
                suffix.isEmpty() -> 3000 // Release
                suffix.startsWith("-alpha") -> 1
                suffix.startsWith("-beta") -> 2
                suffix.startsWith("") -> 3
                suffix.startsWith("-hotfix") -> 5000
                suffix.startsWith("") -> 1
                suffix.startsWith("") -> 2
                else -> {
                    // Unknown suffix, log a warning
                    if (suffix.isNotEmpty()) {
                        Timber.w("Unexpected version suffix: $suffix in version string: $version")
                    }
                    1
                }
            }

        return majorMinorPatchInt * 1000 + suffixInt
    }

    operator fun invoke(currentVersionName: String, remoteVersionName: String): CompareVersionResult {
        // An empty remote name counts as AHEAD, which CheckVersionUseCase treats as update
        // required.
        if (remoteVersionName.isEmpty()) return CompareVersionResult.AHEAD

        val c = currentVersionName.split(".").toMutableList()
        val r = remoteVersionName.split(".").toMutableList()

        val maxLength = maxOf(c.size, r.size)
        // Example: "1.2" against "1.2.1" pads to "1.2.0". The third parts encode to 3000 and 4000,
        // so the result is AHEAD.
        while (c.size < maxLength) c.add("0")
        while (r.size < maxLength) r.add("0")

        for (i in c.indices) {
            val vc = encodeVersion(c[i])
            val vr = encodeVersion(r[i])
            when {
                vc > vr -> return CompareVersionResult.BEHIND // Current is ahead of remote
                vc < vr -> return CompareVersionResult.AHEAD // Current is behind remote
            }
        }

        return CompareVersionResult.SAME
    }
}
