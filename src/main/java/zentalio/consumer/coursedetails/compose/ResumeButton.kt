/*
 * Draws a 50 dp circular play button filled with the accent color, with a white PlayArrow icon
 * filling the surface. onClick goes to the clickable Material Surface overload, which needs the
 * ExperimentalMaterialApi opt-in.
 */
package zentalio.consumer.coursedetails.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import zentalio.kajabiapp.R

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ResumeButton(
    onClick: () -> Unit,
    modifier: Modifier
) {
    Surface(
        modifier = modifier.size(50.dp),
        shape = CircleShape,
        color = colorResource(id = R.color.wlColorAccent),
        onClick = onClick
    ) {
        Icon(
            imageVector = Icons.Rounded.PlayArrow,
            tint = Color.White,
            modifier = Modifier.fillMaxSize(),
            contentDescription = "Resume button"
        )
    }
}
