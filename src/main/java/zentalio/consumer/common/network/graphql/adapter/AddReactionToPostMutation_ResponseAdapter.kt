/*
 * Converts the JSON reply of the add-reaction mutation into AddReactionToPostMutation's nested
 * data classes and back. Data hands the toggleChannelPostReactionByPk object to
 * ToggleChannelPostReactionByPk, which passes reactions, mostFrequentReactions and
 * reactionsAggregate to their own adapters, and Reactions passes each list entry to List. Every
 * fromJson matches the keys of the current object against its RESPONSE_NAMES table, stores each
 * value in a local and builds the data class when selectName yields an index with no branch. Every
 * toJson writes the same fields back in table order.
 */
package zentalio.consumer.common.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import zentalio.consumer.common.network.graphql.AddReactionToPostMutation
import zentalio.consumer.common.network.graphql.type.Uuid

object AddReactionToPostMutation_ResponseAdapter {
  object Data : Adapter<AddReactionToPostMutation.Data> {
    /**
     * A name's position in this list is the index selectName returns, so reordering the list means
     * renumbering the when branches below.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("toggleChannelPostReactionByPk")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReactionToPostMutation.Data {
      var _toggleChannelPostReactionByPk: AddReactionToPostMutation.ToggleChannelPostReactionByPk? = null

      // Each pass reads one field. A field missing from the JSON leaves its local null, and any
      // index without a branch ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() supplies the braces of the nested object, and nullable() turns a JSON null into
          // a Kotlin null before the inner adapter runs.
          0 -> _toggleChannelPostReactionByPk = ToggleChannelPostReactionByPk.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AddReactionToPostMutation.Data(
        toggleChannelPostReactionByPk = _toggleChannelPostReactionByPk,
      )
    }

    /**
     * Writes only the name and value; the enclosing braces come from the obj() wrapper that calls
     * this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddReactionToPostMutation.Data) {
      writer.name("toggleChannelPostReactionByPk")
      ToggleChannelPostReactionByPk.obj().nullable().toJson(writer, customScalarAdapters, value.toggleChannelPostReactionByPk)
    }
  }

  object ToggleChannelPostReactionByPk : Adapter<AddReactionToPostMutation.ToggleChannelPostReactionByPk> {
    /**
     * Indices 0 to 3 map to id, reactions, mostFrequentReactions and reactionsAggregate, in the
     * same order as the when branches.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "reactions", "mostFrequentReactions", "reactionsAggregate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReactionToPostMutation.ToggleChannelPostReactionByPk {
      var _id: String? = null
      var _reactions: AddReactionToPostMutation.Reactions? = null
      var _mostFrequentReactions: kotlin.collections.List<AddReactionToPostMutation.MostFrequentReaction>? = null
      var _reactionsAggregate: AddReactionToPostMutation.ReactionsAggregate? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is a Uuid custom scalar, so its adapter comes from customScalarAdapters rather than
          // being fixed here. The registered adapter must yield a String, as the type parameter
          // requires.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _reactions = Reactions.obj().nullable().fromJson(reader, customScalarAdapters)
          // The list itself may be null, but its elements go through obj() without nullable(),
          // matching the non-null element type of the field.
          2 -> _mostFrequentReactions = MostFrequentReaction.obj().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _reactionsAggregate = ReactionsAggregate.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws a NullPointerException when id never appeared in the object, so a reply
      // without an id fails the whole parse instead of producing a partial object.
      return AddReactionToPostMutation.ToggleChannelPostReactionByPk(
        id = _id!!,
        reactions = _reactions,
        mostFrequentReactions = _mostFrequentReactions,
        reactionsAggregate = _reactionsAggregate,
      )
    }

    /**
     * Writes all four keys every time, with JSON null for any missing optional, so a round trip
     * keeps the same keys in the same order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddReactionToPostMutation.ToggleChannelPostReactionByPk) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("reactions")
      Reactions.obj().nullable().toJson(writer, customScalarAdapters, value.reactions)
      writer.name("mostFrequentReactions")
      MostFrequentReaction.obj().list().nullable().toJson(writer, customScalarAdapters, value.mostFrequentReactions)
      writer.name("reactionsAggregate")
      ReactionsAggregate.obj().nullable().toJson(writer, customScalarAdapters, value.reactionsAggregate)
    }
  }

  object Reactions : Adapter<AddReactionToPostMutation.Reactions> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReactionToPostMutation.Reactions {
      var _list: kotlin.collections.List<AddReactionToPostMutation.List?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The inner nullable() allows null entries and the outer one allows a null list,
          // matching List<List?>?.
          0 -> _list = List.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AddReactionToPostMutation.Reactions(
        list = _list,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddReactionToPostMutation.Reactions) {
      writer.name("list")
      List.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  /**
   * Because this object is named List, it shadows kotlin.collections.List inside the enclosing
   * object. That is why every RESPONSE_NAMES declaration spells out the full collection type.
   */
  object List : Adapter<AddReactionToPostMutation.List> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReactionToPostMutation.List {
      var _id: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AddReactionToPostMutation.List(
        id = _id!!,
        type = _type,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddReactionToPostMutation.List) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object MostFrequentReaction : Adapter<AddReactionToPostMutation.MostFrequentReaction> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("reactionType", "count")

    /**
     * Neither field is required, so an object with no known keys still parses and yields
     * reactionType and count both null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReactionToPostMutation.MostFrequentReaction {
      var _reactionType: String? = null
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reactionType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // count is a nullable Int: an absent count stays null rather than becoming zero.
          1 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AddReactionToPostMutation.MostFrequentReaction(
        reactionType = _reactionType,
        count = _count,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddReactionToPostMutation.MostFrequentReaction) {
      writer.name("reactionType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reactionType)
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  object ReactionsAggregate : Adapter<AddReactionToPostMutation.ReactionsAggregate> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReactionToPostMutation.ReactionsAggregate {
      // A JSON object without count gives a ReactionsAggregate whose count is null, not 0.
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AddReactionToPostMutation.ReactionsAggregate(
        count = _count,
      )
    }

    /**
     * The only key written is count, as JSON null when the value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddReactionToPostMutation.ReactionsAggregate) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }
}
