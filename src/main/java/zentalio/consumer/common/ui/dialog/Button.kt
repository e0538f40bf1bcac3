package zentalio.consumer.common.ui.dialog

import zentalio.consumer.common.ui.TextResource

/** A dialog button: its label and what a click runs (nothing when null). */
data class Button(
    @JvmField val text: TextResource,
    @JvmField val action: (() -> Unit)? = null,
)
