/*
 * Converts podcasts to and from JSON, with a required id and title and six optional fields: four
 * texts, a list of category names and a list of episodes. Only the id and title adapters are built
 * with the object; the other three are made by the companion's functions on first use, so reading
 * a podcast without any optional key never creates them. fromJson gathers each known key into a
 * local and builds the Podcast at the end, while toJson writes all eight keys in the options
 * order.
 */
package zentalio.consumer.common.network.common.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import zentalio.consumer.common.network.podcasts.Podcast
import zentalio.consumer.common.network.podcasts.PodcastEpisode

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName",
    "UNCHECKED_CAST")
/**
 * Moshi is kept as a property because the three companion functions read it after construction.
 */
public class PodcastJsonAdapter(
    private val moshi: Moshi,
) : JsonAdapter<Podcast>() {
    /**
     * The position of each name here is the index that selectName returns below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "author", "description",
        "image_url", "show_type", "categories", "episodes")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * The adapters of the optional fields are asked of Moshi on first use (PodcastAdapterInvoker kinds 0
     * to 2): the texts, the categories and the episodes.
     */
    private val nullableStringAdapter: JsonAdapter<String?> by
        lazy(PodcastAdapterInvoker(this, 0) as () -> JsonAdapter<String?>)

    /**
     * The category list and the texts' adapter are separate delegates, so each is created only on
     * its own first use.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> by
        lazy(PodcastAdapterInvoker(this, 1) as () -> JsonAdapter<List<String>?>)

    private val nullableListOfPodcastEpisodeAdapter: JsonAdapter<List<PodcastEpisode>?> by
        lazy(PodcastAdapterInvoker(this, 2) as () -> JsonAdapter<List<PodcastEpisode>?>)

    /**
     * 29 = 21 for the prefix with its opening parenthesis + 7 for Podcast + 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Podcast").append(')')
    }

    /**
     * For id and title, which reject JSON null, a local still null after the loop means the key
     * was absent and raises missingProperty.
     */
    public override fun fromJson(reader: JsonReader): Podcast {
        var id: Long? = null
        var title: String? = null
        var author: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var showType: String? = null
        var categories: List<String>? = null
        var episodes: List<PodcastEpisode>? = null
        // beginObject throws unless the next token opens a JSON object, so a podcast given as an
        // array or a bare value fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name stays unread after selectName returns -1, hence skipName before
            // skipValue; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // The first of author, description, image_url or show_type met while reading
                // creates the shared text adapter, and the other three reuse it.
                2 -> author = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> imageUrl = nullableStringAdapter.fromJson(reader)
                5 -> showType = nullableStringAdapter.fromJson(reader)
                6 -> categories = nullableListOfStringAdapter.fromJson(reader)
                // episodes goes through the lazy list adapter, which is created on the first
                // episodes key; an absent key leaves episodes null.
                7 -> episodes = nullableListOfPodcastEpisodeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The id and title are required; the list of podcasts sends no description, show type or episodes.
        return Podcast(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            author = author,
            description = description,
            imageUrl = imageUrl,
            showType = showType,
            categories = categories,
            episodes = episodes
        )
    }

    /**
     * Every key is written, including null ones; unless the writer serializes nulls, a null value
     * and its name are left out, which matches how fromJson treats an absent optional key.
     */
    public override fun toJson(writer: JsonWriter, value_: Podcast?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        // Writing the optional fields creates all three lazy adapters on the first toJson call.
        writer.name("author")
        nullableStringAdapter.toJson(writer, value_.author)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("show_type")
        nullableStringAdapter.toJson(writer, value_.showType)
        writer.name("categories")
        nullableListOfStringAdapter.toJson(writer, value_.categories)
        writer.name("episodes")
        nullableListOfPodcastEpisodeAdapter.toJson(writer, value_.episodes)
        writer.endObject()
    }

    /**
     * Each function runs at most once per adapter instance, since its lazy delegate keeps the
     * result.
     */
    public companion object {
        /** The texts' adapter (PodcastAdapterInvoker kind 0). */
        @JvmStatic
        public fun createFirstLazyValue(adapter: PodcastJsonAdapter): JsonAdapter<String?> =
            adapter.moshi.adapter(String::class.java, emptySet(), "author")

        /** The categories' adapter (PodcastAdapterInvoker kind 1). */
        @JvmStatic
        public fun createSecondLazyValue(adapter: PodcastJsonAdapter): JsonAdapter<List<String>?> =
            adapter.moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                "categories")

        /** The episodes' adapter (PodcastAdapterInvoker kind 2). */
        @JvmStatic
        public fun createThirdLazyValue(adapter: PodcastJsonAdapter): JsonAdapter<List<PodcastEpisode>?> =
            adapter.moshi.adapter(Types.newParameterizedType(List::class.java, PodcastEpisode::class.java),
                emptySet(), "episodes")
    }
}
