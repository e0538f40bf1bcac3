/*
 * A fixed, left-aligned text widget domain for previews, with title and subtitle visible, built
 * from the sample strings below.
 */
package zentalio.consumer.sdui.widget.text.preview

import zentalio.consumer.common.network.sdui.ScreenWidgetAlignment
import zentalio.consumer.sdui.widget.text.domain.TextWidgetDomain

internal object TestTextWidgetDomain {

  /**
   * Lazy because the sample strings are declared after this property; an eager initializer would
   * run first and read them as null.
   */
  val sampleDomain: TextWidgetDomain by lazy {
    TextWidgetDomain(
      title = sampleTitle,
      titleVisible = true,
      subTitle = sampleSubTitle,
      subTitleVisible = true,
      content = sampleContent,
      alignment = ScreenWidgetAlignment.LEFT,
    )
  }

  val sampleTitle = "Welcome to the fam!"
  val sampleSubTitle = "Kickstart your journey to wellness"
  val sampleContent = """
        Welcome to FitFam Connect, your ultimate online destination for all things fitness! Whether you're a seasoned gym-goer, a beginner looking to kickstart your journey to wellness, or somewhere in between, our vibrant community is here to support and inspire you.
    """.trimIndent()
}
