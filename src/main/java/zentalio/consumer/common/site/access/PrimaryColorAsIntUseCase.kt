/*
 * Resolves the wlColorAccent color resource to a color Int, using the Context held by
 * AccentColorAsHexUseCase.
 */
package zentalio.consumer.common.site.access

import javax.inject.Inject
import zentalio.kajabiapp.R
import zentalio.kajabiapp.customutils.ZentalioUtilities
import zentalio.kajabiapp.utilities.ColorUtilities

class PrimaryColorAsIntUseCase @Inject constructor(
    primaryColorAsHexUseCase: PrimaryColorAsHexUseCase,
    private val accentColorAsHexUseCase: AccentColorAsHexUseCase
) {
    operator fun invoke(): Int {
        // Read the accent color as a hex string
        val hexString = ZentalioUtilities.getColorHex(accentColorAsHexUseCase.context, R.color.wlColorAccent)
        // An empty hex string skips parsing and yields -100; otherwise ColorUtilities.parseColor
        // turns the hex text into the Int.
        val int = if(hexString.isNotEmpty()) ColorUtilities.parseColor(hexString) else -100

        return int
    }

    companion object
}
