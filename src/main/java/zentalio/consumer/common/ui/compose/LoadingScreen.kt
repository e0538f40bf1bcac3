/*
 * Centers an accent-colored indeterminate circular spinner in a box that fills the available space
 * by default. A caller's modifier replaces that default rather than adding to it, so it must
 * include its own sizing.
 */
package zentalio.consumer.common.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import zentalio.kajabiapp.R

@Composable
fun LoadingScreen(modifier: Modifier = Modifier.fillMaxSize()) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = colorResource(R.color.wlColorAccent))
    }
}
