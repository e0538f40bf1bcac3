/*
 * Holds a preview fixture that is only built when first accessed.
 */
package zentalio.consumer.sdui.home.preview

import app.preview.PreviewFixtureSupplier

class TestCustomScreenDomain {

    companion object {

        @JvmField
        val lazyDomain = lazy(PreviewFixtureSupplier(7))
    }

}
