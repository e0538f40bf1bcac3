/*
 * Previews the module details frame with test domain data, default events, no last played lesson
 * (so no footer and no bottom padding) and an expandable description limited to 6 lines.
 */
package zentalio.consumer.moduledetails.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import zentalio.consumer.common.domain.ExpandableText
import zentalio.consumer.moduledetails.ModuleDetailsEvents
import zentalio.consumer.moduledetails.domain.ModuleDetailsDomain
import zentalio.consumer.moduledetails.preview.TestModuleDetailsDomain

@Preview
@Composable
fun ModuleDetailsFramePreviewContent() {
    val domain: ModuleDetailsDomain = TestModuleDetailsDomain.fourthModuleDetailsDomain
    val events = ModuleDetailsEvents()
    val text = ExpandableText("Read More", 6)
    ModuleDetailsFrame(
        domain,
        null,
        events,
        text,
    )
}
