/*
 * Returns the lowercased text after the last dot of a file name, or an empty string when the name
 * has no dot.
 */
package zentalio.consumer.common.resource.file

import java.io.File

object FileTool {
    fun getFileExtension(file: File): String {
        val parts = file.name.split(".")

        var extension: String = "";

        // For example, "archive.tar.GZ" gives "gz", and ".profile" gives "profile".
        if (parts.count() > 1) {
            extension = parts.last().lowercase()
        }

        return extension
    }
}
