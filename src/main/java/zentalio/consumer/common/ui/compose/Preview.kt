package zentalio.consumer.common.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode

/**
 * A boolean flag on composition to specify whether the current rendering is in
 * Inspection Mode (see the current composable in an Android Studio Preview). This
 * is done by checking the [LocalInspectionMode] local reading its current value.
 */
@Composable fun isInspectionMode(): Boolean = LocalInspectionMode.current
