/*
 * Converts the JSON response of GetChannelPostDetailCommentsQuery into its model and back. Data
 * leads to paginatedChannelPosts, whose list holds top-level entries (List) and whose Meta1 holds
 * paging numbers. Each entry carries its channel, its member with user, goal and badge, reactions,
 * hyperlinks, files and a replies block. Replies holds reply entries (List4), which use a parallel
 * set of numbered adapters (Channel1, Member1, User1 and so on) and have no replies key, so
 * nesting stops after one level. Every adapter reads keys by index in RESPONSE_NAMES until
 * selectName returns -1, then asserts any required id.
 */
package zentalio.consumer.common.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import zentalio.consumer.common.network.graphql.GetChannelPostDetailCommentsQuery
import zentalio.consumer.common.network.graphql.type.DateTime
import zentalio.consumer.common.network.graphql.type.JSON
import zentalio.consumer.common.network.graphql.type.Uuid

object GetChannelPostDetailCommentsQuery_ResponseAdapter {
  object Data : Adapter<GetChannelPostDetailCommentsQuery.Data> {
    /**
     * One key only. A response whose single top-level key is anything else leaves
     * paginatedChannelPosts null rather than failing.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("paginatedChannelPosts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.Data {
      var _paginatedChannelPosts: GetChannelPostDetailCommentsQuery.PaginatedChannelPosts? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null without entering the object. Otherwise obj()
          // brackets PaginatedChannelPosts.fromJson with the object's opening and closing.
          0 -> _paginatedChannelPosts = PaginatedChannelPosts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelPostDetailCommentsQuery.Data(
        paginatedChannelPosts = _paginatedChannelPosts,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.Data) {
      writer.name("paginatedChannelPosts")
      PaginatedChannelPosts.obj().nullable().toJson(writer, customScalarAdapters, value.paginatedChannelPosts)
    }
  }

  object PaginatedChannelPosts : Adapter<GetChannelPostDetailCommentsQuery.PaginatedChannelPosts> {
    /**
     * list is index 0 and meta is index 1. meta is read by Meta1, whereas Replies reads its meta
     * with Meta. The two adapters have the same keys but are separate objects.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list", "meta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.PaginatedChannelPosts {
      var _list: kotlin.collections.List<GetChannelPostDetailCommentsQuery.List?>? = null
      var _meta: GetChannelPostDetailCommentsQuery.Meta1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain works inside out. List.obj() reads one entry, nullable() allows a null
          // entry, list() reads the array, and the outer nullable() allows the whole list to be
          // null. Example: [{"id":"p1"}, null] yields a two-element list whose second element is
          // null.
          0 -> _list = List.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _meta = Meta1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelPostDetailCommentsQuery.PaginatedChannelPosts(
        list = _list,
        meta = _meta,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.PaginatedChannelPosts) {
      writer.name("list")
      // Writing uses the same chain, so a null element is written back as JSON null in its place
      // and a null list as a JSON null value.
      List.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
      writer.name("meta")
      Meta1.obj().nullable().toJson(writer, customScalarAdapters, value.meta)
    }
  }

  /**
   * Eighteen keys, indexed 0 to 17. The last one, replies (17), separates a top-level entry from a
   * reply entry (List4), whose list ends at files (16). Shared keys use the same indices in both
   * adapters.
   */
  object List : Adapter<GetChannelPostDetailCommentsQuery.List> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "parentPostId", "rootPostId", "childPostsAggregate", "type", "createdAt", "channel", "member", "message", "lexicalData", "eventId", "mostFrequentReactions", "reactionsAggregate", "totalCommentCount", "reactions", "channelPostHyperlinks", "files", "replies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.List {
      // Every local starts null, so a key absent from the response leaves its field null. Only _id
      // must be filled before construction.
      var _id: String? = null
      var _parentPostId: String? = null
      var _rootPostId: String? = null
      var _childPostsAggregate: GetChannelPostDetailCommentsQuery.ChildPostsAggregate? = null
      var _type: String? = null
      var _createdAt: String? = null
      var _channel: GetChannelPostDetailCommentsQuery.Channel? = null
      var _member: GetChannelPostDetailCommentsQuery.Member? = null
      var _message: String? = null
      var _lexicalData: Any? = null
      var _eventId: String? = null
      var _mostFrequentReactions: kotlin.collections.List<GetChannelPostDetailCommentsQuery.MostFrequentReaction>? = null
      var _reactionsAggregate: GetChannelPostDetailCommentsQuery.ReactionsAggregate? = null
      var _totalCommentCount: Int? = null
      var _reactions: GetChannelPostDetailCommentsQuery.Reactions? = null
      var _channelPostHyperlinks: GetChannelPostDetailCommentsQuery.ChannelPostHyperlinks? = null
      var _files: GetChannelPostDetailCommentsQuery.Files? = null
      var _replies: GetChannelPostDetailCommentsQuery.Replies? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the Uuid adapter without nullable(), unlike parentPostId and rootPostId on the
          // next two lines, which accept JSON null.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _parentPostId = customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _rootPostId = customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().fromJson(reader, customScalarAdapters)
          // childPostsAggregate is a nested object holding only a count. It is read separately
          // from totalCommentCount (13), and the two numbers are not compared here.
          3 -> _childPostsAggregate = ChildPostsAggregate.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _createdAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> _channel = Channel.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // lexicalData goes through whatever adapter is registered for the JSON scalar and is
          // held as Any. Its runtime type therefore depends on that registered adapter.
          9 -> _lexicalData = customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().fromJson(reader, customScalarAdapters)
          10 -> _eventId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // mostFrequentReactions may be null as a whole, but its elements have no nullable()
          // wrapper. That differs from the reactions and files lists, whose elements may be null.
          11 -> _mostFrequentReactions = MostFrequentReaction.obj().list().nullable().fromJson(reader, customScalarAdapters)
          12 -> _reactionsAggregate = ReactionsAggregate.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> _totalCommentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // reactions, channelPostHyperlinks and files are each wrapper objects holding a list.
          // The list's element adapters (List1, List2, List3) are defined below.
          14 -> _reactions = Reactions.obj().nullable().fromJson(reader, customScalarAdapters)
          15 -> _channelPostHyperlinks = ChannelPostHyperlinks.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> _files = Files.obj().nullable().fromJson(reader, customScalarAdapters)
          // replies is read by Replies, whose entries use List4. Because List4 has no replies key,
          // reading goes no deeper than one level of replies.
          17 -> _replies = Replies.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Construction asserts only id. For example, an entry {"message":"hi"} with no id throws a
      // NullPointerException here, and the whole read fails instead of returning that entry.
      return GetChannelPostDetailCommentsQuery.List(
        id = _id!!,
        parentPostId = _parentPostId,
        rootPostId = _rootPostId,
        childPostsAggregate = _childPostsAggregate,
        type = _type,
        createdAt = _createdAt,
        channel = _channel,
        member = _member,
        message = _message,
        lexicalData = _lexicalData,
        eventId = _eventId,
        mostFrequentReactions = _mostFrequentReactions,
        reactionsAggregate = _reactionsAggregate,
        totalCommentCount = _totalCommentCount,
        reactions = _reactions,
        channelPostHyperlinks = _channelPostHyperlinks,
        files = _files,
        replies = _replies,
      )
    }

    /**
     * Writes all eighteen keys in RESPONSE_NAMES order, using for each key the same adapter chain
     * as fromJson, so optional fields appear as JSON null rather than being omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.List) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("parentPostId")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().toJson(writer, customScalarAdapters, value.parentPostId)
      writer.name("rootPostId")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().toJson(writer, customScalarAdapters, value.rootPostId)
      writer.name("childPostsAggregate")
      ChildPostsAggregate.obj().nullable().toJson(writer, customScalarAdapters, value.childPostsAggregate)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("channel")
      Channel.obj().nullable().toJson(writer, customScalarAdapters, value.channel)
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("lexicalData")
      customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().toJson(writer, customScalarAdapters, value.lexicalData)
      writer.name("eventId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventId)
      writer.name("mostFrequentReactions")
      MostFrequentReaction.obj().list().nullable().toJson(writer, customScalarAdapters, value.mostFrequentReactions)
      writer.name("reactionsAggregate")
      ReactionsAggregate.obj().nullable().toJson(writer, customScalarAdapters, value.reactionsAggregate)
      writer.name("totalCommentCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCommentCount)
      writer.name("reactions")
      Reactions.obj().nullable().toJson(writer, customScalarAdapters, value.reactions)
      writer.name("channelPostHyperlinks")
      ChannelPostHyperlinks.obj().nullable().toJson(writer, customScalarAdapters, value.channelPostHyperlinks)
      writer.name("files")
      Files.obj().nullable().toJson(writer, customScalarAdapters, value.files)
      writer.name("replies")
      Replies.obj().nullable().toJson(writer, customScalarAdapters, value.replies)
    }
  }

  object ChildPostsAggregate : Adapter<GetChannelPostDetailCommentsQuery.ChildPostsAggregate> {
    /**
     * Holds a single optional count. An empty object or a JSON null count both give count = null.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.ChildPostsAggregate {
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelPostDetailCommentsQuery.ChildPostsAggregate(
        count = _count,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.ChildPostsAggregate) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  object Channel : Adapter<GetChannelPostDetailCommentsQuery.Channel> {
    /**
     * Keys 0 to 3: id is a required Uuid, ownerId an optional Uuid, and name and type plain
     * optional Strings.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "ownerId", "name", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.Channel {
      var _id: String? = null
      var _ownerId: String? = null
      var _name: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _ownerId = customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id is asserted. A channel object without id throws here, and the exception passes up
      // through List.fromJson.
      return GetChannelPostDetailCommentsQuery.Channel(
        id = _id!!,
        ownerId = _ownerId,
        name = _name,
        type = _type,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.Channel) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("ownerId")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().toJson(writer, customScalarAdapters, value.ownerId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object Member : Adapter<GetChannelPostDetailCommentsQuery.Member> {
    /**
     * Reads the member behind an entry. userId (1) is an optional Uuid and user (2) a nested
     * object read by User. Both are stored as received, with no check that user.id equals userId.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "userId", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.Member {
      var _id: String? = null
      var _userId: String? = null
      var _user: GetChannelPostDetailCommentsQuery.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _userId = customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelPostDetailCommentsQuery.Member(
        id = _id!!,
        userId = _userId,
        user = _user,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.Member) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("userId")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().toJson(writer, customScalarAdapters, value.userId)
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<GetChannelPostDetailCommentsQuery.User> {
    /**
     * Seven keys, indexed 0 to 6. activeAt (2) is a DateTime String, photos (3) a JSON-scalar
     * value held as Any, and calculatedNewestAchievedGroupGoal (6) a nested object.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "calculatedProfilePhotoUrl", "activeAt", "photos", "fullName", "role", "calculatedNewestAchievedGroupGoal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.User {
      var _id: String? = null
      var _calculatedProfilePhotoUrl: String? = null
      var _activeAt: String? = null
      var _photos: Any? = null
      var _fullName: String? = null
      var _role: String? = null
      var _calculatedNewestAchievedGroupGoal: GetChannelPostDetailCommentsQuery.CalculatedNewestAchievedGroupGoal? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _calculatedProfilePhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _activeAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // photos, like lexicalData, goes through the adapter registered for the JSON scalar. Its
          // shape is whatever that adapter produces, and this adapter does not inspect it.
          3 -> _photos = customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The goal object may be null as a whole. If present, its own id is required, so a goal
          // without id fails the read of this user.
          6 -> _calculatedNewestAchievedGroupGoal = CalculatedNewestAchievedGroupGoal.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only the user's id is asserted. Name, role, photo URL and the other fields may each be
      // null.
      return GetChannelPostDetailCommentsQuery.User(
        id = _id!!,
        calculatedProfilePhotoUrl = _calculatedProfilePhotoUrl,
        activeAt = _activeAt,
        photos = _photos,
        fullName = _fullName,
        role = _role,
        calculatedNewestAchievedGroupGoal = _calculatedNewestAchievedGroupGoal,
      )
    }

    /**
     * Writes the seven keys back in declared order. photos and the other optional fields go
     * through nullable(), so null values become JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.User) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("calculatedProfilePhotoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.calculatedProfilePhotoUrl)
      writer.name("activeAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.activeAt)
      writer.name("photos")
      customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().toJson(writer, customScalarAdapters, value.photos)
      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("role")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.role)
      writer.name("calculatedNewestAchievedGroupGoal")
      CalculatedNewestAchievedGroupGoal.obj().nullable().toJson(writer, customScalarAdapters, value.calculatedNewestAchievedGroupGoal)
    }
  }

  object CalculatedNewestAchievedGroupGoal : Adapter<GetChannelPostDetailCommentsQuery.CalculatedNewestAchievedGroupGoal> {
    /**
     * id (0) is required, title (1) is optional, and badgeFile (2) is a nested object that may be
     * null.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "title", "badgeFile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.CalculatedNewestAchievedGroupGoal {
      var _id: String? = null
      var _title: String? = null
      var _badgeFile: GetChannelPostDetailCommentsQuery.BadgeFile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _badgeFile = BadgeFile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelPostDetailCommentsQuery.CalculatedNewestAchievedGroupGoal(
        id = _id!!,
        title = _title,
        badgeFile = _badgeFile,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.CalculatedNewestAchievedGroupGoal) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("badgeFile")
      BadgeFile.obj().nullable().toJson(writer, customScalarAdapters, value.badgeFile)
    }
  }

  object BadgeFile : Adapter<GetChannelPostDetailCommentsQuery.BadgeFile> {
    /**
     * Reads the badge's file: a required id and an optional path String, stored exactly as
     * received.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "path")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.BadgeFile {
      var _id: String? = null
      var _path: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelPostDetailCommentsQuery.BadgeFile(
        id = _id!!,
        path = _path,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.BadgeFile) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }

  object MostFrequentReaction : Adapter<GetChannelPostDetailCommentsQuery.MostFrequentReaction> {
    /**
     * There is no id key, so nothing is asserted. Both fields are optional, and an empty object
     * yields reactionType = null and count = null.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("reactionType", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.MostFrequentReaction {
      var _reactionType: String? = null
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reactionType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelPostDetailCommentsQuery.MostFrequentReaction(
        reactionType = _reactionType,
        count = _count,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.MostFrequentReaction) {
      writer.name("reactionType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reactionType)
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  object ReactionsAggregate : Adapter<GetChannelPostDetailCommentsQuery.ReactionsAggregate> {
    /**
     * Like ChildPostsAggregate, this holds a single optional count, but it has its own model type
     * and adapter.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.ReactionsAggregate {
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelPostDetailCommentsQuery.ReactionsAggregate(
        count = _count,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.ReactionsAggregate) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  object Reactions : Adapter<GetChannelPostDetailCommentsQuery.Reactions> {
    /**
     * Wraps the list of individual reactions. Elements may be null, so [null] is read as a
     * one-element list holding null.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.Reactions {
      var _list: kotlin.collections.List<GetChannelPostDetailCommentsQuery.List1?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _list = List1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelPostDetailCommentsQuery.Reactions(
        list = _list,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.Reactions) {
      writer.name("list")
      List1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  object List1 : Adapter<GetChannelPostDetailCommentsQuery.List1> {
    /**
     * Reads one reaction entry: a required id (0) and an optional type String (1).
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.List1 {
      var _id: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelPostDetailCommentsQuery.List1(
        id = _id!!,
        type = _type,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.List1) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object ChannelPostHyperlinks : Adapter<GetChannelPostDetailCommentsQuery.ChannelPostHyperlinks> {
    /**
     * Wraps the hyperlink list. Its elements have no nullable() wrapper, unlike the reactions and
     * files lists, which accept null elements.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.ChannelPostHyperlinks {
      var _list: kotlin.collections.List<GetChannelPostDetailCommentsQuery.List2>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _list = List2.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelPostDetailCommentsQuery.ChannelPostHyperlinks(
        list = _list,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.ChannelPostHyperlinks) {
      writer.name("list")
      List2.obj().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  object List2 : Adapter<GetChannelPostDetailCommentsQuery.List2> {
    /**
     * Reads one hyperlink: a required id, an optional url String and an optional hasLinkPreview
     * Boolean read by NullableBooleanAdapter.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "url", "hasLinkPreview")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.List2 {
      var _id: String? = null
      var _url: String? = null
      var _hasLinkPreview: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasLinkPreview = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelPostDetailCommentsQuery.List2(
        id = _id!!,
        url = _url,
        hasLinkPreview = _hasLinkPreview,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.List2) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("hasLinkPreview")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLinkPreview)
    }
  }

  object Files : Adapter<GetChannelPostDetailCommentsQuery.Files> {
    /**
     * Wraps the file list. The array and each element may be null, and each non-null element is
     * read by List3.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.Files {
      var _list: kotlin.collections.List<GetChannelPostDetailCommentsQuery.List3?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _list = List3.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelPostDetailCommentsQuery.Files(
        list = _list,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.Files) {
      writer.name("list")
      List3.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  object List3 : Adapter<GetChannelPostDetailCommentsQuery.List3> {
    /**
     * Fourteen keys, indexed 0 to 13. Only id (0) is required. size, width and height are Ints,
     * duration is a Double, and the rest are optional Strings.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "name", "size", "extension", "bucket", "path", "width", "height", "mimeType", "duration", "wistiaId", "thumbnailPath", "calculatedUrl", "calculatedThumbnailUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.List3 {
      var _id: String? = null
      var _name: String? = null
      var _size: Int? = null
      var _extension: String? = null
      var _bucket: String? = null
      var _path: String? = null
      var _width: Int? = null
      var _height: Int? = null
      var _mimeType: String? = null
      var _duration: Double? = null
      var _wistiaId: String? = null
      var _thumbnailPath: String? = null
      var _calculatedUrl: String? = null
      var _calculatedThumbnailUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // size, width (6) and height (7) are read by NullableIntAdapter, so each is an Int or
          // null.
          2 -> _size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _extension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _bucket = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _mimeType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // duration is the only Double in this adapter. It is read by NullableDoubleAdapter, so a
          // JSON number with a fraction is kept as is.
          9 -> _duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> _wistiaId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _thumbnailPath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _calculatedUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _calculatedThumbnailUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A file entry without an id throws here. Since Files reads its list with
      // List3.obj().nullable(), only a JSON null element becomes null without asserting.
      return GetChannelPostDetailCommentsQuery.List3(
        id = _id!!,
        name = _name,
        size = _size,
        extension = _extension,
        bucket = _bucket,
        path = _path,
        width = _width,
        height = _height,
        mimeType = _mimeType,
        duration = _duration,
        wistiaId = _wistiaId,
        thumbnailPath = _thumbnailPath,
        calculatedUrl = _calculatedUrl,
        calculatedThumbnailUrl = _calculatedThumbnailUrl,
      )
    }

    /**
     * Writes all fourteen keys in RESPONSE_NAMES order. Int, Double and String fields each use the
     * same nullable adapter that read them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.List3) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("size")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("extension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extension)
      writer.name("bucket")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bucket)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("mimeType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mimeType)
      writer.name("duration")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("wistiaId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.wistiaId)
      writer.name("thumbnailPath")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailPath)
      writer.name("calculatedUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.calculatedUrl)
      writer.name("calculatedThumbnailUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.calculatedThumbnailUrl)
    }
  }

  object Replies : Adapter<GetChannelPostDetailCommentsQuery.Replies> {
    /**
     * Replies pairs a list of reply entries (index 0, read by List4) with paging numbers (index 1,
     * read by Meta rather than Meta1).
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list", "meta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.Replies {
      var _list: kotlin.collections.List<GetChannelPostDetailCommentsQuery.List4>? = null
      var _meta: GetChannelPostDetailCommentsQuery.Meta? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The reply array may be null, but each element is read by List4 without nullable(), so
          // elements are typed non-null.
          0 -> _list = List4.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _meta = Meta.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelPostDetailCommentsQuery.Replies(
        list = _list,
        meta = _meta,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.Replies) {
      writer.name("list")
      List4.obj().list().nullable().toJson(writer, customScalarAdapters, value.list)
      writer.name("meta")
      Meta.obj().nullable().toJson(writer, customScalarAdapters, value.meta)
    }
  }

  object List4 : Adapter<GetChannelPostDetailCommentsQuery.List4> {
    /**
     * Seventeen keys, the same as List's first seventeen and at the same indices, without replies.
     * Nested values use the numbered adapters (ChildPostsAggregate1, Channel1 and so on), not the
     * ones List uses.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "parentPostId", "rootPostId", "childPostsAggregate", "type", "createdAt", "channel", "member", "message", "lexicalData", "eventId", "mostFrequentReactions", "reactionsAggregate", "totalCommentCount", "reactions", "channelPostHyperlinks", "files")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.List4 {
      var _id: String? = null
      var _parentPostId: String? = null
      var _rootPostId: String? = null
      // The numbered model types are distinct from the top-level ones. Code that handles both
      // entries and replies works with two parallel sets of types.
      var _childPostsAggregate: GetChannelPostDetailCommentsQuery.ChildPostsAggregate1? = null
      var _type: String? = null
      var _createdAt: String? = null
      var _channel: GetChannelPostDetailCommentsQuery.Channel1? = null
      var _member: GetChannelPostDetailCommentsQuery.Member1? = null
      var _message: String? = null
      var _lexicalData: Any? = null
      var _eventId: String? = null
      var _mostFrequentReactions: kotlin.collections.List<GetChannelPostDetailCommentsQuery.MostFrequentReaction1>? = null
      var _reactionsAggregate: GetChannelPostDetailCommentsQuery.ReactionsAggregate1? = null
      var _totalCommentCount: Int? = null
      var _reactions: GetChannelPostDetailCommentsQuery.Reactions1? = null
      var _channelPostHyperlinks: GetChannelPostDetailCommentsQuery.ChannelPostHyperlinks1? = null
      var _files: GetChannelPostDetailCommentsQuery.Files1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _parentPostId = customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _rootPostId = customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().fromJson(reader, customScalarAdapters)
          // Nested objects here go to the numbered adapters, such as ChildPostsAggregate1 and
          // Channel1. Changing a field in a top-level adapter leaves the reply path unchanged.
          3 -> _childPostsAggregate = ChildPostsAggregate1.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _createdAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> _channel = Channel1.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _member = Member1.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // lexicalData in a reply, like in a top-level entry, goes through the adapter registered
          // for the JSON scalar and is held as Any.
          9 -> _lexicalData = customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().fromJson(reader, customScalarAdapters)
          10 -> _eventId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _mostFrequentReactions = MostFrequentReaction1.obj().list().nullable().fromJson(reader, customScalarAdapters)
          12 -> _reactionsAggregate = ReactionsAggregate1.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> _totalCommentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> _reactions = Reactions1.obj().nullable().fromJson(reader, customScalarAdapters)
          15 -> _channelPostHyperlinks = ChannelPostHyperlinks1.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> _files = Files1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in List, only id is asserted. A reply object without id makes the whole read throw.
      return GetChannelPostDetailCommentsQuery.List4(
        id = _id!!,
        parentPostId = _parentPostId,
        rootPostId = _rootPostId,
        childPostsAggregate = _childPostsAggregate,
        type = _type,
        createdAt = _createdAt,
        channel = _channel,
        member = _member,
        message = _message,
        lexicalData = _lexicalData,
        eventId = _eventId,
        mostFrequentReactions = _mostFrequentReactions,
        reactionsAggregate = _reactionsAggregate,
        totalCommentCount = _totalCommentCount,
        reactions = _reactions,
        channelPostHyperlinks = _channelPostHyperlinks,
        files = _files,
      )
    }

    /**
     * Writes the seventeen keys in RESPONSE_NAMES order. There is no replies key, so the written
     * form of a reply contains no nested replies.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.List4) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("parentPostId")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().toJson(writer, customScalarAdapters, value.parentPostId)
      writer.name("rootPostId")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().toJson(writer, customScalarAdapters, value.rootPostId)
      writer.name("childPostsAggregate")
      ChildPostsAggregate1.obj().nullable().toJson(writer, customScalarAdapters, value.childPostsAggregate)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("channel")
      Channel1.obj().nullable().toJson(writer, customScalarAdapters, value.channel)
      writer.name("member")
      Member1.obj().nullable().toJson(writer, customScalarAdapters, value.member)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("lexicalData")
      customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().toJson(writer, customScalarAdapters, value.lexicalData)
      writer.name("eventId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventId)
      writer.name("mostFrequentReactions")
      MostFrequentReaction1.obj().list().nullable().toJson(writer, customScalarAdapters, value.mostFrequentReactions)
      writer.name("reactionsAggregate")
      ReactionsAggregate1.obj().nullable().toJson(writer, customScalarAdapters, value.reactionsAggregate)
      writer.name("totalCommentCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCommentCount)
      writer.name("reactions")
      Reactions1.obj().nullable().toJson(writer, customScalarAdapters, value.reactions)
      writer.name("channelPostHyperlinks")
      ChannelPostHyperlinks1.obj().nullable().toJson(writer, customScalarAdapters, value.channelPostHyperlinks)
      writer.name("files")
      Files1.obj().nullable().toJson(writer, customScalarAdapters, value.files)
    }
  }

  /**
   * Same single optional count as ChildPostsAggregate, but a separate adapter and model type used
   * only for reply entries.
   */
  object ChildPostsAggregate1 : Adapter<GetChannelPostDetailCommentsQuery.ChildPostsAggregate1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.ChildPostsAggregate1 {
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelPostDetailCommentsQuery.ChildPostsAggregate1(
        count = _count,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.ChildPostsAggregate1) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Same four keys and rules as Channel (required id, optional ownerId, name and type), used for
   * the channel of a reply.
   */
  object Channel1 : Adapter<GetChannelPostDetailCommentsQuery.Channel1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "ownerId", "name", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.Channel1 {
      var _id: String? = null
      var _ownerId: String? = null
      var _name: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _ownerId = customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As with Channel, an absent id throws here, and List4.fromJson does not catch it.
      return GetChannelPostDetailCommentsQuery.Channel1(
        id = _id!!,
        ownerId = _ownerId,
        name = _name,
        type = _type,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.Channel1) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("ownerId")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().toJson(writer, customScalarAdapters, value.ownerId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Member data for a reply: required id, optional userId, and a user read by User1. userId and
   * user.id are stored without being compared.
   */
  object Member1 : Adapter<GetChannelPostDetailCommentsQuery.Member1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "userId", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.Member1 {
      var _id: String? = null
      var _userId: String? = null
      var _user: GetChannelPostDetailCommentsQuery.User1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _userId = customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _user = User1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelPostDetailCommentsQuery.Member1(
        id = _id!!,
        userId = _userId,
        user = _user,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.Member1) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("userId")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().toJson(writer, customScalarAdapters, value.userId)
      writer.name("user")
      User1.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Same seven keys and index order as User, used for the author of a reply. photos is held as Any
   * from the JSON-scalar adapter, and activeAt is a DateTime String.
   */
  object User1 : Adapter<GetChannelPostDetailCommentsQuery.User1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "calculatedProfilePhotoUrl", "activeAt", "photos", "fullName", "role", "calculatedNewestAchievedGroupGoal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.User1 {
      var _id: String? = null
      var _calculatedProfilePhotoUrl: String? = null
      var _activeAt: String? = null
      var _photos: Any? = null
      var _fullName: String? = null
      var _role: String? = null
      var _calculatedNewestAchievedGroupGoal: GetChannelPostDetailCommentsQuery.CalculatedNewestAchievedGroupGoal1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _calculatedProfilePhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _activeAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> _photos = customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _calculatedNewestAchievedGroupGoal = CalculatedNewestAchievedGroupGoal1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id is asserted. A reply author object without id throws a NullPointerException here.
      return GetChannelPostDetailCommentsQuery.User1(
        id = _id!!,
        calculatedProfilePhotoUrl = _calculatedProfilePhotoUrl,
        activeAt = _activeAt,
        photos = _photos,
        fullName = _fullName,
        role = _role,
        calculatedNewestAchievedGroupGoal = _calculatedNewestAchievedGroupGoal,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.User1) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("calculatedProfilePhotoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.calculatedProfilePhotoUrl)
      writer.name("activeAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.activeAt)
      writer.name("photos")
      customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().toJson(writer, customScalarAdapters, value.photos)
      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("role")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.role)
      writer.name("calculatedNewestAchievedGroupGoal")
      CalculatedNewestAchievedGroupGoal1.obj().nullable().toJson(writer, customScalarAdapters, value.calculatedNewestAchievedGroupGoal)
    }
  }

  /**
   * Goal data for a reply author: required id, optional title, and a badgeFile read by BadgeFile1.
   */
  object CalculatedNewestAchievedGroupGoal1 : Adapter<GetChannelPostDetailCommentsQuery.CalculatedNewestAchievedGroupGoal1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "title", "badgeFile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.CalculatedNewestAchievedGroupGoal1 {
      var _id: String? = null
      var _title: String? = null
      var _badgeFile: GetChannelPostDetailCommentsQuery.BadgeFile1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _badgeFile = BadgeFile1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelPostDetailCommentsQuery.CalculatedNewestAchievedGroupGoal1(
        id = _id!!,
        title = _title,
        badgeFile = _badgeFile,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.CalculatedNewestAchievedGroupGoal1) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("badgeFile")
      BadgeFile1.obj().nullable().toJson(writer, customScalarAdapters, value.badgeFile)
    }
  }

  /**
   * Badge file for a reply author's goal: a required id and an optional path String.
   */
  object BadgeFile1 : Adapter<GetChannelPostDetailCommentsQuery.BadgeFile1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "path")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.BadgeFile1 {
      var _id: String? = null
      var _path: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelPostDetailCommentsQuery.BadgeFile1(
        id = _id!!,
        path = _path,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.BadgeFile1) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }

  /**
   * Same as MostFrequentReaction, with no required field. For example, {"count":2} yields
   * reactionType = null and count = 2.
   */
  object MostFrequentReaction1 : Adapter<GetChannelPostDetailCommentsQuery.MostFrequentReaction1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("reactionType", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.MostFrequentReaction1 {
      var _reactionType: String? = null
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reactionType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelPostDetailCommentsQuery.MostFrequentReaction1(
        reactionType = _reactionType,
        count = _count,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.MostFrequentReaction1) {
      writer.name("reactionType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reactionType)
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Single optional count for a reply's reactions. An empty object gives count = null.
   */
  object ReactionsAggregate1 : Adapter<GetChannelPostDetailCommentsQuery.ReactionsAggregate1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.ReactionsAggregate1 {
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelPostDetailCommentsQuery.ReactionsAggregate1(
        count = _count,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.ReactionsAggregate1) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Reply reaction list. The array and its elements may each be null, and non-null elements are
   * read by List5.
   */
  object Reactions1 : Adapter<GetChannelPostDetailCommentsQuery.Reactions1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.Reactions1 {
      var _list: kotlin.collections.List<GetChannelPostDetailCommentsQuery.List5?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _list = List5.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelPostDetailCommentsQuery.Reactions1(
        list = _list,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.Reactions1) {
      writer.name("list")
      List5.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  /**
   * One reaction on a reply: a required id (0) and an optional type (1).
   */
  object List5 : Adapter<GetChannelPostDetailCommentsQuery.List5> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.List5 {
      var _id: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelPostDetailCommentsQuery.List5(
        id = _id!!,
        type = _type,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.List5) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Reply hyperlink list. Like ChannelPostHyperlinks, its elements have no nullable() wrapper, and
   * each is read by List6.
   */
  object ChannelPostHyperlinks1 : Adapter<GetChannelPostDetailCommentsQuery.ChannelPostHyperlinks1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.ChannelPostHyperlinks1 {
      var _list: kotlin.collections.List<GetChannelPostDetailCommentsQuery.List6>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _list = List6.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelPostDetailCommentsQuery.ChannelPostHyperlinks1(
        list = _list,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.ChannelPostHyperlinks1) {
      writer.name("list")
      List6.obj().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  /**
   * One hyperlink on a reply: a required id, an optional url and an optional hasLinkPreview
   * Boolean.
   */
  object List6 : Adapter<GetChannelPostDetailCommentsQuery.List6> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "url", "hasLinkPreview")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.List6 {
      var _id: String? = null
      var _url: String? = null
      var _hasLinkPreview: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasLinkPreview = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelPostDetailCommentsQuery.List6(
        id = _id!!,
        url = _url,
        hasLinkPreview = _hasLinkPreview,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.List6) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("hasLinkPreview")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLinkPreview)
    }
  }

  /**
   * Reply file list. The array and its elements may be null, and non-null elements are read by
   * List7.
   */
  object Files1 : Adapter<GetChannelPostDetailCommentsQuery.Files1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.Files1 {
      var _list: kotlin.collections.List<GetChannelPostDetailCommentsQuery.List7?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _list = List7.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelPostDetailCommentsQuery.Files1(
        list = _list,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.Files1) {
      writer.name("list")
      List7.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  /**
   * Same fourteen keys and index order as List3, used for files attached to replies. Only id (0)
   * is required.
   */
  object List7 : Adapter<GetChannelPostDetailCommentsQuery.List7> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "name", "size", "extension", "bucket", "path", "width", "height", "mimeType", "duration", "wistiaId", "thumbnailPath", "calculatedUrl", "calculatedThumbnailUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.List7 {
      var _id: String? = null
      var _name: String? = null
      var _size: Int? = null
      var _extension: String? = null
      var _bucket: String? = null
      var _path: String? = null
      var _width: Int? = null
      var _height: Int? = null
      var _mimeType: String? = null
      var _duration: Double? = null
      var _wistiaId: String? = null
      var _thumbnailPath: String? = null
      var _calculatedUrl: String? = null
      var _calculatedThumbnailUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _extension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _bucket = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _mimeType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> _wistiaId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _thumbnailPath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _calculatedUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _calculatedThumbnailUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A reply file without id throws here. Every other field, including the Int sizes and the
      // Double duration, may be null.
      return GetChannelPostDetailCommentsQuery.List7(
        id = _id!!,
        name = _name,
        size = _size,
        extension = _extension,
        bucket = _bucket,
        path = _path,
        width = _width,
        height = _height,
        mimeType = _mimeType,
        duration = _duration,
        wistiaId = _wistiaId,
        thumbnailPath = _thumbnailPath,
        calculatedUrl = _calculatedUrl,
        calculatedThumbnailUrl = _calculatedThumbnailUrl,
      )
    }

    /**
     * Writes the fourteen file keys in the same order as RESPONSE_NAMES, with JSON null for
     * missing values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.List7) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("size")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("extension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extension)
      writer.name("bucket")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bucket)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("mimeType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mimeType)
      writer.name("duration")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("wistiaId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.wistiaId)
      writer.name("thumbnailPath")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailPath)
      writer.name("calculatedUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.calculatedUrl)
      writer.name("calculatedThumbnailUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.calculatedThumbnailUrl)
    }
  }

  /**
   * Paging numbers for Replies. Index 0 is per here, whereas in the dropdown query's Meta index 0
   * is totalCount, so branches must follow each adapter's own list.
   */
  object Meta : Adapter<GetChannelPostDetailCommentsQuery.Meta> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("per", "page", "totalCount", "totalPages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.Meta {
      var _per: Int? = null
      var _page: Int? = null
      var _totalCount: Int? = null
      var _totalPages: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // All four values are optional Ints. For example, {"page":2,"per":10} yields per=10 and
          // page=2, with totalCount and totalPages null.
          0 -> _per = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _page = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _totalPages = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelPostDetailCommentsQuery.Meta(
        per = _per,
        page = _page,
        totalCount = _totalCount,
        totalPages = _totalPages,
      )
    }

    /**
     * Writes per, page, totalCount and totalPages in that order, matching this adapter's
     * RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.Meta) {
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

  /**
   * Paging numbers for paginatedChannelPosts. The keys are the same as Meta and in the same order,
   * but the model type is distinct.
   */
  object Meta1 : Adapter<GetChannelPostDetailCommentsQuery.Meta1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("per", "page", "totalCount", "totalPages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChannelPostDetailCommentsQuery.Meta1 {
      var _per: Int? = null
      var _page: Int? = null
      var _totalCount: Int? = null
      var _totalPages: Int? = null

      while (true) {
        // Index 0 is per and 3 is totalPages, the same mapping as Meta. Missing keys leave their
        // values null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _per = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _page = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _totalPages = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChannelPostDetailCommentsQuery.Meta1(
        per = _per,
        page = _page,
        totalCount = _totalCount,
        totalPages = _totalPages,
      )
    }

    /**
     * Writes the four paging numbers in declared order. A null value is written as JSON null
     * rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChannelPostDetailCommentsQuery.Meta1) {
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
