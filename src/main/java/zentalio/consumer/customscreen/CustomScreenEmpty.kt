/*
 * Fills the screen with a centred message saying the screen has no content, plus a try again
 * button. The button only calls onTryAgain, so the caller decides how the screen is reloaded.
 */
package zentalio.consumer.customscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import zentalio.kajabiapp.R

/** A screen with no widgets: says so, with a button that loads it again. */
@Composable
fun CustomScreenEmpty(onTryAgain: () -> Unit) {
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(stringResource(R.string.screen_empty))
        TextButton(onClick = onTryAgain) { Text(stringResource(R.string.try_again)) }
    }
}
