/*
 * Converts the reply of the reaction-tab query for one channel post into
 * ChannelPostReactionModalGetReactionTabQuery's data classes and back. Data delegates to
 * ChannelPost, which hands reactions to Reactions. Reactions reads its entries through List and
 * the paging figures through Meta, and each entry's user goes through User. Every fromJson maps
 * incoming keys to their RESPONSE_NAMES index through selectName, stores each value in a local and
 * builds the data class once an index has no branch, while every toJson writes all fields back in
 * table order.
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
import zentalio.consumer.common.network.graphql.ChannelPostReactionModalGetReactionTabQuery
import zentalio.consumer.common.network.graphql.type.DateTime
import zentalio.consumer.common.network.graphql.type.JSON
import zentalio.consumer.common.network.graphql.type.Uuid

object ChannelPostReactionModalGetReactionTabQuery_ResponseAdapter {
  object Data : Adapter<ChannelPostReactionModalGetReactionTabQuery.Data> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("channelPost")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelPostReactionModalGetReactionTabQuery.Data {
      var _channelPost: ChannelPostReactionModalGetReactionTabQuery.ChannelPost? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here leaves channelPost null in Data, so callers must check it before
          // reaching the reactions.
          0 -> _channelPost = ChannelPost.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ChannelPostReactionModalGetReactionTabQuery.Data(
        channelPost = _channelPost,
      )
    }

    /**
     * Emits the channelPost key even when the value is null; the enclosing braces come from the
     * obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelPostReactionModalGetReactionTabQuery.Data) {
      writer.name("channelPost")
      ChannelPost.obj().nullable().toJson(writer, customScalarAdapters, value.channelPost)
    }
  }

  object ChannelPost : Adapter<ChannelPostReactionModalGetReactionTabQuery.ChannelPost> {
    /**
     * Index 0 is id and 1 is reactions, and the when branches in fromJson depend on that order.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "reactions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelPostReactionModalGetReactionTabQuery.ChannelPost {
      var _id: String? = null
      var _reactions: ChannelPostReactionModalGetReactionTabQuery.Reactions? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id goes through the Uuid adapter from customScalarAdapters without nullable(), unlike
          // the optional fields around it.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _reactions = Reactions.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // _id!! throws a NullPointerException if id never arrived, whereas a missing reactions
      // simply stays null.
      return ChannelPostReactionModalGetReactionTabQuery.ChannelPost(
        id = _id!!,
        reactions = _reactions,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelPostReactionModalGetReactionTabQuery.ChannelPost) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("reactions")
      Reactions.obj().nullable().toJson(writer, customScalarAdapters, value.reactions)
    }
  }

  object Reactions : Adapter<ChannelPostReactionModalGetReactionTabQuery.Reactions> {
    /**
     * Both fields are optional and are read independently, so a reply can carry entries without
     * meta or meta without entries.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list", "meta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelPostReactionModalGetReactionTabQuery.Reactions {
      var _list: kotlin.collections.List<ChannelPostReactionModalGetReactionTabQuery.List?>? = null
      var _meta: ChannelPostReactionModalGetReactionTabQuery.Meta? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Inner nullable() admits null entries and outer nullable() a null list, which gives the
          // List<List?>? type of the field.
          0 -> _list = List.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _meta = Meta.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ChannelPostReactionModalGetReactionTabQuery.Reactions(
        list = _list,
        meta = _meta,
      )
    }

    /**
     * Writes list before meta, with JSON null for either one when it is missing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelPostReactionModalGetReactionTabQuery.Reactions) {
      writer.name("list")
      List.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
      writer.name("meta")
      Meta.obj().nullable().toJson(writer, customScalarAdapters, value.meta)
    }
  }

  /**
   * The name List shadows kotlin.collections.List within this object, which is why the file writes
   * the collection type in full.
   */
  object List : Adapter<ChannelPostReactionModalGetReactionTabQuery.List> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "type", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelPostReactionModalGetReactionTabQuery.List {
      var _id: String? = null
      var _type: String? = null
      var _user: ChannelPostReactionModalGetReactionTabQuery.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // user is nested one level deeper and may be null, so an entry without a user still
          // parses.
          2 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ChannelPostReactionModalGetReactionTabQuery.List(
        id = _id!!,
        type = _type,
        user = _user,
      )
    }

    /**
     * Writes id, type and user in table order; user is written through the same obj().nullable()
     * pair that reads it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelPostReactionModalGetReactionTabQuery.List) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<ChannelPostReactionModalGetReactionTabQuery.User> {
    /**
     * Six names at indices 0 to 5, matched by the branches 0 to 5 below.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "activeAt", "photos", "fullName", "role", "calculatedProfilePhotoUrl")

    /**
     * All six locals start null, so the order in which keys arrive does not matter; each branch
     * assigns only its own local.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelPostReactionModalGetReactionTabQuery.User {
      var _id: String? = null
      var _activeAt: String? = null
      var _photos: Any? = null
      var _fullName: String? = null
      var _role: String? = null
      var _calculatedProfilePhotoUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          // activeAt uses the DateTime scalar adapter but is stored as a String, so the registered
          // adapter must produce a String.
          1 -> _activeAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // photos comes from the JSON scalar adapter and is stored as Any, in whatever form that
          // adapter returns.
          2 -> _photos = customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _calculatedProfilePhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id is forced with !!; the five other fields may be absent and are passed on as null.
      return ChannelPostReactionModalGetReactionTabQuery.User(
        id = _id!!,
        activeAt = _activeAt,
        photos = _photos,
        fullName = _fullName,
        role = _role,
        calculatedProfilePhotoUrl = _calculatedProfilePhotoUrl,
      )
    }

    /**
     * Writes all six fields with the same adapters used for reading, so custom scalars go back
     * through customScalarAdapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelPostReactionModalGetReactionTabQuery.User) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("activeAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.activeAt)
      writer.name("photos")
      customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().toJson(writer, customScalarAdapters, value.photos)
      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("role")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.role)
      writer.name("calculatedProfilePhotoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.calculatedProfilePhotoUrl)
    }
  }

  object Meta : Adapter<ChannelPostReactionModalGetReactionTabQuery.Meta> {
    /**
     * Four paging figures at indices 0 to 3: per, page, totalCount and totalPages.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("per", "page", "totalCount", "totalPages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelPostReactionModalGetReactionTabQuery.Meta {
      // Every figure is a nullable Int, so one absent from the reply stays null instead of
      // defaulting to zero.
      var _per: Int? = null
      var _page: Int? = null
      var _totalCount: Int? = null
      var _totalPages: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _per = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _page = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _totalPages = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ChannelPostReactionModalGetReactionTabQuery.Meta(
        per = _per,
        page = _page,
        totalCount = _totalCount,
        totalPages = _totalPages,
      )
    }

    /**
     * Writes null for any missing figure. For example, a Meta with only page = 2 writes per,
     * totalCount and totalPages as null next to page 2.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelPostReactionModalGetReactionTabQuery.Meta) {
      writer.name("per")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.per)
      writer.name("page")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.page)
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("totalPages")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
    }
  }
}
