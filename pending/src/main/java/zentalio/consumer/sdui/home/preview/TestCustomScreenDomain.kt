package zentalio.consumer.sdui.home.preview

import lambdas.IndexedInitializer

class TestCustomScreenDomain {

    companion object {

        /**
         * Built on first access only, then shared by all readers.
         */
        @JvmField
        val lazyDomain = lazy(IndexedInitializer(7))
    }

}
