/*
 * Shows a short toast once when this call enters composition; remember has no keys, so later
 * recompositions, even with a new message, show nothing more.
 */
package zentalio.consumer.common.ui.compose.theme

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun showToast(message: String) {
    val context = LocalContext.current
    remember {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
