/*
 * Injectable holder of a Context, which PrimaryColorAsIntUseCase reads to resolve the accent
 * color.
 */
package zentalio.consumer.common.site.access

import android.content.Context
import javax.inject.Inject

class AccentColorAsHexUseCase @Inject constructor(
    val context: Context
)
