/*
 * Converts podcast episodes to and from JSON objects with seventeen snake_case keys, of which only
 * id, title and product_id must be present and non-null. fromJson reads each known key into its
 * own local, skips unknown ones and then builds the PodcastEpisode; toJson writes all seventeen
 * keys in the options order. Adapters are shared across fields: one serves every optional text,
 * one both optional ints, and longAdapter both id and product_id. Only the chapters' list adapter
 * is made lazily, through the companion's createLazyValue, which reads the kept Moshi instance.
 */
package zentalio.consumer.common.network.common.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import zentalio.consumer.common.network.podcasts.PodcastEpisode

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName",
    "UNCHECKED_CAST")
/**
 * The Moshi instance is a property because createLazyValue reads it from the adapter after
 * construction.
 */
public class PodcastEpisodeJsonAdapter(
    private val moshi: Moshi,
) : JsonAdapter<PodcastEpisode>() {
    /**
     * The position of each name here is the index that selectName returns below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description", "duration",
        "episode_number", "episode_type", "explicit", "audio_url", "file_size", "mime_type", "product_id",
        "published_at", "season_number", "transcript_url", "media_url", "chapters", "subtitle")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Used only for title; the optional texts go through nullableStringAdapter, which Moshi builds
     * from the same String type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "description")

    /**
     * Boxed types here and in the next two adapters let episode_number, season_number, explicit
     * and file_size read a JSON null as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "episodeNumber")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "explicit")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "fileSize")

    /**
     * Only an episode's own details carry chapters, so their adapter is asked of Moshi on first use
     * (AdapterInvoker kind 2).
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> by
        lazy(AdapterInvoker(this, 2) as () -> JsonAdapter<List<String>?>)

    /**
     * 36 = 21 for the prefix with its opening parenthesis + 14 for PodcastEpisode + 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PodcastEpisode").append(')')
    }

    /**
     * Locals start null; for id, title and product_id, which reject JSON null, a null after the
     * loop means the key was absent and raises missingProperty.
     */
    public override fun fromJson(reader: JsonReader): PodcastEpisode {
        var id: Long? = null
        var title: String? = null
        var description: String? = null
        var duration: String? = null
        var episodeNumber: Int? = null
        var episodeType: String? = null
        var explicit: Boolean? = null
        var audioUrl: String? = null
        var fileSize: Long? = null
        var mimeType: String? = null
        var productId: Long? = null
        var publishedAt: String? = null
        var seasonNumber: Int? = null
        var transcriptUrl: String? = null
        var mediaUrl: String? = null
        var chapters: List<String>? = null
        var subtitle: String? = null
        // beginObject throws unless the next token opens a JSON object, so an episode given as an
        // array or a bare value fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName leaves an unmatched name unread and returns -1, so that branch must skip
            // the name and then the value; a key repeated in one object keeps its last value.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> duration = nullableStringAdapter.fromJson(reader)
                4 -> episodeNumber = nullableIntAdapter.fromJson(reader)
                5 -> episodeType = nullableStringAdapter.fromJson(reader)
                6 -> explicit = nullableBooleanAdapter.fromJson(reader)
                7 -> audioUrl = nullableStringAdapter.fromJson(reader)
                8 -> fileSize = nullableLongAdapter.fromJson(reader)
                9 -> mimeType = nullableStringAdapter.fromJson(reader)
                // product_id goes through the same non-null long adapter as id and fails on an
                // explicit null, so every episode must name its product.
                10 -> productId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                        "product_id", reader)

                11 -> publishedAt = nullableStringAdapter.fromJson(reader)
                12 -> seasonNumber = nullableIntAdapter.fromJson(reader)
                13 -> transcriptUrl = nullableStringAdapter.fromJson(reader)
                14 -> mediaUrl = nullableStringAdapter.fromJson(reader)
                // The chapters adapter is created here on the first chapters key read; reading an
                // episode without that key never creates it.
                15 -> chapters = nullableListOfStringAdapter.fromJson(reader)
                16 -> subtitle = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The id, title and product are required; every other field may be absent or null.
        return PodcastEpisode(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description,
            duration = duration,
            episodeNumber = episodeNumber,
            episodeType = episodeType,
            explicit = explicit,
            audioUrl = audioUrl,
            fileSize = fileSize,
            mimeType = mimeType,
            productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
            publishedAt = publishedAt,
            seasonNumber = seasonNumber,
            transcriptUrl = transcriptUrl,
            mediaUrl = mediaUrl,
            chapters = chapters,
            subtitle = subtitle
        )
    }

    /**
     * Null fields are written as a name followed by a null value; unless the writer serializes
     * nulls, that pair is dropped, and a reader then leaves the missing optional field null.
     */
    public override fun toJson(writer: JsonWriter, value_: PodcastEpisode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("duration")
        nullableStringAdapter.toJson(writer, value_.duration)
        writer.name("episode_number")
        nullableIntAdapter.toJson(writer, value_.episodeNumber)
        writer.name("episode_type")
        nullableStringAdapter.toJson(writer, value_.episodeType)
        writer.name("explicit")
        nullableBooleanAdapter.toJson(writer, value_.explicit)
        writer.name("audio_url")
        nullableStringAdapter.toJson(writer, value_.audioUrl)
        writer.name("file_size")
        nullableLongAdapter.toJson(writer, value_.fileSize)
        writer.name("mime_type")
        nullableStringAdapter.toJson(writer, value_.mimeType)
        writer.name("product_id")
        longAdapter.toJson(writer, value_.productId)
        writer.name("published_at")
        nullableStringAdapter.toJson(writer, value_.publishedAt)
        writer.name("season_number")
        nullableIntAdapter.toJson(writer, value_.seasonNumber)
        writer.name("transcript_url")
        nullableStringAdapter.toJson(writer, value_.transcriptUrl)
        writer.name("media_url")
        nullableStringAdapter.toJson(writer, value_.mediaUrl)
        writer.name("chapters")
        // Writing always reads the chapters adapter, so the lazy delegate creates it on the first
        // toJson call even when chapters is null.
        nullableListOfStringAdapter.toJson(writer, value_.chapters)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.endObject()
    }

    /**
     * Runs at most once per adapter instance, since the lazy delegate keeps its result.
     */
    public companion object {
        /** The chapters' adapter, made when first needed (AdapterInvoker kind 2). */
        @JvmStatic
        public fun createLazyValue(adapter: PodcastEpisodeJsonAdapter): JsonAdapter<List<String>?> =
            adapter.moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                "chapters")
    }
}
