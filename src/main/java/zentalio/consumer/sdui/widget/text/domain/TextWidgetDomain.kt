/*
 * Carries what a text widget renders: title and subtitle each with a visibility flag, the body
 * content and an alignment.
 */
package zentalio.consumer.sdui.widget.text.domain

import zentalio.consumer.common.network.sdui.ScreenWidgetAlignment

data class TextWidgetDomain(

  val title: String,

  val titleVisible: Boolean,

  val subTitle: String,

  val subTitleVisible: Boolean,

  val content: String,

  val alignment: ScreenWidgetAlignment,
)
