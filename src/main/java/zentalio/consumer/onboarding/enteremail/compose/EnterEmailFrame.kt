/*
 * Renders a centered sign-in step that collects an email address and passes it to a callback from
 * the caller. The composable keeps the typed text in its own saveable state, and the text field
 * writes to that state on every keystroke. The Next button reads that state and is enabled only
 * while it is non-empty. When pressed, it passes the current value to onNextClick. No format check
 * or trimming is applied, so any non-empty string, even one of only spaces, reaches the callback.
 */
package zentalio.consumer.onboarding.enteremail.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.kajabiapp.R

/**
 * After calling onNextClick the composable does nothing more: the field is not cleared, and any
 * reaction to the email is left to the callback.
 */
@Composable
fun EnterEmailFrame(onNextClick: (email: String) -> Unit) {
    // Held with rememberSaveable, so the text survives recomposition and recreation of the hosting
    // activity. The caller only sees the value when Next is pressed.
    var email by rememberSaveable { mutableStateOf("") }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = AppDimensions.spacingLarge),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The column has no top padding, so this spacer alone sets the gap between the top edge
        // and the icon.
        Spacer(modifier = Modifier.height(AppDimensions.spacingExtraLarge))
        // The null contentDescription marks the lock icon as decorative, so accessibility services
        // do not announce it.
        Image(
            painter = painterResource(R.drawable.ic_lock),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
        )
        Spacer(modifier = Modifier.height(AppDimensions.spacingLarge))
        Text(
            text = stringResource(R.string.log_in_with_link),
            style = appTextStyle(AppFontWeight.Bold, 17.sp),
        )
        Spacer(modifier = Modifier.height(AppDimensions.spacingSmall))
        // This padding narrows the wrapped description beyond the column's own padding, and
        // TextAlign.Center centers each wrapped line within that width.
        Text(
            text = stringResource(R.string.enter_your_email),
            modifier = Modifier.padding(horizontal = AppDimensions.spacingLarge),
            textAlign = TextAlign.Center,
            style = appTextStyle(fontSize = 14.sp),
        )
        Spacer(modifier = Modifier.height(AppDimensions.spacingLarge))
        // onValueChange stores every edit unfiltered, so the state always matches the field. The
        // Email keyboard type only changes the soft keyboard layout and does not restrict what can
        // be entered. singleLine keeps Enter from inserting line breaks.
        OutlinedTextField(
            value = email,
            onValueChange = { email = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.email)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            singleLine = true,
            shape = RoundedCornerShape(10.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = Color.Black,
                backgroundColor = Color.White,
                cursorColor = Color.Black,
                focusedBorderColor = colorResource(R.color.wlColorAccent),
                unfocusedBorderColor = Color.Gray,
                focusedLabelColor = colorResource(R.color.wlColorAccent),
                unfocusedLabelColor = Color.Gray,
            )
        )
        Spacer(modifier = Modifier.height(AppDimensions.spacingMedium))
        // The enabled flag follows the state: with email "" the button is disabled, and typing "a"
        // recomposes it as enabled. Because the onClick lambda is rebuilt on each recomposition, a
        // click sends the latest text.
        Button(
            onClick = { onNextClick(email) },
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(0.dp),
            enabled = email.isNotEmpty(),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
            ),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.button_background_colors),
                contentColor = colorResource(R.color.button_text_colors),
            ),
            contentPadding = PaddingValues(
                start = AppDimensions.spacingMedium,
                top = AppDimensions.spacingSmall,
                end = AppDimensions.spacingMedium,
                bottom = AppDimensions.spacingSmall
            ),
        ) {
            // The explicit white color overrides the contentColor from buttonColors, so the label
            // keeps this color even while the button is disabled.
            Text(
                stringResource(R.string.next),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = (-0.04).em,
                color = colorResource(id = R.color.white)
            )
        }
    }
}
