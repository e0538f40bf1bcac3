package zentalio.consumer.common.site.access

import android.content.Context

/**
 * Holds only the context, which PrimaryColorAsIntUseCase uses to resolve colors.
 */
class AccentColorAsHexUseCase(
    val context: Context
)
