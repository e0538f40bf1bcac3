/*
 * Draws a tappable button from a ButtonWidgetDomain and sends its action to the view model's
 * deeplink handler. ButtonWidget gets a Hilt view model and wraps the click handling in
 * ButtonWidgetActionEvents. ButtonWidgetContent only renders the domain and calls that callback,
 * so it also runs with a no-op callback. Navigation is passed as a function and resolved only at
 * click time, not during composition.
 */
package zentalio.consumer.sdui.widget.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.sdui.widget.button.domain.ButtonWidgetDomain

/**
 * Entry point that connects the real view model to the rendering content.
 */
@Composable
fun ButtonWidget(
    domain: ButtonWidgetDomain?,
    screenNavigationRef: () -> ScreenNavigation
) {
    // The view model comes from Hilt, scoped to the current navigation or activity owner.
    val viewModel: ButtonWidgetViewModel = hiltViewModel()
    // The callback is remembered per screenNavigationRef and view model. Recomposition keeps the
    // same lambda unless one of them changes.
    val actionEvents = ButtonWidgetActionEvents(
        remember(screenNavigationRef, viewModel) {
            { action -> viewModel.onSelectDeeplink(screenNavigationRef(), action) }
        }
    )
    ButtonWidgetContent(domain, actionEvents)
}

/**
 * Renders from the domain alone. A null domain throws at the !! below.
 */
@Composable
internal fun ButtonWidgetContent(
    domain: ButtonWidgetDomain?,
    actionEvents: ButtonWidgetActionEvents
) {
    // Nothing is drawn until width, background and alignment are all set
    domain!!.widthModifier?.let { widthModifier ->
        domain.backgroundColor?.let { backgroundColor ->
            domain.alignment?.let { alignment ->

                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = alignment
                ) {

                    // Remembered per actionEvents and domain, so clickable gets a stable lambda.
                    // domain.action is read when the click happens.
                    val onClick = remember(actionEvents, domain) { {
                        actionEvents.onSelectDeeplink(domain.action)
                    } }
                    // Clipping to rounded corners before the rectangular background makes the
                    // background rounded too. The 1 dp border uses the same radius, so it follows
                    // that edge.
                    Box(
                        modifier = widthModifier
                            .padding(AppDimensions.i)
                            .clip(RoundedCornerShape(AppDimensions.n))
                            .background(Color(backgroundColor), shape = RectangleShape)
                            .border(
                                width = 1.dp,
                                color = Color(domain.borderColor),
                                shape = RoundedCornerShape(AppDimensions.n)
                            )
                            .clickable(onClick = onClick),
                        contentAlignment = Alignment.Center
                    ) {
                        Box(contentAlignment = Alignment.Center) {
                            // The row reuses the outer width modifier, so it gets the same width
                            // constraint as the button, plus its own inner padding.
                            Row(
                                modifier = widthModifier.padding(AppDimensions.h),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                // An icon id of 0 means no icon, so nothing is drawn even when
                                // iconVisible is true.
                                if (domain.iconVisible && domain.icon != 0) {
                                    // If iconColor is null the image is skipped, but the spacer
                                    // below still takes space.
                                    domain.iconColor?.let { iconColor ->
                                        Image(
                                            painter = painterResource(id = domain.icon),
                                            contentDescription = null,
                                            modifier = Modifier.size(AppDimensions.b),
                                            colorFilter = ColorFilter.tint(Color(iconColor)),
                                        )
                                    }
                                    Spacer(modifier = Modifier.width(AppDimensions.g))
                                }

                                // The title appears only when a text color is set. It uses a
                                // semibold 16 sp style in that color.
                                domain.textColor?.let { textColor ->
                                    Text(
                                        modifier = Modifier.fillMaxWidth(),
                                        text = domain.title,
                                        style = appTextStyle(AppFontWeight.SemiBold, 16.sp, textColor)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
