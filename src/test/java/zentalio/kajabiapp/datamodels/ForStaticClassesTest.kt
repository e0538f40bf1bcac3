/*
 * Builds a MediaEmbed with four fields set and checks that convertMediaObjectToMap puts each value
 * under its property name as key.
 */
package zentalio.kajabiapp.datamodels

import org.junit.Assert.assertEquals
import org.junit.Test

class ForStaticClassesTest {
    @Test
    fun aMediaEmbedMapHoldsItsTitleUrlAndSize() {
        val embed = ForStaticClasses.MediaEmbed().apply {
            authorName = "Ana"; title = "Weekly call"; url = "https://zoom.example.test/j/1"; width = 640L
        }
        val map = ForStaticClasses.convertMediaObjectToMap(embed)
        assertEquals("Ana", map["authorName"])
        assertEquals("Weekly call", map["title"])
        assertEquals("https://zoom.example.test/j/1", map["url"])
        // Width is compared as 640L, so the map must hold it as a Long; an Int 640 would not be
        // equal.
        assertEquals(640L, map["width"])
    }
}
