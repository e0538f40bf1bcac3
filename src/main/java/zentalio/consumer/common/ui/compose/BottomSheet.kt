package zentalio.consumer.common.ui.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import zentalio.consumer.common.ui.compose.theme.AppDimensions

/**
 * Arguments are topStart, topEnd, bottomEnd, bottomStart. Only the top corners are rounded.
 */
val sheetShape = RoundedCornerShape(
    AppDimensions.sheetCornerRadius,
    AppDimensions.sheetCornerRadius,
    0.dp,
    0.dp
)
