/*
 * Renders a server-driven text block as a themed column holding an optional bold title, an
 * optional semibold subtitle and the body content. All three texts share one alignment derived
 * from the domain. The preview renders it with the fixture from TestTextWidgetDomain.
 */
package zentalio.consumer.sdui.widget.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.network.sdui.ScreenWidgetAlignment
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.CustomTheme
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.sdui.widget.text.domain.TextWidgetDomain
import zentalio.consumer.sdui.widget.text.preview.TestTextWidgetDomain

@Composable
fun TextWidget(domain: TextWidgetDomain) {
  when (domain.alignment) {
    // An unknown alignment renders nothing.
    ScreenWidgetAlignment.UNKNOWN -> Unit
    else -> {
      // LEFT and RIGHT map to Start and End, so they flip in right-to-left layouts; any other
      // known alignment falls back to Start.
      val alignment = when (domain.alignment) {
        ScreenWidgetAlignment.CENTER -> TextAlign.Center
        ScreenWidgetAlignment.LEFT -> TextAlign.Start
        ScreenWidgetAlignment.RIGHT -> TextAlign.End
        else -> TextAlign.Start
      }

      // Background is applied before padding, so the theme colour also fills the padded side
      // gutters.
      Column(
        Modifier.background(CustomTheme.currentColors().background)
          .padding(horizontal = AppDimensions.horizontalPadding),
      ) {
        // The title and its spacer are emitted together, so a hidden title leaves no gap above the
        // subtitle.
        if (domain.titleVisible) {

          Text(
            text = domain.title,
            modifier = Modifier.fillMaxWidth(),
            style = appTextStyle(
              fontWeight = AppFontWeight.Bold,
              fontSize = 28.sp,
              color = TextColor.Charcoal500,
            ),
            textAlign = alignment,
          )

          Spacer(Modifier.height(AppDimensions.verticalSpacing))
        }

        // The subtitle pairs with its spacer in the same way; the content below gets no spacer, so
        // no gap trails the last text.
        if (domain.subTitleVisible) {

          Text(
            text = domain.subTitle,
            modifier = Modifier.fillMaxWidth(),
            style = appTextStyle(
              fontWeight = AppFontWeight.SemiBold,
              fontSize = 17.sp,
            ),
            textAlign = alignment,
          )

          Spacer(Modifier.height(AppDimensions.verticalSpacing))
        }

        // Content is rendered whenever the alignment is known, even if the string is empty.
        Text(
          text = domain.content,
          modifier = Modifier.fillMaxWidth(),
          style = appTextStyle(
            fontWeight = AppFontWeight.Regular,
            fontSize = 16.sp,
          ),
          textAlign = alignment,
        )
      }
    }
  }
}

/**
 * The fixture is left-aligned with title and subtitle both visible, so all three texts show.
 */
@Preview
@Composable
private fun TextWidgetPreview() {

  val sampleDomain = TestTextWidgetDomain.sampleDomain

  TextWidget(sampleDomain)
}
