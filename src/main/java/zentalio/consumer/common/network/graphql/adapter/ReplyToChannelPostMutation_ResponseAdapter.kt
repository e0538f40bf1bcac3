/*
 * Converts the JSON returned by ReplyToChannelPostMutation, the post created under
 * insertChannelPostWithRelations, into the mutation's nested Kotlin types, and writes those types
 * back out in the same shape. Data reads the single top-level field and hands it to the post
 * adapter, which delegates each object-valued field to a sibling adapter; those delegate further,
 * down to the goal badge and the per-item list adapters. Each fromJson fills nullable locals in a
 * selectName loop and then calls the constructor, using `!!` on every id field, while each toJson
 * writes every key in one fixed order. obj() wraps a nested adapter so the object's braces are
 * consumed around its field loop, and list() reads a JSON array element by element.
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
import zentalio.consumer.common.network.graphql.ReplyToChannelPostMutation
import zentalio.consumer.common.network.graphql.type.DateTime
import zentalio.consumer.common.network.graphql.type.JSON
import zentalio.consumer.common.network.graphql.type.Uuid

/**
 * Because one of the adapter objects below is named List, the fields in here spell out
 * kotlin.collections.List for the standard list type.
 */
object ReplyToChannelPostMutation_ResponseAdapter {
  object Data : Adapter<ReplyToChannelPostMutation.Data> {
    /**
     * Position in this list is the number selectName returns, so index 0 is the branch below;
     * adding a name means adding a branch with the matching number.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("insertChannelPostWithRelations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplyToChannelPostMutation.Data {
      var _insertChannelPostWithRelations: ReplyToChannelPostMutation.InsertChannelPostWithRelations? = null

      // Keys are matched by name, so their order in the JSON does not matter; a repeated key
      // overwrites the earlier value, and any result that is not an index into RESPONSE_NAMES ends
      // the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Data itself is not wrapped by obj() here, so the top-level braces lie outside this
          // adapter's work, while the post's braces are handled by the wrapper around
          // InsertChannelPostWithRelations.
          0 -> _insertChannelPostWithRelations = InsertChannelPostWithRelations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without insertChannelPostWithRelations, or with it set to null, yields Data
      // whose field is null rather than an error.
      return ReplyToChannelPostMutation.Data(
        insertChannelPostWithRelations = _insertChannelPostWithRelations,
      )
    }

    /**
     * Only the name and value are written; the surrounding object's braces come from whoever calls
     * this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReplyToChannelPostMutation.Data) {
      writer.name("insertChannelPostWithRelations")
      // nullable() writes JSON null when the post is null; otherwise obj() brackets the post's
      // fields in an object.
      InsertChannelPostWithRelations.obj().nullable().toJson(writer, customScalarAdapters, value.insertChannelPostWithRelations)
    }
  }

  /**
   * Reads the inserted post; only id is required, and every other field, including the nested
   * objects and lists, may be missing or null.
   */
  object InsertChannelPostWithRelations : Adapter<ReplyToChannelPostMutation.InsertChannelPostWithRelations> {
    /**
     * The seventeen names here are numbered 0 to 16 in the when below, so reordering this list
     * without renumbering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "parentPostId", "rootPostId", "childPostsAggregate", "type", "createdAt", "channel", "member", "message", "lexicalData", "eventId", "mostFrequentReactions", "reactionsAggregate", "totalCommentCount", "reactions", "channelPostHyperlinks", "files")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplyToChannelPostMutation.InsertChannelPostWithRelations {
      // Every local starts null, so a key absent from the response leaves its field null; id is
      // nullable here only until the check at construction.
      var _id: String? = null
      var _parentPostId: String? = null
      var _rootPostId: String? = null
      var _childPostsAggregate: ReplyToChannelPostMutation.ChildPostsAggregate? = null
      var _type: String? = null
      var _createdAt: String? = null
      var _channel: ReplyToChannelPostMutation.Channel? = null
      var _member: ReplyToChannelPostMutation.Member? = null
      var _message: String? = null
      var _lexicalData: Any? = null
      var _eventId: String? = null
      var _mostFrequentReactions: kotlin.collections.List<ReplyToChannelPostMutation.MostFrequentReaction>? = null
      var _reactionsAggregate: ReplyToChannelPostMutation.ReactionsAggregate? = null
      var _totalCommentCount: Int? = null
      var _reactions: ReplyToChannelPostMutation.Reactions? = null
      var _channelPostHyperlinks: ReplyToChannelPostMutation.ChannelPostHyperlinks? = null
      var _files: ReplyToChannelPostMutation.Files? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike parentPostId and rootPostId, id is read without nullable(), so a JSON null is
          // handed straight to the adapter registered for the Uuid scalar instead of being turned
          // into null.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          // parentPostId and rootPostId go through nullable(), so a JSON null and a missing key
          // both give null.
          1 -> _parentPostId = customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _rootPostId = customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().fromJson(reader, customScalarAdapters)
          // For example {"count": 3} gives ChildPostsAggregate(count = 3), and
          // "childPostsAggregate": null gives a null field.
          3 -> _childPostsAggregate = ChildPostsAggregate.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The DateTime adapter is taken as Adapter<String>, so createdAt holds whatever that
          // registered adapter returns, typed as a string.
          5 -> _createdAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // channel and member are single nested objects read by their own adapters; either may be
          // absent without failing the post.
          6 -> _channel = Channel.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The JSON scalar is typed Any, so lexicalData carries whatever structure the adapter
          // registered for JSON builds, with no further parsing here.
          9 -> _lexicalData = customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().fromJson(reader, customScalarAdapters)
          10 -> _eventId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list as a whole may be null, but each element is a non-null object read by
          // MostFrequentReaction; [] gives an empty list and two objects give a two-element list.
          11 -> _mostFrequentReactions = MostFrequentReaction.obj().list().nullable().fromJson(reader, customScalarAdapters)
          12 -> _reactionsAggregate = ReactionsAggregate.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> _totalCommentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // reactions, channelPostHyperlinks and files are each an object wrapping a list, so
          // reading one takes two adapters: the wrapper named here and the item adapter it calls.
          14 -> _reactions = Reactions.obj().nullable().fromJson(reader, customScalarAdapters)
          15 -> _channelPostHyperlinks = ChannelPostHyperlinks.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> _files = Files.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // `!!` throws NullPointerException when the id key never appeared, so a post without id
      // fails the whole parse, while all other fields pass through as read.
      return ReplyToChannelPostMutation.InsertChannelPostWithRelations(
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
     * Every one of the seventeen keys is written on each call, in RESPONSE_NAMES order; null
     * values come out as JSON null through the nullable() wrappers rather than being omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReplyToChannelPostMutation.InsertChannelPostWithRelations) {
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
    }
  }

  /**
   * Holds only a count; for {} the loop ends at once and count is null.
   */
  object ChildPostsAggregate : Adapter<ReplyToChannelPostMutation.ChildPostsAggregate> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplyToChannelPostMutation.ChildPostsAggregate {
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ReplyToChannelPostMutation.ChildPostsAggregate(
        count = _count,
      )
    }

    /**
     * Writes count as JSON null when it is null, so the key is always present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReplyToChannelPostMutation.ChildPostsAggregate) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Reads the channel the post belongs to; id must appear, while ownerId, name and type may be
   * missing or null.
   */
  object Channel : Adapter<ReplyToChannelPostMutation.Channel> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "ownerId", "name", "type")

    /**
     * Runs inside the braces opened by obj() in the post adapter, so it sees only the channel's
     * own keys.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplyToChannelPostMutation.Channel {
      var _id: String? = null
      var _ownerId: String? = null
      var _name: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          // ownerId is read through nullable() while id above is not, so only ownerId turns a JSON
          // null into null.
          1 -> _ownerId = customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // `!!` makes a channel object without id fail with NullPointerException even though the
      // channel field itself is nullable.
      return ReplyToChannelPostMutation.Channel(
        id = _id!!,
        ownerId = _ownerId,
        name = _name,
        type = _type,
      )
    }

    /**
     * Writes all four keys in the order of RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReplyToChannelPostMutation.Channel) {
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
   * Reads the posting member and, through User, the user's profile, so a member object can nest
   * three further objects deep.
   */
  object Member : Adapter<ReplyToChannelPostMutation.Member> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "userId", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplyToChannelPostMutation.Member {
      var _id: String? = null
      var _userId: String? = null
      var _user: ReplyToChannelPostMutation.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _userId = customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().fromJson(reader, customScalarAdapters)
          // The nested user object is read by User, which reads its goal through
          // CalculatedNewestAchievedGroupGoal, which in turn reads BadgeFile.
          2 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is required here, as in every adapter that has one; userId and user may each be null
      // independently.
      return ReplyToChannelPostMutation.Member(
        id = _id!!,
        userId = _userId,
        user = _user,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReplyToChannelPostMutation.Member) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("userId")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().toJson(writer, customScalarAdapters, value.userId)
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Reads a user's profile; only id is required, and photos, like lexicalData, is an untyped JSON
   * scalar.
   */
  object User : Adapter<ReplyToChannelPostMutation.User> {
    /**
     * The six names map to indices 0 to 5; calculatedNewestAchievedGroupGoal at index 5 is the
     * only object, the rest are scalars.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "activeAt", "photos", "fullName", "role", "calculatedNewestAchievedGroupGoal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplyToChannelPostMutation.User {
      var _id: String? = null
      var _activeAt: String? = null
      var _photos: Any? = null
      var _fullName: String? = null
      var _role: String? = null
      var _calculatedNewestAchievedGroupGoal: ReplyToChannelPostMutation.CalculatedNewestAchievedGroupGoal? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          // activeAt goes through the registered DateTime adapter but is typed String, as
          // createdAt is.
          1 -> _activeAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _photos = customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _calculatedNewestAchievedGroupGoal = CalculatedNewestAchievedGroupGoal.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Construction fails with NullPointerException when the user object lacks id, which also
      // fails the enclosing Member and post.
      return ReplyToChannelPostMutation.User(
        id = _id!!,
        activeAt = _activeAt,
        photos = _photos,
        fullName = _fullName,
        role = _role,
        calculatedNewestAchievedGroupGoal = _calculatedNewestAchievedGroupGoal,
      )
    }

    /**
     * Writes all six keys on each call, so a null photos or goal appears as an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReplyToChannelPostMutation.User) {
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
      writer.name("calculatedNewestAchievedGroupGoal")
      CalculatedNewestAchievedGroupGoal.obj().nullable().toJson(writer, customScalarAdapters, value.calculatedNewestAchievedGroupGoal)
    }
  }

  /**
   * Reads the newest achieved goal nested in User; id is required, title and badgeFile are
   * optional.
   */
  object CalculatedNewestAchievedGroupGoal : Adapter<ReplyToChannelPostMutation.CalculatedNewestAchievedGroupGoal> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "title", "badgeFile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplyToChannelPostMutation.CalculatedNewestAchievedGroupGoal {
      var _id: String? = null
      var _title: String? = null
      var _badgeFile: ReplyToChannelPostMutation.BadgeFile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // badgeFile is itself an object, so obj() consumes its braces around BadgeFile's field
          // loop; a JSON null gives null.
          2 -> _badgeFile = BadgeFile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // `!!` requires the goal's id even though the goal itself may be null on the user.
      return ReplyToChannelPostMutation.CalculatedNewestAchievedGroupGoal(
        id = _id!!,
        title = _title,
        badgeFile = _badgeFile,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReplyToChannelPostMutation.CalculatedNewestAchievedGroupGoal) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("badgeFile")
      BadgeFile.obj().nullable().toJson(writer, customScalarAdapters, value.badgeFile)
    }
  }

  /**
   * Deepest object in the member chain; reads only id and path.
   */
  object BadgeFile : Adapter<ReplyToChannelPostMutation.BadgeFile> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "path")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplyToChannelPostMutation.BadgeFile {
      var _id: String? = null
      var _path: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // path stays null when absent; only id is enforced.
      return ReplyToChannelPostMutation.BadgeFile(
        id = _id!!,
        path = _path,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReplyToChannelPostMutation.BadgeFile) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }

  /**
   * Reads one element of the mostFrequentReactions array; list() calls it once per element, and
   * both reactionType and count may be null.
   */
  object MostFrequentReaction : Adapter<ReplyToChannelPostMutation.MostFrequentReaction> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("reactionType", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplyToChannelPostMutation.MostFrequentReaction {
      var _reactionType: String? = null
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reactionType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Neither field is required, so {} as an array element yields
      // MostFrequentReaction(reactionType = null, count = null).
      return ReplyToChannelPostMutation.MostFrequentReaction(
        reactionType = _reactionType,
        count = _count,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReplyToChannelPostMutation.MostFrequentReaction) {
      writer.name("reactionType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reactionType)
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Same shape as ChildPostsAggregate but a separate type, so the two counts cannot be assigned to
   * each other.
   */
  object ReactionsAggregate : Adapter<ReplyToChannelPostMutation.ReactionsAggregate> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplyToChannelPostMutation.ReactionsAggregate {
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ReplyToChannelPostMutation.ReactionsAggregate(
        count = _count,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReplyToChannelPostMutation.ReactionsAggregate) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Wraps the reactions array under a list key; each element is read by the List adapter below.
   */
  object Reactions : Adapter<ReplyToChannelPostMutation.Reactions> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplyToChannelPostMutation.Reactions {
      var _list: kotlin.collections.List<ReplyToChannelPostMutation.List>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // List here is the sibling adapter object, not kotlin's List; list() then reads a JSON
          // array of those objects.
          0 -> _list = List.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent list key, or "list": null, gives Reactions(list = null), which differs from []
      // giving an empty list.
      return ReplyToChannelPostMutation.Reactions(
        list = _list,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReplyToChannelPostMutation.Reactions) {
      writer.name("list")
      // The list is written as a JSON array of objects, each bracketed by obj(), or as JSON null.
      List.obj().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  /**
   * Reads one reaction with a required id and an optional type; its name shadows kotlin's List
   * inside the outer object.
   */
  object List : Adapter<ReplyToChannelPostMutation.List> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "type")

    /**
     * Runs once per array element; the List1 and List2 adapters below follow the same pattern.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplyToChannelPostMutation.List {
      var _id: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ReplyToChannelPostMutation.List(
        id = _id!!,
        type = _type,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReplyToChannelPostMutation.List) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Wraps the hyperlinks array; each element is read by List1.
   */
  object ChannelPostHyperlinks : Adapter<ReplyToChannelPostMutation.ChannelPostHyperlinks> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplyToChannelPostMutation.ChannelPostHyperlinks {
      var _list: kotlin.collections.List<ReplyToChannelPostMutation.List1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _list = List1.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ReplyToChannelPostMutation.ChannelPostHyperlinks(
        list = _list,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReplyToChannelPostMutation.ChannelPostHyperlinks) {
      writer.name("list")
      List1.obj().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  /**
   * Reads one hyperlink; id is required, url and hasLinkPreview may be missing or null.
   */
  object List1 : Adapter<ReplyToChannelPostMutation.List1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "url", "hasLinkPreview")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplyToChannelPostMutation.List1 {
      var _id: String? = null
      var _url: String? = null
      var _hasLinkPreview: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // hasLinkPreview is a nullable Boolean, so a missing key and JSON null both give null
          // rather than false.
          2 -> _hasLinkPreview = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // `!!` requires id on each hyperlink entry.
      return ReplyToChannelPostMutation.List1(
        id = _id!!,
        url = _url,
        hasLinkPreview = _hasLinkPreview,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReplyToChannelPostMutation.List1) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("hasLinkPreview")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLinkPreview)
    }
  }

  /**
   * Wraps the files array; each element is read by List2.
   */
  object Files : Adapter<ReplyToChannelPostMutation.Files> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplyToChannelPostMutation.Files {
      var _list: kotlin.collections.List<ReplyToChannelPostMutation.List2>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"list":[{"id":<uuid>}]} obj() enters the object, index 0 selects this branch, and
          // list() reads one element, giving Files with one List2 whose fields other than id are
          // null.
          0 -> _list = List2.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ReplyToChannelPostMutation.Files(
        list = _list,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReplyToChannelPostMutation.Files) {
      writer.name("list")
      // Writes the list back as an array of objects, one per List2, or as JSON null.
      List2.obj().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  /**
   * Reads one file's metadata; only id is required, and the twelve names are numbered 0 to 11 in
   * the when below.
   */
  object List2 : Adapter<ReplyToChannelPostMutation.List2> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "name", "size", "extension", "bucket", "path", "width", "height", "mimeType", "duration", "wistiaId", "thumbnailPath")

    /**
     * All twelve locals start null, so a file object carrying only id gives a List2 with every
     * other field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplyToChannelPostMutation.List2 {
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
          // duration is read as a Double, so a value such as 12.5 keeps its fraction, whereas
          // size, width and height go through the Int adapter.
          9 -> _duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> _wistiaId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _thumbnailPath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A file entry without id throws NullPointerException here, which fails the whole parse and
      // not just that element.
      return ReplyToChannelPostMutation.List2(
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
      )
    }

    /**
     * Writes all twelve keys in RESPONSE_NAMES order, with JSON null for absent values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReplyToChannelPostMutation.List2) {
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
    }
  }
}
