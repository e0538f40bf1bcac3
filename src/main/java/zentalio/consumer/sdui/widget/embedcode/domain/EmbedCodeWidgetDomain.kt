/*
 * Wraps one embed widget's raw HTML; toString prints it in full.
 */
package zentalio.consumer.sdui.widget.embedcode.domain

data class EmbedCodeWidgetDomain(
    val contentHTML: String,
) {
    override fun toString(): String = "EmbedCodeWidgetDomain(contentHTML=$contentHTML)"
}
