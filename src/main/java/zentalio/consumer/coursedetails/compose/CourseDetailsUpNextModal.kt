/*
 * Shows a full-screen prompt that tells the user to upgrade to unlock content, with a close button
 * and an upgrade button. A single composable puts a ConstraintLayout inside a Dialog. The close
 * icon and any dismiss request, such as a back press or an outside tap, both call onDismiss, while
 * the accent button calls onUpgradeClicked. No visibility state is kept here: the dialog stays up
 * as long as the caller keeps composing it, so the caller must remove it when either callback
 * fires.
 */
package zentalio.consumer.coursedetails.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.kajabiapp.R

/**
 * Both callbacks default to no-ops, so a caller that passes neither gets a dialog whose close
 * button and back press do nothing.
 */
@Composable
fun CourseDetailsUpNextModal(
    onDismiss: () -> Unit = {},
    onUpgradeClicked: () -> Unit = {},
) {
    // Turning off usePlatformDefaultWidth drops the platform's narrow dialog width, so fillMaxSize
    // below can cover the whole window.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
        ) {
            // Only two references are needed: the close button is placed against the corner, and
            // the content column is centred by itself.
            val (closeButton, contentColumn) = createRefs()

            // The close button is pinned to the top-end corner, inset by spacingLarge from both
            // edges. The column is declared after it, so it would draw over the button if it grew
            // tall enough to reach that corner.
            IconButton(
                onClick = onDismiss,
                modifier = Modifier
                    .constrainAs(closeButton) {
                        top.linkTo(parent.top, margin = AppDimensions.spacingLarge)
                        end.linkTo(parent.end, margin = AppDimensions.spacingLarge)
                    }
                    .size(24.dp),
            ) {
                // With a null contentDescription, screen readers read no label for this button.
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }

            // Linking all four edges to the parent centres the column both ways. The horizontal
            // padding keeps the centred text and the button off the screen edges.
            Column(
                modifier = Modifier
                    .constrainAs(contentColumn) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(horizontal = AppDimensions.spacingLarge),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // An 80dp grey circular badge holding a literal dollar sign, which is not a string
                // resource and so stays the same in every locale.
                Box(
                    modifier = Modifier
                        .size(80.dp)
                        .clip(CircleShape)
                        .background(colorResource(R.color.grey_300)),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "$",
                        style = appTextStyle(
                            fontWeight = AppFontWeight.Bold,
                            fontSize = 40.sp,
                            color = TextColor.Charcoal400,
                        ),
                    )
                }

                // Gaps are spacingLarge before and after the text block and spacingMedium between
                // title and body.
                Spacer(modifier = Modifier.height(AppDimensions.spacingLarge))

                Text(
                    text = stringResource(R.string.upgrade_to_unlock),
                    style = appTextStyle(
                        fontWeight = AppFontWeight.SemiBold,
                        fontSize = 22.sp,
                        color = TextColor.Charcoal500,
                    ),
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.height(AppDimensions.spacingMedium))

                Text(
                    text = stringResource(R.string.upgrade_now_to_instantly_unlock),
                    style = appTextStyle(
                        fontSize = 16.sp,
                        color = TextColor.Charcoal400,
                    ),
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.height(AppDimensions.spacingLarge))

                // Modifier order matters here: clip comes first so both the accent fill and the
                // click ripple get rounded corners, and padding comes after clickable so the
                // padded area is still part of the tap target.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(AppDimensions.cornerRadius))
                        .background(colorResource(R.color.wlColorAccent))
                        .clickable(onClick = onUpgradeClicked)
                        .padding(vertical = AppDimensions.spacingMedium),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(R.string.upgrade_now),
                        style = appTextStyle(
                            fontWeight = AppFontWeight.Medium,
                            fontSize = 16.sp,
                            color = TextColor.White,
                        ),
                    )
                }
            }
        }
    }
}
