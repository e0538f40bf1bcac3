/*
 * Converts modules to and from JSON, where a module carries its posts, two counts, optional lock
 * data and a list of sub-modules of the same shape. Several JSON keys differ from the Kotlin
 * names: categoryTitle is title, uncategorizedPosts is posts, numPosts and numCompletedPosts are
 * the two counts, and posterImageUrl is thumbnailUrl. fromJson fills one local per key and builds
 * the ModuleDetails at the end; toJson writes the same eleven keys under the same names, so a
 * written module reads back the same way.
 */
package zentalio.consumer.common.network.common.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import zentalio.consumer.common.network.common.response.PostLight
import zentalio.consumer.moduledetails.repo.ModuleDetails

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName",
    "UNCHECKED_CAST")
/**
 * Moshi is held as a property so that createLazyValue can build the sub-module list adapter after
 * construction.
 */
public class ModuleDetailsAdapter(
    private val moshi: Moshi,
) : JsonAdapter<ModuleDetails>() {
    /**
     * The position of each name here is the index that selectName returns below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "categoryTitle", "description",
        "uncategorizedPosts", "numPosts", "numCompletedPosts", "unlock_date", "locking_post", "subcategories",
        "posterImageUrl", "parentCategoryId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * stringAdapter and nullableStringAdapter both come from String and differ only in their
     * Kotlin type; the required fields add their own null check when reading.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "description")

    private val listOfPostLightAdapter: JsonAdapter<List<PostLight>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PostLight::class.java), emptySet(), "posts")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalPosts")

    private val nullablePostLightAdapter: JsonAdapter<PostLight?> = moshi.adapter(PostLight::class.java,
        emptySet(), "lockingPost")

    /**
     * Sub-modules are modules themselves, so their adapter is asked of Moshi only on first use
     * (AdapterInvoker kind 1), not while this one is being built.
     */
    private val listOfModuleDetailsAdapter: JsonAdapter<List<ModuleDetails>> by
        lazy(AdapterInvoker(this, 1) as () -> JsonAdapter<List<ModuleDetails>>)

    /**
     * The boxed Long type lets a JSON null for parentCategoryId read as null, unlike the primitive
     * long behind longAdapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "parentCategoryId")

    /**
     * 35 = 21 for the prefix with its opening parenthesis + 13 for ModuleDetails + 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ModuleDetails").append(')')
    }

    public override fun fromJson(reader: JsonReader): ModuleDetails {
        var id: Long? = null
        var title: String? = null
        var description: String? = null
        var posts: List<PostLight>? = null
        var totalPosts: Int? = null
        var totalCompletedPosts: Int? = null
        var unlockDate: String? = null
        var lockingPost: PostLight? = null
        var subcategories: List<ModuleDetails>? = null
        var thumbnailUrl: String? = null
        var parentCategoryId: Long? = null
        // For the fields that reject JSON null, a local still null after the loop means the key
        // never appeared, which is what lets the defaults below tell absent from present.
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name yields -1 and stays unread, which is why that branch calls
            // skipName before skipValue; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "categoryTitle",
                        reader)

                2 -> description = nullableStringAdapter.fromJson(reader)
                // posts, the two counts and subcategories reject an explicit null here, yet an
                // absent key becomes an empty list or 0 below: numPosts: null throws, while no
                // numPosts key at all gives totalPosts 0.
                3 -> posts = listOfPostLightAdapter.fromJson(reader) ?: throw Util.unexpectedNull("posts",
                        "uncategorizedPosts", reader)

                4 -> totalPosts = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPosts",
                        "numPosts", reader)

                5 -> totalCompletedPosts = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalCompletedPosts", "numCompletedPosts", reader)

                6 -> unlockDate = nullableStringAdapter.fromJson(reader)
                7 -> lockingPost = nullablePostLightAdapter.fromJson(reader)
                // The lazy sub-module adapter is first created here, on the first subcategories
                // key read.
                8 -> subcategories = listOfModuleDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subcategories", "subcategories", reader)

                9 -> thumbnailUrl = nullableStringAdapter.fromJson(reader)
                10 -> parentCategoryId = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the id and title are required; an absent list is empty and an absent count is 0.
        return ModuleDetails(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "categoryTitle", reader),
            description = description,
            posts = posts ?: emptyList(),
            totalPosts = totalPosts ?: 0,
            totalCompletedPosts = totalCompletedPosts ?: 0,
            unlockDate = unlockDate,
            lockingPost = lockingPost,
            subcategories = subcategories ?: emptyList(),
            thumbnailUrl = thumbnailUrl,
            parentCategoryId = parentCategoryId
        )
    }

    /**
     * Every key is written even when its value is null; unless the writer serializes nulls, a null
     * value and its name are both left out of the output.
     */
    public override fun toJson(writer: JsonWriter, value_: ModuleDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("categoryTitle")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("uncategorizedPosts")
        listOfPostLightAdapter.toJson(writer, value_.posts)
        writer.name("numPosts")
        intAdapter.toJson(writer, value_.totalPosts)
        writer.name("numCompletedPosts")
        intAdapter.toJson(writer, value_.totalCompletedPosts)
        writer.name("unlock_date")
        nullableStringAdapter.toJson(writer, value_.unlockDate)
        writer.name("locking_post")
        nullablePostLightAdapter.toJson(writer, value_.lockingPost)
        writer.name("subcategories")
        // Writing always reads the lazy sub-module adapter, so it is created even for an empty
        // list.
        listOfModuleDetailsAdapter.toJson(writer, value_.subcategories)
        writer.name("posterImageUrl")
        nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("parentCategoryId")
        nullableLongAdapter.toJson(writer, value_.parentCategoryId)
        writer.endObject()
    }

    /**
     * Runs at most once per adapter instance, since the lazy delegate keeps its result.
     */
    public companion object {
        /** The sub-modules' adapter, made when first needed (AdapterInvoker kind 1). */
        @JvmStatic
        public fun createLazyValue(adapter: ModuleDetailsAdapter): JsonAdapter<List<ModuleDetails>> =
            adapter.moshi.adapter(Types.newParameterizedType(List::class.java, ModuleDetails::class.java),
                emptySet(), "subcategories")
    }
}
