/*
 * Centers a message and one accent-colored button on an otherwise empty screen. The caller
 * supplies both texts and the click action, so the same layout serves whatever the button does.
 * The message is an AnnotatedString, so any styled spans the caller builds are kept.
 */
package zentalio.consumer.lessondetails.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.kajabiapp.R

/** A lesson the member can't open yet: why, and one button (go back, or open the lesson to finish first). */
@Composable
fun LessonDetailsNonPublishedContent(message: AnnotatedString, buttonText: String, onButtonClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(AppDimensions.horizontalScreenPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Centered text alignment applies to wrapped lines inside the message, not only to its
        // place in the column.
        Text(message, textAlign = TextAlign.Center, style = appTextStyle(fontSize = 17.sp, color = TextColor.Charcoal400))
        Spacer(Modifier.height(AppDimensions.paddingLarge))
        // The button's height is fixed at 48 dp; its width follows its text.
        Button(
            onClick = onButtonClick,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.wlColorAccent),
                contentColor = Color.White,
            ),
            modifier = Modifier.height(48.dp),
        ) {
            Text(buttonText)
        }
    }
}
