/*
 * Renders a full-width, accent-coloured button labelled with the domain's text. Its click handler
 * comes from LessonActionFunction and is kept across recompositions. The caller's modifier goes to
 * the outer Box, which adds padding, while the button's height, shape and colours are fixed here.
 * A preview feeds it the first entry of a test domain list.
 */
package zentalio.consumer.lessondetails.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.lessondetails.LessonEvents
import zentalio.consumer.lessondetails.domain.BeginButtonDomain
import zentalio.consumer.lessondetails.preview.TestBeginButtonDomain
import zentalio.kajabiapp.R

@Composable
fun BeginButton(
    events: LessonEvents,
    domain: BeginButtonDomain,
    modifier: Modifier
) {
    Box(
        modifier = modifier.padding(AppDimensions.i)
    ) {
        // Keyed on both inputs, so a new handler is built only when events or domain changes;
        // otherwise recomposition reuses the same lambda.
        val onClick: () -> Unit = remember(events, domain) {
            // A button without a url does nothing and raises no error.
            LessonActionFunction(1, domain, events)
        }
        // Height is fixed at 53 dp and the button fills the padded Box's width; clip cuts the
        // button to the rounded shape.
        Button(
            onClick = onClick,
            modifier = Modifier
                .height(53.dp)
                .fillMaxWidth(1.0f)
                .clip(RoundedCornerShape(AppDimensions.n)),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = R.color.wlColorAccent),
                contentColor = Color.White
            )
        ) {
            Text(
                domain.text,
                style = appTextStyle(fontSize = 16.sp, color = TextColor.White)
            )
        }
    }
}

@Composable
@Preview
private fun BeginButtonPreview() {
    // 0 % size is 0 for any non-empty list, so the preview shows the first test domain.
    val sizeIndex = 0 % TestBeginButtonDomain.beginButtonLazy.value.size
    val input = TestBeginButtonDomain.beginButtonLazy.value[sizeIndex]
    Box {
        // align comes from the enclosing Box scope and pins the button to the bottom centre of the
        // preview.
        BeginButton(
            LessonEvents(),
            input,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}
