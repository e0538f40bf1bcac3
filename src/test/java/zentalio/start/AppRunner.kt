package zentalio.start

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import stubs.server.StubServer

/**
 * Robolectric as the app's host, with the stand-in server started once on a loopback port before
 * the app starts; its classes are shared with the sandbox so tests can read its state.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod?): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("stubs.server").build()

    companion object {
        val server: StubServer by lazy { StubServer.start(0).also { System.setProperty("stub.server", it.url()) } }
    }

    init { server }
}
