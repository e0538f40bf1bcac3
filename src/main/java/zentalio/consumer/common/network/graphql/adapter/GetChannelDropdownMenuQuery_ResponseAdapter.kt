/*
 * Turns the JSON response of GetChannelDropdownMenuQuery into its model and writes it back.
 * Reading starts at Data and descends through accessGroups into a list of access groups (List).
 * Each group holds channels (Channels), which hold channel entries (List1) plus paging numbers
 * (Meta). Each channel entry has a group (Group) and channelMembers (ChannelMembers), whose
 * entries are read by List2. Every adapter runs the same loop: selectName maps the next key to its
 * index in RESPONSE_NAMES, the matching branch reads the value, and -1 ends the loop. Only the id
 * fields are required.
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
import zentalio.consumer.common.network.graphql.GetChannelDropdownMenuQuery
import zentalio.consumer.common.network.graphql.type.DateTime
import zentalio.consumer.common.network.graphql.type.Uuid

object GetChannelDropdownMenuQuery_ResponseAdapter {
  object Data : Adapter<GetChannelDropdownMenuQuery.Data> {
    /**
     * The fully qualified kotlin.collections.List is needed because the nested object named List,
     * declared below, shadows the plain name inside this adapter.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("accessGroups")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelDropdownMenuQuery.Data {
      var _accessGroups: GetChannelDropdownMenuQuery.AccessGroups? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If accessGroups is JSON null, nullable() returns null without calling AccessGroups.
          // Otherwise obj() opens the object, runs AccessGroups.fromJson and closes it.
          0 -> _accessGroups = AccessGroups.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelDropdownMenuQuery.Data(
        accessGroups = _accessGroups,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelDropdownMenuQuery.Data) {
      writer.name("accessGroups")
      // The value is written through the same adapter chain used for reading, so a null
      // accessGroups comes out as an explicit JSON null.
      AccessGroups.obj().nullable().toJson(writer, customScalarAdapters, value.accessGroups)
    }
  }

  object AccessGroups : Adapter<GetChannelDropdownMenuQuery.AccessGroups> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelDropdownMenuQuery.AccessGroups {
      var _list: kotlin.collections.List<GetChannelDropdownMenuQuery.List>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list().nullable() lets the whole array be null. Each element, however, goes straight
          // to the object adapter, matching the non-null element type of _list.
          0 -> _list = List.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelDropdownMenuQuery.AccessGroups(
        list = _list,
      )
    }

    /**
     * Only name and value pairs are written here. The enclosing braces come from the obj() wrapper
     * that Data puts around this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelDropdownMenuQuery.AccessGroups) {
      writer.name("list")
      List.obj().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  /**
   * Reads one access group entry, named List after its JSON key. Its id is required, while title
   * and channels may be missing or null.
   */
  object List : Adapter<GetChannelDropdownMenuQuery.List> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "title", "channels")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelDropdownMenuQuery.List {
      var _id: String? = null
      var _title: String? = null
      var _channels: GetChannelDropdownMenuQuery.Channels? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read without nullable(), unlike title and channels. If the key never appears,
          // the !! below throws.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _channels = Channels.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Worked case: {"id":"g1","title":null,"channels":null} makes selectName return 0, 1, 2 and
      // then -1. The result is List(id="g1", title=null, channels=null). An entry without "id"
      // throws a NullPointerException here instead.
      return GetChannelDropdownMenuQuery.List(
        id = _id!!,
        title = _title,
        channels = _channels,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelDropdownMenuQuery.List) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("channels")
      Channels.obj().nullable().toJson(writer, customScalarAdapters, value.channels)
    }
  }

  object Channels : Adapter<GetChannelDropdownMenuQuery.Channels> {
    /**
     * Index 0 is list and 1 is meta. The channel entries and the paging numbers for them arrive
     * side by side in one object.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list", "meta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelDropdownMenuQuery.Channels {
      var _list: kotlin.collections.List<GetChannelDropdownMenuQuery.List1>? = null
      var _meta: GetChannelDropdownMenuQuery.Meta? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Channel entries use List1, not List, because a channel has a different set of keys
          // from an access group. Each name gets its own adapter.
          0 -> _list = List1.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // meta is optional. When it is JSON null, nullable() returns null and Meta.fromJson is
          // skipped.
          1 -> _meta = Meta.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelDropdownMenuQuery.Channels(
        list = _list,
        meta = _meta,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelDropdownMenuQuery.Channels) {
      writer.name("list")
      List1.obj().list().nullable().toJson(writer, customScalarAdapters, value.list)
      writer.name("meta")
      Meta.obj().nullable().toJson(writer, customScalarAdapters, value.meta)
    }
  }

  object List1 : Adapter<GetChannelDropdownMenuQuery.List1> {
    /**
     * Nine keys, indexed 0 to 8. Only id (0) is required. createdAt, updatedAt and lastPostAt (4
     * to 6) are DateTime scalars, and group (7) and channelMembers (8) are nested objects.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "name", "description", "type", "createdAt", "updatedAt", "lastPostAt", "group", "channelMembers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelDropdownMenuQuery.List1 {
      var _id: String? = null
      var _name: String? = null
      var _description: String? = null
      var _type: String? = null
      var _createdAt: String? = null
      var _updatedAt: String? = null
      var _lastPostAt: String? = null
      var _group: GetChannelDropdownMenuQuery.Group? = null
      var _channelMembers: GetChannelDropdownMenuQuery.ChannelMembers? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The three timestamps are read as Strings through whatever adapter is registered for
          // DateTime, each wrapped in nullable() so JSON null is accepted.
          4 -> _createdAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> _updatedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> _lastPostAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // group and channelMembers are each read inside their own object by obj(), and each may
          // be null as a whole.
          7 -> _group = Group.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _channelMembers = ChannelMembers.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only the id is asserted. Every other field stays null when its key is missing or its value
      // is JSON null, so the caller must handle nulls in all of them.
      return GetChannelDropdownMenuQuery.List1(
        id = _id!!,
        name = _name,
        description = _description,
        type = _type,
        createdAt = _createdAt,
        updatedAt = _updatedAt,
        lastPostAt = _lastPostAt,
        group = _group,
        channelMembers = _channelMembers,
      )
    }

    /**
     * Writes all nine keys in RESPONSE_NAMES order, each with the same adapter fromJson used. Null
     * fields come out as JSON null through nullable(), so the output always contains every key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelDropdownMenuQuery.List1) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("lastPostAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.lastPostAt)
      writer.name("group")
      Group.obj().nullable().toJson(writer, customScalarAdapters, value.group)
      writer.name("channelMembers")
      ChannelMembers.obj().nullable().toJson(writer, customScalarAdapters, value.channelMembers)
    }
  }

  /**
   * Reads a channel's group: a required Uuid id and an optional name. A group object lacking id
   * throws, and the exception propagates out of every enclosing fromJson.
   */
  object Group : Adapter<GetChannelDropdownMenuQuery.Group> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelDropdownMenuQuery.Group {
      var _id: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelDropdownMenuQuery.Group(
        id = _id!!,
        name = _name,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelDropdownMenuQuery.Group) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Holds only the member list. The array may be null, but its elements go to List2 without a
   * nullable() wrapper, in line with the non-null element type.
   */
  object ChannelMembers : Adapter<GetChannelDropdownMenuQuery.ChannelMembers> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelDropdownMenuQuery.ChannelMembers {
      var _list: kotlin.collections.List<GetChannelDropdownMenuQuery.List2>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _list = List2.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelDropdownMenuQuery.ChannelMembers(
        list = _list,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelDropdownMenuQuery.ChannelMembers) {
      writer.name("list")
      List2.obj().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  /**
   * Reads one channel member entry: a required id (0) plus two optional DateTime values, createdAt
   * (1) and lastViewedAt (2), both kept as Strings.
   */
  object List2 : Adapter<GetChannelDropdownMenuQuery.List2> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "createdAt", "lastViewedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelDropdownMenuQuery.List2 {
      var _id: String? = null
      var _createdAt: String? = null
      var _lastViewedAt: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _createdAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _lastViewedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, {"id":"m1"} alone gives List2(id="m1", createdAt=null, lastViewedAt=null).
      // Only the missing id would throw.
      return GetChannelDropdownMenuQuery.List2(
        id = _id!!,
        createdAt = _createdAt,
        lastViewedAt = _lastViewedAt,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelDropdownMenuQuery.List2) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("lastViewedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.lastViewedAt)
    }
  }

  /**
   * The key order differs from the Meta adapter of the comments query. Here index 0 is totalCount
   * and 3 is per, so the when branches must follow this list and not that one.
   */
  object Meta : Adapter<GetChannelDropdownMenuQuery.Meta> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("totalCount", "page", "totalPages", "per")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelDropdownMenuQuery.Meta {
      var _totalCount: Int? = null
      var _page: Int? = null
      var _totalPages: Int? = null
      var _per: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // All four paging values are optional Ints read by NullableIntAdapter. An empty meta
          // object therefore yields Meta with every field null.
          0 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _page = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _totalPages = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _per = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelDropdownMenuQuery.Meta(
        totalCount = _totalCount,
        page = _page,
        totalPages = _totalPages,
        per = _per,
      )
    }

    /**
     * Writes the paging numbers back in the order declared in RESPONSE_NAMES, with null values
     * written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelDropdownMenuQuery.Meta) {
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("page")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.page)
      writer.name("totalPages")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
      writer.name("per")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.per)
    }
  }
}
