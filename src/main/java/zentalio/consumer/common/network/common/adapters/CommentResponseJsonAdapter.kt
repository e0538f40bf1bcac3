/*
 * Converts comments to and from JSON objects with the keys id, body, createdAt, member and
 * replies, where replies nest further comments of the same shape. fromJson collects each known key
 * into a local, skips unknown ones and then builds the CommentResponse, throwing on a null value
 * or a missing required key; toJson writes all five keys in a fixed order. The replies' adapter
 * comes from Moshi through a lazy delegate and the companion's createLazyValue, which is why the
 * Moshi instance is kept as a property.
 */
package zentalio.consumer.common.network.common.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import zentalio.consumer.comments.repo.CommentMember
import zentalio.consumer.comments.repo.CommentResponse

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName",
    "UNCHECKED_CAST")
public class CommentResponseJsonAdapter(
    private val moshi: Moshi,
) : JsonAdapter<CommentResponse>() {
    /**
     * The position of each name here is the index that selectName returns below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "body", "createdAt", "member",
        "replies")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")

    private val commentMemberAdapter: JsonAdapter<CommentMember> = moshi.adapter(CommentMember::class.java,
        emptySet(), "member")

    /**
     * The replies are comments themselves, so their adapter is asked of Moshi only on first use
     * (AdapterInvoker kind 0), not while this one is being built.
     */
    private val listOfCommentResponseAdapter: JsonAdapter<List<CommentResponse>> by
        lazy(AdapterInvoker(this, 0) as () -> JsonAdapter<List<CommentResponse>>)

    /**
     * The capacity of 37 is the text's exact length: 21 for the prefix with its opening
     * parenthesis, 15 for CommentResponse and 1 for the closing one.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CommentResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): CommentResponse {
        var id: Long? = null
        var body: String? = null
        var createdAt: String? = null
        var member: CommentMember? = null
        var replies: List<CommentResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 without consuming an unmatched name, so the -1 branch must
            // skip the name before skipping its value; a key seen twice overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                2 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                        "createdAt", reader)

                3 -> member = commentMemberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("member",
                        "member", reader)

                // An explicit null for replies throws here, while an absent replies key falls back
                // to an empty list below.
                4 -> replies = listOfCommentResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "replies", "replies", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the replies may be absent: a comment without them has none.
        return CommentResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            member = member ?: throw Util.missingProperty("member", "member", reader),
            replies = replies ?: emptyList()
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CommentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("member")
        commentMemberAdapter.toJson(writer, value_.member)
        writer.name("replies")
        // Writing always reads the lazy replies adapter, so it is created here even for an empty
        // list, whereas reading creates it only when a replies key appears.
        listOfCommentResponseAdapter.toJson(writer, value_.replies)
        writer.endObject()
    }

    /**
     * Needs the adapter instance only to reach its Moshi; the lazy delegate keeps the result, so
     * this runs at most once per adapter.
     */
    public companion object {
        /** The replies' adapter, made when first needed (AdapterInvoker kind 0). */
        @JvmStatic
        public fun createLazyValue(adapter: CommentResponseJsonAdapter): JsonAdapter<List<CommentResponse>> =
            adapter.moshi.adapter(Types.newParameterizedType(List::class.java, CommentResponse::class.java),
                emptySet(), "replies")
    }
}
