/*
 * Lays out, top-down in one column, a mail icon, a heading, a message naming the email address, a
 * button to open an email app, a code input and a Continue button. The entered code and the
 * Continue flag are local remembered state, and they change only through the input's onCodeChanged
 * callback. Both buttons hand their work to EnterCodeEvents: one passes the Android context, and
 * the other passes the current code.
 */
package zentalio.consumer.onboarding.entercode.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.onboarding.entercode.EnterCodeEvents
import zentalio.kajabiapp.R

@Composable
internal fun EnterCodeFrame(
    events: EnterCodeEvents,
    email: String
) {
    // Holds the latest string reported by VerificationCodeInput. It is kept with remember, not
    // rememberSaveable, so like the input's own text it starts empty again if this composable
    // leaves and re-enters the composition.
    var code by remember { mutableStateOf("") }
    // Starts false, so Continue is disabled until the input first reports six characters. It is
    // derived from code but stored separately, so both are set in the same callback to stay in
    // step. For example, deleting the sixth character sets code to five characters and canContinue
    // back to false.
    var canContinue by remember { mutableStateOf(false) }
    // Read here during composition because the onClick lambda below is not composable and cannot
    // read LocalContext itself.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppDimensions.i),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(AppDimensions.m))

        Image(
            painter = painterResource(id = R.drawable.ic_mail),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
        )

        Spacer(Modifier.height(AppDimensions.i))

        Text(
            text = stringResource(R.string.email_link_sent),
            style = appTextStyle(AppFontWeight.Bold, 17.sp),
            modifier = Modifier
        )

        Spacer(Modifier.height(AppDimensions.g))

        // The email is passed as a format argument to the string resource, so where it appears
        // depends on that resource's placeholder.
        Text(
            text = stringResource(R.string.we_sent_an_email, email),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(horizontal = AppDimensions.i),
            style = appTextStyle(fontSize = 14.sp),
        )

        Spacer(Modifier.height(AppDimensions.i))

        // The click changes no local state; it only forwards the captured context to
        // events.onOpenEmailAppClicked.
        Button(
            onClick = {
                events.onOpenEmailAppClicked(context)
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(0.dp),
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.button_background_colors),
                contentColor = colorResource(R.color.button_text_colors)
            ),
            contentPadding = PaddingValues(horizontal = AppDimensions.h, vertical = AppDimensions.g),
            content = openEmailButtonContent
        )

        Spacer(Modifier.height(AppDimensions.i))

        Text(
            text = stringResource(R.string.or_enter_the_6_digit_code_from_the_email, email),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(horizontal = AppDimensions.i),
            style = appTextStyle(fontSize = 14.sp),
        )

        Spacer(Modifier.height(AppDimensions.i))

        // Continue becomes enabled only when all six characters are
        // filled. The length argument is not used here.
        VerificationCodeInput(
            onCodeChanged = { newCode, _ ->
                code = newCode
                canContinue = newCode.length == 6
            }
        )

        Spacer(Modifier.height(AppDimensions.i))

        // Sends whatever code holds at the moment of the tap, which is six
        // characters long.
        Button(
            onClick = {
                events.onBrandedContinueClicked(code)
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(0.dp),
            enabled = canContinue,
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.button_background_colors),
                contentColor = colorResource(R.color.button_text_colors)
            ),
            contentPadding = PaddingValues(
                horizontal = AppDimensions.h,
                vertical = AppDimensions.g
            ),
            content = continueButtonContent
        )
    }
}

/**
 * Button content is kept in top-level vals so the same lambda instance is passed on every
 * recomposition. The label is still resolved from string resources when the button composes it.
 */
private val openEmailButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.open_email_app))
}

/**
 * Used by the Continue button, which still draws this label while it is disabled because
 * canContinue is false.
 */
private val continueButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.continue_button))
}
