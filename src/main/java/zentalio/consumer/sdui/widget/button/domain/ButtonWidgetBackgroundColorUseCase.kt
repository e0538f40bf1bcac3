package zentalio.consumer.sdui.widget.button.domain

import androidx.annotation.ColorInt
import javax.inject.Inject

/**
 * Reads a server color ("#RRGGBB" or "#AARRGGBB"); null when absent or malformed.
 */
class ButtonWidgetBackgroundColorUseCase @Inject constructor() {
    @ColorInt
    operator fun invoke(hex: String?): Int? =
        hex?.let { runCatching { android.graphics.Color.parseColor(it) }.getOrNull() }
}
