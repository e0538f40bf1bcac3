/*
 * Turns the pin-to-feed mutation's JSON response into its Kotlin model and back, with one adapter
 * object per selected object. Data reads updateChannelPostByPk and hands it to the post adapter.
 * That adapter passes each nested field to the sibling adapter of the same name, down through
 * channel, author, poll options and responses, reactions, hyperlinks and files. Each fromJson
 * keeps one nullable local per key, lets reader.selectName map the next key to its RESPONSE_NAMES
 * position, fills the matching local, and builds the model after the loop. Each toJson writes
 * name/value pairs in RESPONSE_NAMES order without braces, leaving object boundaries to obj().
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
import zentalio.consumer.common.network.graphql.PinChannelPostToFeedMutation
import zentalio.consumer.common.network.graphql.type.DateTime
import zentalio.consumer.common.network.graphql.type.JSON
import zentalio.consumer.common.network.graphql.type.Uuid

/**
 * Namespace for the adapters. None holds mutable state: every fromJson works on locals only, and
 * RESPONSE_NAMES lists are constants. Nested adapters are referred to by their simple names, so
 * renaming one object means updating every obj() call that uses it.
 */
object PinChannelPostToFeedMutation_ResponseAdapter {
  /**
   * Root of the response tree; its only key is the updated post, and that post may be null.
   */
  object Data : Adapter<PinChannelPostToFeedMutation.Data> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("updateChannelPostByPk")

    /**
     * Never calls beginObject itself, so whoever calls it must already be inside the data object.
     * With {"updateChannelPostByPk": null}, or with the key absent, it returns
     * Data(updateChannelPostByPk = null). If the key appears twice, the second value overwrites
     * the first.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinChannelPostToFeedMutation.Data {
      var _updateChannelPostByPk: PinChannelPostToFeedMutation.UpdateChannelPostByPk? = null

      while (true) {
        // selectName gives the index of the next key that appears in RESPONSE_NAMES. Any other
        // result, which is how the end of the object is reported, falls into else and leaves the
        // loop, so keys not in the list never reach a branch.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() brackets the post adapter with beginObject and endObject. nullable() first
          // checks the next token for JSON null; if it finds one, it consumes it and returns null
          // without entering the object.
          0 -> _updateChannelPostByPk = UpdateChannelPostByPk.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The model is built only after the loop, so keys may arrive in any order.
      return PinChannelPostToFeedMutation.Data(
        updateChannelPostByPk = _updateChannelPostByPk,
      )
    }

    /**
     * Emits the key and its value but no enclosing braces, so the caller must have opened the
     * object. A null post is written as an explicit JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinChannelPostToFeedMutation.Data) {
      writer.name("updateChannelPostByPk")
      UpdateChannelPostByPk.obj().nullable().toJson(writer, customScalarAdapters, value.updateChannelPostByPk)
    }
  }

  /**
   * Adapter for the updated post, the widest object in the response. It reads all 23 keys in one
   * pass and delegates each object-valued key to the adapter of the same name below.
   */
  object UpdateChannelPostByPk : Adapter<PinChannelPostToFeedMutation.UpdateChannelPostByPk> {
    /**
     * Positions 0 to 22 of this list are the branch numbers in fromJson. Inserting a key in the
     * middle shifts every later index, so the branches must be renumbered with it, or values land
     * in the wrong local. Example: "poll" sits at index 9 and is read by branch 9 into _poll.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "parentPostId", "rootPostId", "type", "channelPinnedAt", "globalFeedPinnedAt", "createdAt", "channel", "member", "poll", "message", "lexicalData", "eventId", "channelId", "editedAt", "updatedAt", "mostFrequentReactions", "reactionsAggregate", "totalCommentCount", "reactions", "channelPostHyperlinks", "files", "calculatedHasUserRead")

    /**
     * Every local starts as null, so a key the server leaves out stays null in the model; only id
     * is later forced to be present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinChannelPostToFeedMutation.UpdateChannelPostByPk {
      var _id: String? = null
      var _parentPostId: String? = null
      var _rootPostId: String? = null
      var _type: String? = null
      var _channelPinnedAt: String? = null
      var _globalFeedPinnedAt: String? = null
      var _createdAt: String? = null
      var _channel: PinChannelPostToFeedMutation.Channel? = null
      var _member: PinChannelPostToFeedMutation.Member? = null
      var _poll: PinChannelPostToFeedMutation.Poll? = null
      var _message: String? = null
      var _lexicalData: Any? = null
      var _eventId: String? = null
      var _channelId: String? = null
      var _editedAt: String? = null
      var _updatedAt: String? = null
      var _mostFrequentReactions: kotlin.collections.List<PinChannelPostToFeedMutation.MostFrequentReaction>? = null
      var _reactionsAggregate: PinChannelPostToFeedMutation.ReactionsAggregate? = null
      var _totalCommentCount: Int? = null
      var _reactions: PinChannelPostToFeedMutation.Reactions? = null
      var _channelPostHyperlinks: PinChannelPostToFeedMutation.ChannelPostHyperlinks? = null
      var _files: PinChannelPostToFeedMutation.Files? = null
      var _calculatedHasUserRead: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only id is read with a Uuid adapter not wrapped in nullable(), unlike parentPostId and
          // rootPostId. A JSON null here is therefore passed to the scalar adapter itself instead
          // of being turned into null.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          // responseAdapterFor<String> fetches the adapter registered for the Uuid scalar and only
          // casts it to String. The registered adapter must therefore produce strings for these
          // locals to hold what their type says.
          1 -> _parentPostId = customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _rootPostId = customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _channelPinnedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> _globalFeedPinnedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> _createdAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // Each nested object is parsed in full here, so the reader is past the channel's closing
          // brace before the next key is selected.
          7 -> _channel = Channel.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _poll = Poll.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // lexicalData goes through the JSON scalar adapter typed as Any. Its value is whatever
          // structure that adapter builds from the nested JSON, not one of the model classes.
          11 -> _lexicalData = customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().fromJson(reader, customScalarAdapters)
          12 -> _eventId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _channelId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _editedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          15 -> _updatedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // The chain reads inside out: obj() parses each element, list() reads the surrounding
          // array, and the outer nullable() lets the whole field be null while elements may not
          // be. Example: [{"reactionType":"x","count":3}] yields a one-element list.
          16 -> _mostFrequentReactions = MostFrequentReaction.obj().list().nullable().fromJson(reader, customScalarAdapters)
          17 -> _reactionsAggregate = ReactionsAggregate.obj().nullable().fromJson(reader, customScalarAdapters)
          18 -> _totalCommentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          19 -> _reactions = Reactions.obj().nullable().fromJson(reader, customScalarAdapters)
          20 -> _channelPostHyperlinks = ChannelPostHyperlinks.obj().nullable().fromJson(reader, customScalarAdapters)
          21 -> _files = Files.obj().nullable().fromJson(reader, customScalarAdapters)
          22 -> _calculatedHasUserRead = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // _id!! throws NullPointerException when the object closed without an id key; every other
      // argument passes its local through unchanged, null included.
      return PinChannelPostToFeedMutation.UpdateChannelPostByPk(
        id = _id!!,
        parentPostId = _parentPostId,
        rootPostId = _rootPostId,
        type = _type,
        channelPinnedAt = _channelPinnedAt,
        globalFeedPinnedAt = _globalFeedPinnedAt,
        createdAt = _createdAt,
        channel = _channel,
        member = _member,
        poll = _poll,
        message = _message,
        lexicalData = _lexicalData,
        eventId = _eventId,
        channelId = _channelId,
        editedAt = _editedAt,
        updatedAt = _updatedAt,
        mostFrequentReactions = _mostFrequentReactions,
        reactionsAggregate = _reactionsAggregate,
        totalCommentCount = _totalCommentCount,
        reactions = _reactions,
        channelPostHyperlinks = _channelPostHyperlinks,
        files = _files,
        calculatedHasUserRead = _calculatedHasUserRead,
      )
    }

    /**
     * Writes the same 23 keys in the same order as RESPONSE_NAMES. Null fields become explicit
     * JSON nulls through nullable() or the nullable scalar adapters, so the output always contains
     * every key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinChannelPostToFeedMutation.UpdateChannelPostByPk) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("parentPostId")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().toJson(writer, customScalarAdapters, value.parentPostId)
      writer.name("rootPostId")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().toJson(writer, customScalarAdapters, value.rootPostId)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("channelPinnedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.channelPinnedAt)
      writer.name("globalFeedPinnedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.globalFeedPinnedAt)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("channel")
      Channel.obj().nullable().toJson(writer, customScalarAdapters, value.channel)
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
      writer.name("poll")
      Poll.obj().nullable().toJson(writer, customScalarAdapters, value.poll)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("lexicalData")
      customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().toJson(writer, customScalarAdapters, value.lexicalData)
      writer.name("eventId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventId)
      writer.name("channelId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.channelId)
      writer.name("editedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.editedAt)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("mostFrequentReactions")
      // Written with the same obj, list and nullable chain as on read: a null list becomes JSON
      // null, and any other list becomes an array of objects.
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
      writer.name("calculatedHasUserRead")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.calculatedHasUserRead)
    }
  }

  /**
   * Reads the post's channel: a required id, an optional owner id parsed as Uuid, and plain
   * nullable strings for name and type.
   */
  object Channel : Adapter<PinChannelPostToFeedMutation.Channel> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "ownerId", "name", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinChannelPostToFeedMutation.Channel {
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

      // As in every object here that selects an id, the id is forced non-null at construction.
      return PinChannelPostToFeedMutation.Channel(
        id = _id!!,
        ownerId = _ownerId,
        name = _name,
        type = _type,
      )
    }

    /**
     * Writes the four keys in list order; the braces come from the obj() wrapper in
     * UpdateChannelPostByPk.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinChannelPostToFeedMutation.Channel) {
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
   * Author membership of the post. Its user is parsed by User, which parses the newest achieved
   * group goal, which in turn parses its badge file, giving the chain Member, User,
   * CalculatedNewestAchievedGroupGoal, BadgeFile.
   */
  object Member : Adapter<PinChannelPostToFeedMutation.Member> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinChannelPostToFeedMutation.Member {
      var _id: String? = null
      var _user: PinChannelPostToFeedMutation.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          // A null or absent user leaves _user null without failing; only the member's own id is
          // mandatory.
          1 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PinChannelPostToFeedMutation.Member(
        id = _id!!,
        user = _user,
      )
    }

    /**
     * Writes id, then the nested user through obj(), so the user's fields appear inside their own
     * JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinChannelPostToFeedMutation.Member) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<PinChannelPostToFeedMutation.User> {
    /**
     * Six keys, indices 0 to 5. activeAt uses the DateTime scalar and photos the JSON scalar, so
     * the model stores photos as Any in whatever form that adapter returns.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "activeAt", "photos", "fullName", "role", "calculatedNewestAchievedGroupGoal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinChannelPostToFeedMutation.User {
      var _id: String? = null
      var _activeAt: String? = null
      var _photos: Any? = null
      var _fullName: String? = null
      var _role: String? = null
      var _calculatedNewestAchievedGroupGoal: PinChannelPostToFeedMutation.CalculatedNewestAchievedGroupGoal? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _activeAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _photos = customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Descends one more level; the goal adapter itself descends into BadgeFile.
          5 -> _calculatedNewestAchievedGroupGoal = CalculatedNewestAchievedGroupGoal.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PinChannelPostToFeedMutation.User(
        id = _id!!,
        activeAt = _activeAt,
        photos = _photos,
        fullName = _fullName,
        role = _role,
        calculatedNewestAchievedGroupGoal = _calculatedNewestAchievedGroupGoal,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinChannelPostToFeedMutation.User) {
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
   * Newest achieved goal of the user, with a required id, an optional title and the badge file
   * object.
   */
  object CalculatedNewestAchievedGroupGoal : Adapter<PinChannelPostToFeedMutation.CalculatedNewestAchievedGroupGoal> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "title", "badgeFile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinChannelPostToFeedMutation.CalculatedNewestAchievedGroupGoal {
      var _id: String? = null
      var _title: String? = null
      var _badgeFile: PinChannelPostToFeedMutation.BadgeFile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _badgeFile = BadgeFile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PinChannelPostToFeedMutation.CalculatedNewestAchievedGroupGoal(
        id = _id!!,
        title = _title,
        badgeFile = _badgeFile,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinChannelPostToFeedMutation.CalculatedNewestAchievedGroupGoal) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("badgeFile")
      BadgeFile.obj().nullable().toJson(writer, customScalarAdapters, value.badgeFile)
    }
  }

  /**
   * Leaf of the author chain: it selects no nested objects, only a required id and an optional
   * path string.
   */
  object BadgeFile : Adapter<PinChannelPostToFeedMutation.BadgeFile> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "path")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinChannelPostToFeedMutation.BadgeFile {
      var _id: String? = null
      var _path: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PinChannelPostToFeedMutation.BadgeFile(
        id = _id!!,
        path = _path,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinChannelPostToFeedMutation.BadgeFile) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }

  object Poll : Adapter<PinChannelPostToFeedMutation.Poll> {
    /**
     * Eight keys, indices 0 to 7. questionLexicalData is read as a plain nullable string here,
     * whereas the post's lexicalData goes through the JSON scalar adapter, so the two arrive as
     * different Kotlin types.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "question", "questionLexicalData", "endDate", "allowMultiple", "timeZone", "pollResponsesAggregate", "pollOptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinChannelPostToFeedMutation.Poll {
      var _id: String? = null
      var _question: String? = null
      var _questionLexicalData: String? = null
      var _endDate: String? = null
      var _allowMultiple: Boolean? = null
      var _timeZone: String? = null
      var _pollResponsesAggregate: PinChannelPostToFeedMutation.PollResponsesAggregate? = null
      var _pollOptions: PinChannelPostToFeedMutation.PollOptions? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _question = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _questionLexicalData = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // endDate is kept as the String the DateTime adapter returns. Nothing here applies a
          // time zone; timeZone is only read as a separate string.
          3 -> _endDate = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> _allowMultiple = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _timeZone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The response count and the options list are separate objects, each read by its own
          // adapter below.
          6 -> _pollResponsesAggregate = PollResponsesAggregate.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _pollOptions = PollOptions.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PinChannelPostToFeedMutation.Poll(
        id = _id!!,
        question = _question,
        questionLexicalData = _questionLexicalData,
        endDate = _endDate,
        allowMultiple = _allowMultiple,
        timeZone = _timeZone,
        pollResponsesAggregate = _pollResponsesAggregate,
        pollOptions = _pollOptions,
      )
    }

    /**
     * Writes the eight keys in list order, nesting the aggregate and the options through obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinChannelPostToFeedMutation.Poll) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("question")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.question)
      writer.name("questionLexicalData")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.questionLexicalData)
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.endDate)
      writer.name("allowMultiple")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allowMultiple)
      writer.name("timeZone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeZone)
      writer.name("pollResponsesAggregate")
      PollResponsesAggregate.obj().nullable().toJson(writer, customScalarAdapters, value.pollResponsesAggregate)
      writer.name("pollOptions")
      PollOptions.obj().nullable().toJson(writer, customScalarAdapters, value.pollOptions)
    }
  }

  /**
   * Reads only count; a missing count stays null rather than becoming zero.
   */
  object PollResponsesAggregate : Adapter<PinChannelPostToFeedMutation.PollResponsesAggregate> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinChannelPostToFeedMutation.PollResponsesAggregate {
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PinChannelPostToFeedMutation.PollResponsesAggregate(
        count = _count,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinChannelPostToFeedMutation.PollResponsesAggregate) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Wraps the option array under a key named list. Inside this object, List refers to the sibling
   * adapter for one option, not to the Kotlin collection.
   */
  object PollOptions : Adapter<PinChannelPostToFeedMutation.PollOptions> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinChannelPostToFeedMutation.PollOptions {
      var _list: kotlin.collections.List<PinChannelPostToFeedMutation.List>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Elements are not wrapped in nullable(), so a null entry in the array reaches the
          // option adapter's obj() instead of becoming a null element; only the array as a whole
          // may be null.
          0 -> _list = List.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PinChannelPostToFeedMutation.PollOptions(
        list = _list,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinChannelPostToFeedMutation.PollOptions) {
      writer.name("list")
      List.obj().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  /**
   * Adapter for one poll option. Because this object is named List, every Kotlin list type in this
   * file is written as kotlin.collections.List, which keeps it from resolving to this adapter.
   */
  object List : Adapter<PinChannelPostToFeedMutation.List> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "text", "emoji", "calculatedPercentage", "calculatedHasUserVoted", "order", "pollResponses")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinChannelPostToFeedMutation.List {
      var _id: String? = null
      var _text: String? = null
      var _emoji: String? = null
      var _calculatedPercentage: Double? = null
      var _calculatedHasUserVoted: Boolean? = null
      var _order: Int? = null
      var _pollResponses: PinChannelPostToFeedMutation.PollResponses? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _emoji = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // calculatedPercentage arrives as a Double and order as an Int. Both are taken as sent;
          // nothing here computes or checks them.
          3 -> _calculatedPercentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _calculatedHasUserVoted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Each option carries its own responses object, so for a poll with 3 options
          // PollResponses runs 3 times, each with its own list and meta.
          6 -> _pollResponses = PollResponses.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PinChannelPostToFeedMutation.List(
        id = _id!!,
        text = _text,
        emoji = _emoji,
        calculatedPercentage = _calculatedPercentage,
        calculatedHasUserVoted = _calculatedHasUserVoted,
        order = _order,
        pollResponses = _pollResponses,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinChannelPostToFeedMutation.List) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("emoji")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.emoji)
      writer.name("calculatedPercentage")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.calculatedPercentage)
      writer.name("calculatedHasUserVoted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.calculatedHasUserVoted)
      writer.name("order")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("pollResponses")
      PollResponses.obj().nullable().toJson(writer, customScalarAdapters, value.pollResponses)
    }
  }

  /**
   * Responses for one option: list holds the entries and meta the paging numbers, and each may be
   * null independently of the other.
   */
  object PollResponses : Adapter<PinChannelPostToFeedMutation.PollResponses> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list", "meta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinChannelPostToFeedMutation.PollResponses {
      var _list: kotlin.collections.List<PinChannelPostToFeedMutation.List1>? = null
      var _meta: PinChannelPostToFeedMutation.Meta? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // List1 is the entry adapter. As in the option list, the entries themselves are
          // non-nullable.
          0 -> _list = List1.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _meta = Meta.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PinChannelPostToFeedMutation.PollResponses(
        list = _list,
        meta = _meta,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinChannelPostToFeedMutation.PollResponses) {
      writer.name("list")
      List1.obj().list().nullable().toJson(writer, customScalarAdapters, value.list)
      writer.name("meta")
      Meta.obj().nullable().toJson(writer, customScalarAdapters, value.meta)
    }
  }

  /**
   * One response entry. It selects no id, so nothing is forced non-null: an empty object yields a
   * List1 whose three fields are all null.
   */
  object List1 : Adapter<PinChannelPostToFeedMutation.List1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("createdAt", "optionId", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinChannelPostToFeedMutation.List1 {
      var _createdAt: String? = null
      var _optionId: String? = null
      var _user: PinChannelPostToFeedMutation.User1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // createdAt and optionId both use nullable scalar adapters, unlike the id fields
          // elsewhere.
          0 -> _createdAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> _optionId = customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _user = User1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PinChannelPostToFeedMutation.List1(
        createdAt = _createdAt,
        optionId = _optionId,
        user = _user,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinChannelPostToFeedMutation.List1) {
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("optionId")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().toJson(writer, customScalarAdapters, value.optionId)
      writer.name("user")
      User1.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Voter on a response entry. It has fewer keys than User, and fullName precedes activeAt, so its
   * branch indices follow this list and not User's: here activeAt is index 2, while in User it is
   * 1.
   */
  object User1 : Adapter<PinChannelPostToFeedMutation.User1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "fullName", "activeAt", "photos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinChannelPostToFeedMutation.User1 {
      var _id: String? = null
      var _fullName: String? = null
      var _activeAt: String? = null
      var _photos: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _activeAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // photos again goes through the JSON scalar adapter as Any, as in User.
          3 -> _photos = customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PinChannelPostToFeedMutation.User1(
        id = _id!!,
        fullName = _fullName,
        activeAt = _activeAt,
        photos = _photos,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinChannelPostToFeedMutation.User1) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("activeAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.activeAt)
      writer.name("photos")
      customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().toJson(writer, customScalarAdapters, value.photos)
    }
  }

  /**
   * Paging numbers for a response list, four nullable ints taken exactly as sent. Example:
   * {"per":20,"page":1,"totalCount":45,"totalPages":3} becomes Meta(20, 1, 45, 3); totalPages is
   * not derived from totalCount and per here.
   */
  object Meta : Adapter<PinChannelPostToFeedMutation.Meta> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("per", "page", "totalCount", "totalPages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinChannelPostToFeedMutation.Meta {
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

      return PinChannelPostToFeedMutation.Meta(
        per = _per,
        page = _page,
        totalCount = _totalCount,
        totalPages = _totalPages,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinChannelPostToFeedMutation.Meta) {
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
   * Entry of the post's mostFrequentReactions array. With no id selected, both fields stay
   * nullable and an object without keys is accepted.
   */
  object MostFrequentReaction : Adapter<PinChannelPostToFeedMutation.MostFrequentReaction> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("reactionType", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinChannelPostToFeedMutation.MostFrequentReaction {
      var _reactionType: String? = null
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reactionType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PinChannelPostToFeedMutation.MostFrequentReaction(
        reactionType = _reactionType,
        count = _count,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinChannelPostToFeedMutation.MostFrequentReaction) {
      writer.name("reactionType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reactionType)
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Same shape as PollResponsesAggregate but typed for the post's reaction count, so the two
   * adapters are not interchangeable.
   */
  object ReactionsAggregate : Adapter<PinChannelPostToFeedMutation.ReactionsAggregate> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinChannelPostToFeedMutation.ReactionsAggregate {
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PinChannelPostToFeedMutation.ReactionsAggregate(
        count = _count,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinChannelPostToFeedMutation.ReactionsAggregate) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  object Reactions : Adapter<PinChannelPostToFeedMutation.Reactions> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinChannelPostToFeedMutation.Reactions {
      var _list: kotlin.collections.List<PinChannelPostToFeedMutation.List2?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike PollOptions and ChannelPostHyperlinks, nullable() is applied before list()
          // here. So [{"id":"a","type":"t"}, null] yields a two-element list whose second entry is
          // null.
          0 -> _list = List2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PinChannelPostToFeedMutation.Reactions(
        list = _list,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinChannelPostToFeedMutation.Reactions) {
      writer.name("list")
      List2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  /**
   * One reaction, with a required id and an optional type string.
   */
  object List2 : Adapter<PinChannelPostToFeedMutation.List2> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinChannelPostToFeedMutation.List2 {
      var _id: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PinChannelPostToFeedMutation.List2(
        id = _id!!,
        type = _type,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinChannelPostToFeedMutation.List2) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object ChannelPostHyperlinks : Adapter<PinChannelPostToFeedMutation.ChannelPostHyperlinks> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinChannelPostToFeedMutation.ChannelPostHyperlinks {
      var _list: kotlin.collections.List<PinChannelPostToFeedMutation.List3>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Elements are non-nullable, as in PollOptions: only the whole array may be null.
          0 -> _list = List3.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PinChannelPostToFeedMutation.ChannelPostHyperlinks(
        list = _list,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinChannelPostToFeedMutation.ChannelPostHyperlinks) {
      writer.name("list")
      List3.obj().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  /**
   * One hyperlink: a required id, an optional url string and an optional hasLinkPreview flag.
   */
  object List3 : Adapter<PinChannelPostToFeedMutation.List3> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "url", "hasLinkPreview")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinChannelPostToFeedMutation.List3 {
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

      return PinChannelPostToFeedMutation.List3(
        id = _id!!,
        url = _url,
        hasLinkPreview = _hasLinkPreview,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinChannelPostToFeedMutation.List3) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("hasLinkPreview")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLinkPreview)
    }
  }

  object Files : Adapter<PinChannelPostToFeedMutation.Files> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinChannelPostToFeedMutation.Files {
      var _list: kotlin.collections.List<PinChannelPostToFeedMutation.List4?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Elements are nullable as in Reactions, so null entries in the files array survive as
          // null list members.
          0 -> _list = List4.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PinChannelPostToFeedMutation.Files(
        list = _list,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinChannelPostToFeedMutation.Files) {
      writer.name("list")
      List4.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  object List4 : Adapter<PinChannelPostToFeedMutation.List4> {
    /**
     * Fourteen keys, indices 0 to 13, most of them plain nullable strings; size, width and height
     * are Int and duration is Double.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "name", "size", "extension", "bucket", "path", "width", "height", "mimeType", "duration", "wistiaId", "thumbnailPath", "calculatedUrl", "calculatedThumbnailUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinChannelPostToFeedMutation.List4 {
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
          // duration is read as a Double, so a fractional value such as 12.5 is kept rather than
          // truncated.
          9 -> _duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> _wistiaId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _thumbnailPath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _calculatedUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _calculatedThumbnailUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // _id!! throws when the file entry had no id; every other property may be null.
      return PinChannelPostToFeedMutation.List4(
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
     * Writes all 14 keys in list order, null values included as JSON nulls, mirroring fromJson key
     * for key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinChannelPostToFeedMutation.List4) {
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
}
