package zentalio.start

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The start: `mvn -B test -Dtest=StartRun [-Dsteps=FILE]` opens the launcher under Robolectric
 * against the stand-in server, prints each screen and writes target/start/screen-N.png.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    @Test
    fun start() {
        val driver = AppDriver()
        runCatching { driver.launch(); driver.settle(4000) }.onFailure { println("!! ${it.message}") }
        var n = 0
        fun show() { println(driver.screen()); driver.png(File("target/start/screen-${n++}.png")) }
        show()
        val steps = System.getProperty("steps")?.takeIf { it.isNotBlank() }?.let { File(it).readLines() } ?: emptyList()
        for (line in steps.filter { it.isNotBlank() && !it.startsWith("#") }) {
            println("> $line")
            driver.step(line)
            show()
        }
    }
}
