/*
 * Reads and writes a DownloadDomain as a flat JSON object with the keys id, title, fileName and
 * url. Keys are matched by their position in the options list.
 */
package zentalio.consumer.lessondetails.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Writes a lesson's download into the downloads screen's intent extra, and reads it back. */
class DownloadDomainJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<DownloadDomain>() {
    private val options = JsonReader.Options.of("id", "title", "fileName", "url")

    override fun fromJson(reader: JsonReader): DownloadDomain {
        // These defaults fill in keys that are missing from the input, so a missing id reads as 0
        // and missing strings as empty instead of failing.
        var id = 0L
        var title = ""
        var fileName = ""
        var url = ""
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key. For -1 the
            // name and its value are skipped, so unknown fields are ignored.
            when (reader.selectName(options)) {
                0 -> id = reader.nextLong()
                1 -> title = reader.nextString()
                2 -> fileName = reader.nextString()
                3 -> url = reader.nextString()
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return DownloadDomain(id, title, fileName, url)
    }

    override fun toJson(writer: JsonWriter, value: DownloadDomain?) {
        // A null value is written as JSON null, not as an empty object.
        if (value == null) { writer.nullValue(); return }
        writer.beginObject()
        writer.name("id").value(value.id)
        writer.name("title").value(value.title)
        writer.name("fileName").value(value.fileName)
        writer.name("url").value(value.url)
        writer.endObject()
    }
}
