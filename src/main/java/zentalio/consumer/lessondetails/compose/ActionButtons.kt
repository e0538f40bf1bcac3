/*
 * Draws the lesson's square toggle buttons for completion and favorite. ActionButton paints one
 * 48dp rounded box, using the accent colour and selected icon when selected and grey with the
 * unselected icon otherwise. On click it passes the state from before the click to its callback,
 * so the caller decides the new state. ActionButtons lays out an optional complete button with
 * haptic feedback and a spacer, then the favorite button.
 */
package zentalio.consumer.lessondetails.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.kajabiapp.R

/**
 * isSelected drives the colour and the icon. onClick receives that same value, not the flipped
 * one.
 */
@Composable
fun ActionButton(
    isSelected: Boolean,
    onClick: (currentState: Boolean) -> Unit,
    selectedIcon: Int,
    unselectedIcon: Int,
    description: String? = null,
) {
    Box(
        modifier =
            Modifier
                .size(48.dp)
                .background(
                    color = if (isSelected) colorResource(R.color.wlColorAccent) else colorResource(R.color.grey_300),
                    shape = RoundedCornerShape(AppDimensions.cornerRadius),
                ).clickable { onClick(isSelected) },
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(if (isSelected) selectedIcon else unselectedIcon),
            contentDescription = description,
            modifier = Modifier.size(AppDimensions.iconSize),
            contentScale = ContentScale.Fit,
        )
    }
}

@Composable
fun ActionButtons(
    showCompleteButton: Boolean,
    isCompleteChecked: Boolean,
    onCompleteCheckedChange: (Boolean) -> Unit,
    isFavoriteChecked: Boolean,
    onFavoriteCheckedChange: (Boolean) -> Unit,
) {
    // Used by the complete button's click handler.
    val context = LocalContext.current
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimensions.horizontalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // When the complete button is hidden, its spacer is dropped too, so the favorite button
        // sits at the start padding.
        if (showCompleteButton) {
            ActionButton(
                isSelected = isCompleteChecked,
                onClick = { isChecked ->
                    if (isChecked) {
                        AppUtil.vibratePhone(context, AppUtil.ONE_TAP_VIBRATION_STRENGTH)
                    } else {
                        AppUtil.vibratePhone(context, AppUtil.TWO_TAP_VIBRATION_STRENGTH)
                    }
                    onCompleteCheckedChange(isChecked)
                },
                selectedIcon = R.drawable.ic_completed_filled,
                unselectedIcon = R.drawable.ic_completed_unfilled,
                description = stringResource(R.string.complete_lesson),
            )

            androidx.compose.foundation.layout.Spacer(
                modifier =
                    Modifier.width(
                        10.dp,
                    ),
            )
        }

        // Always shown. Its callback gets the pre-click state directly, with no vibration.
        ActionButton(
            isSelected = isFavoriteChecked,
            onClick = onFavoriteCheckedChange,
            selectedIcon = R.drawable.ic_favorite_filled,
            unselectedIcon =
                R.drawable.ic_favorite_unfilled,
            description = stringResource(R.string.favorites),
        )
    }
}
