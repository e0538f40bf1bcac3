/*
 * Renders a single-line outlined search field that reports each edit's plain text to the caller
 * and takes focus as soon as it appears. The field keeps its own TextFieldValue, which holds
 * cursor and selection as well as text, while the caller only ever sees the string. The text
 * parameter only seeds that state on first composition.
 */
package zentalio.consumer.search.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.CustomTheme
import zentalio.kajabiapp.R

@Composable
internal fun SearchInput(
    text: String,
    hint: String,
    onValueChange: (String) -> Unit
) {

    // Remembered so the same requester stays attached to the field's modifier across
    // recompositions and is the one the effect at the bottom uses.
    val focusRequester = remember { FocusRequester() }

    val cursorColor = CustomTheme.currentColors().cursor
    val textColor = CustomTheme.currentColors().inputText
    // remember has no key, so later values of the text parameter do not reach the field; this
    // local state alone decides what is shown.
    var textFieldValueState by remember {
        mutableStateOf(
            TextFieldValue(
                text = text
            )
        )
    }

    OutlinedTextField(
        value = textFieldValueState,
        onValueChange = remember(onValueChange) {
            { newValue: TextFieldValue ->
                textFieldValueState = newValue
                // The field shows the edit from its local state even if the caller ignores the
                // reported string.
                onValueChange(newValue.text)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppDimensions.padding)
            .focusRequester(focusRequester = focusRequester)
            .background(
                CustomTheme.currentColors().surface,
                shape = RoundedCornerShape(AppDimensions.cornerRadius)
            ),
        textStyle = TextStyle(
            fontSize = 16.sp,
            lineHeight = 16.sp,
            baselineShift = BaselineShift(-.5f),
            textAlign = TextAlign.Start
        ),
        placeholder = {
            Text(
                hint,
                Modifier
                    .padding(top = 4.dp),
                style = TextStyle(
                    fontSize = 16.sp,
                    lineHeight = 16.sp
                )
            )
        },
        leadingIcon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_search_small),
                contentDescription = null
            )
        },
        maxLines = 1,
        shape = RoundedCornerShape(AppDimensions.cornerRadius),
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = textColor,
            backgroundColor = CustomTheme.currentColors().fieldBackground,
            focusedBorderColor = textColor,
            unfocusedBorderColor = CustomTheme.currentColors().fieldBackground,
            cursorColor = cursorColor
        )
    )

    // Runs once when the field enters composition; effects run after the composition is applied,
    // so the requester is already attached when focus is requested.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

}
