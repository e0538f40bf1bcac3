/*
 * Holds fixed sample data for previewing a gallery widget: a lazily built preview value, a title
 * and subtitle pair, and a list of five full-width images. Everything sits in a companion object,
 * so callers read these as values on the class itself without creating an instance. Plain values
 * are built when the companion object is first initialized, while the lazy one waits until its
 * value is first read.
 */
package zentalio.consumer.sdui.widget.gallery.preview

import app.preview.PreviewFixtureSupplier
import zentalio.consumer.common.network.sdui.ScreenWidgetImage
import zentalio.consumer.common.network.sdui.ScreenWidgetImageLayout

class TestGalleryWidgetDomain {
    companion object {
        /**
         * The supplier is constructed and invoked only on the first read of previewLazy.value.
         * Kotlin's default lazy mode synchronizes that first read and caches the result, so every
         * later read returns the same object. The declared type is Any?, so a reader must cast or
         * check the result before using it as anything specific.
         */
        val previewLazy: Lazy<Any?> =
            lazy { PreviewFixtureSupplier(10).invoke() }
        /**
         * Title and subtitle are fixed strings that preview code can show next to the gallery
         * images.
         */
        val welcomeTitle: String =
            "Welcome to the fam!"
        val welcomeSubtitle: String =
            "Kickstart your journey to wellness"

        /**
         * Every entry uses FULL_WIDTH, passes empty strings as its first two arguments and null as
         * its last, so only the image URL differs between entries. The list is read-only, and its
         * order is the order in which a preview receives the images.
         */
        val galleryImages = listOf(
            ScreenWidgetImage(
                "",
                "",
                ScreenWidgetImageLayout.FULL_WIDTH,
                "https://assets-staging.example/file-uploads/site-app-assets/2/image_widget/3637cd4-ff2-73e-0502-e74e52f7222_example.png?X-Amz-Algorithm=AWS4-HMAC-SHA256&X-Amz-Credential=YOUR_ACCESS_KEY_ID%2F20241030%2Fus-east-1%2Fs3%2Faws4_request&X-Amz-Date=20241030T050322Z&X-Amz-Expires=604800&X-Amz-Security-Token=YOUR_SESSION_TOKEN&X-Amz-SignedHeaders=host&X-Amz-Signature=YOUR_SIGNATURE",
                null
            ),
            ScreenWidgetImage(
                "",
                "",
                ScreenWidgetImageLayout.FULL_WIDTH,
                "https://assets-staging.example/file-uploads/site-app-assets/2/image_widget/26f850b-341-bfbf-73b2-1483f14b105_image2.png?X-Amz-Algorithm=AWS4-HMAC-SHA256&X-Amz-Credential=YOUR_ACCESS_KEY_ID%2F20241030%2Fus-east-1%2Fs3%2Faws4_request&X-Amz-Date=20241030T050322Z&X-Amz-Expires=604800&X-Amz-Security-Token=YOUR_SESSION_TOKEN&X-Amz-SignedHeaders=host&X-Amz-Signature=YOUR_SIGNATURE",
                null
            ),
            ScreenWidgetImage(
                "",
                "",
                ScreenWidgetImageLayout.FULL_WIDTH,
                "https://assets-staging.example/file-uploads/site-app-assets/2/image_widget/2e06a-fcad-c5b-d8ef-06a8a564ea7f_christimas.png?X-Amz-Algorithm=AWS4-HMAC-SHA256&X-Amz-Credential=YOUR_ACCESS_KEY_ID%2F20241030%2Fus-east-1%2Fs3%2Faws4_request&X-Amz-Date=20241030T050322Z&X-Amz-Expires=604800&X-Amz-Security-Token=YOUR_SESSION_TOKEN&X-Amz-SignedHeaders=host&X-Amz-Signature=YOUR_SIGNATURE",
                null
            ),
            ScreenWidgetImage(
                "",
                "",
                ScreenWidgetImageLayout.FULL_WIDTH,
                "https://assets-staging.example/file-uploads/site-app-assets/2/image_widget/06808e1-466e-60d7-1dd-75d60d4cad4_Wolf_Link.png?X-Amz-Algorithm=AWS4-HMAC-SHA256&X-Amz-Credential=YOUR_ACCESS_KEY_ID%2F20241030%2Fus-east-1%2Fs3%2Faws4_request&X-Amz-Date=20241030T050322Z&X-Amz-Expires=604800&X-Amz-Security-Token=YOUR_SESSION_TOKEN&X-Amz-SignedHeaders=host&X-Amz-Signature=YOUR_SIGNATURE",
                null
            ),
            ScreenWidgetImage(
                "",
                "",
                ScreenWidgetImageLayout.FULL_WIDTH,
                "https://assets-staging.example/file-uploads/site-app-assets/2/image_widget/be2650-dcaa-bf8e-300-b1a8d8d0b7_TJ5_1115-3600px.png?X-Amz-Algorithm=AWS4-HMAC-SHA256&X-Amz-Credential=YOUR_ACCESS_KEY_ID%2F20241030%2Fus-east-1%2Fs3%2Faws4_request&X-Amz-Date=20241030T050322Z&X-Amz-Expires=604800&X-Amz-Security-Token=YOUR_SESSION_TOKEN&X-Amz-SignedHeaders=host&X-Amz-Signature=YOUR_SIGNATURE",
                null
            )
        )
    }
}
