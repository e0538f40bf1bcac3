package zentalio.consumer.moduledetails.compose

import androidx.compose.runtime.Composer
import zentalio.consumer.common.domain.ExpandableText
import zentalio.consumer.moduledetails.ModuleDetailsEvents
import zentalio.consumer.moduledetails.domain.ModuleDetailsDomain

fun ModuleDetailsFramePreviewContent(composer: Composer, changed: Int)
{
    if ((changed and 3) == 2 && composer.i())
    {
        composer.E()
    }
    else
    {
        val domain: ModuleDetailsDomain? = null
        val events = ModuleDetailsEvents()
        // With maxLines 6 the click handler never picks Ellipsis, and "Read More" is the label
        // drawn for the link.
        val text = ExpandableText("Read More", 6)
        moduleDetailsFrame(
            domain!!,
            null,
            events,
            text,
            composer,
            0
        )
    }
}
