package zentalio.consumer.sdui.widget.products.preview

import zentalio.consumer.common.ui.image.TestingImage

internal object TestProductsWidgetDomain {

  /**
   * Built on first read, once the properties below are already initialized.
   */
  val previewProducts by lazy { createPreviewProducts() }

  var productId = 1L
  val imageUrl = TestingImage.firstSampleUrl
  val thumbnailUrl = TestingImage.secondSampleUrl
}
