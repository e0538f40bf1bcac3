package zentalio.consumer.library.coaching.resources.addoreditlink

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** What the link form's controls do; each does nothing unless given. */
data class AddOrEditLinkFrameActions(
    val onSave: () -> Unit = { defaultOnSave() },
    val onTitleChange: (String) -> Unit = { defaultOnTitleChange(it) },
    val onUrlChange: (String) -> Unit = { defaultOnUrlChange(it) },
) {
    /** The handlers used where none is given (Unit as an object, for Java callers). */
    companion object {
        @JvmStatic
        fun defaultOnSave(): Any = Unit

        @JvmStatic
        fun defaultOnTitleChange(title: String): Any = Unit

        @JvmStatic
        fun defaultOnUrlChange(url: String): Any = Unit
    }
}

/** The back handler used where none is given: it does nothing. */
fun defaultOnBack(): Any = Unit

/** One field of the link form: [label] over the editable [text]. */
@Composable
fun LinkInput(text: String, label: String, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        singleLine = true
    )
}
