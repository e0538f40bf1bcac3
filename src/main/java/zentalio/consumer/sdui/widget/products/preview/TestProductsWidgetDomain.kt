/*
 * Preview fixtures for the products widget: a lazily built product list, a mutable product id and
 * two sample image URLs.
 */
package zentalio.consumer.sdui.widget.products.preview

import app.preview.PreviewFixtureSupplier
import zentalio.consumer.common.ui.image.TestingImage
import zentalio.consumer.sdui.widget.products.domain.ProductsWidgetDomain

internal object TestProductsWidgetDomain {

  @Suppress("UNCHECKED_CAST")
  val previewProducts by lazy { PreviewFixtureSupplier(11).invoke() as List<ProductsWidgetDomain> }

  var productId = 1L
  val imageUrl = TestingImage.firstSampleUrl
  val thumbnailUrl = TestingImage.secondSampleUrl
}
