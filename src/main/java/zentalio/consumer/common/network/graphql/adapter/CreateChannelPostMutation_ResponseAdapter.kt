/*
 * Converts the reply of the create-channel-post mutation into CreateChannelPostMutation's nested
 * data classes and back. Data leads to InsertChannelPostWithRelations, which fans out to one
 * adapter per nested object: channel, member with its user chain, poll with its options and
 * responses, reactions, hyperlinks and files. The numbered List adapters read the elements of
 * those lists. Every fromJson matches keys against its RESPONSE_NAMES table, fills locals and
 * builds the data class, and every toJson writes all fields back in table order. Each object in
 * this reply also requires a __typename string.
 */
package zentalio.consumer.common.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import zentalio.consumer.common.network.graphql.CreateChannelPostMutation
import zentalio.consumer.common.network.graphql.type.DateTime
import zentalio.consumer.common.network.graphql.type.JSON
import zentalio.consumer.common.network.graphql.type.Uuid

object CreateChannelPostMutation_ResponseAdapter {
  object Data : Adapter<CreateChannelPostMutation.Data> {
    /**
     * There is a single entry, so selectName yields 0 for insertChannelPostWithRelations and
     * anything else ends the loop.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("insertChannelPostWithRelations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelPostMutation.Data {
      var _insertChannelPostWithRelations: CreateChannelPostMutation.InsertChannelPostWithRelations? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for the inserted post becomes a null field in Data rather than a parse
          // failure, so callers must check it.
          0 -> _insertChannelPostWithRelations = InsertChannelPostWithRelations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateChannelPostMutation.Data(
        insertChannelPostWithRelations = _insertChannelPostWithRelations,
      )
    }

    /**
     * Writes only the name and value; the surrounding braces come from the obj() wrapper that
     * invokes this adapter, as with every toJson in this file.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelPostMutation.Data) {
      writer.name("insertChannelPostWithRelations")
      InsertChannelPostWithRelations.obj().nullable().toJson(writer, customScalarAdapters, value.insertChannelPostWithRelations)
    }
  }

  /**
   * Reads an object with twenty fields, of which only id and __typename are mandatory. Every other
   * field may be absent or null and is then passed on as null.
   */
  object InsertChannelPostWithRelations : Adapter<CreateChannelPostMutation.InsertChannelPostWithRelations> {
    /**
     * Indices run from 0 for id to 19 for __typename, and the when branches are numbered to match.
     * Inserting a name in the middle would therefore shift every later branch.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "parentPostId", "rootPostId", "type", "channelPinnedAt", "globalFeedPinnedAt", "createdAt", "channel", "member", "poll", "message", "lexicalData", "eventId", "mostFrequentReactions", "reactionsAggregate", "totalCommentCount", "reactions", "channelPostHyperlinks", "files", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelPostMutation.InsertChannelPostWithRelations {
      // All twenty locals start at null, so key order in the reply does not matter; each branch
      // assigns only its own local.
      var _id: String? = null
      var _parentPostId: String? = null
      var _rootPostId: String? = null
      var _type: String? = null
      var _channelPinnedAt: String? = null
      var _globalFeedPinnedAt: String? = null
      var _createdAt: String? = null
      var _channel: CreateChannelPostMutation.Channel? = null
      var _member: CreateChannelPostMutation.Member? = null
      var _poll: CreateChannelPostMutation.Poll? = null
      var _message: String? = null
      var _lexicalData: Any? = null
      var _eventId: String? = null
      var _mostFrequentReactions: kotlin.collections.List<CreateChannelPostMutation.MostFrequentReaction>? = null
      var _reactionsAggregate: CreateChannelPostMutation.ReactionsAggregate? = null
      var _totalCommentCount: Int? = null
      var _reactions: CreateChannelPostMutation.Reactions? = null
      var _channelPostHyperlinks: CreateChannelPostMutation.ChannelPostHyperlinks? = null
      var _files: CreateChannelPostMutation.Files? = null
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the Uuid adapter without nullable(), while parentPostId and rootPostId below
          // wrap the same adapter in nullable() and so accept JSON null.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _parentPostId = customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _rootPostId = customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The three timestamps use the DateTime scalar adapter from customScalarAdapters and are
          // stored as Strings, so the registered adapter must yield a String.
          4 -> _channelPinnedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> _globalFeedPinnedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> _createdAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          7 -> _channel = Channel.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _poll = Poll.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // lexicalData goes through the JSON scalar adapter and is kept as Any, in whatever
          // structure that adapter returns.
          11 -> _lexicalData = customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().fromJson(reader, customScalarAdapters)
          // eventId is read as a plain nullable string, not through the Uuid adapter used for the
          // other ids here.
          12 -> _eventId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list may be null but its elements may not, matching List<MostFrequentReaction>?.
          // Reactions and Files below allow null elements as well.
          13 -> _mostFrequentReactions = MostFrequentReaction.obj().list().nullable().fromJson(reader, customScalarAdapters)
          14 -> _reactionsAggregate = ReactionsAggregate.obj().nullable().fromJson(reader, customScalarAdapters)
          // totalCommentCount is a nullable Int; an absent count stays null, not 0.
          15 -> _totalCommentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          16 -> _reactions = Reactions.obj().nullable().fromJson(reader, customScalarAdapters)
          17 -> _channelPostHyperlinks = ChannelPostHyperlinks.obj().nullable().fromJson(reader, customScalarAdapters)
          18 -> _files = Files.obj().nullable().fromJson(reader, customScalarAdapters)
          // __typename goes through the non-null StringAdapter, and the !! in the constructor call
          // below throws a NullPointerException if the key never arrived. A reply without
          // __typename therefore cannot be parsed.
          19 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, a reply holding only id and __typename yields an object with those two set
      // and the other eighteen fields null.
      return CreateChannelPostMutation.InsertChannelPostWithRelations(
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
        mostFrequentReactions = _mostFrequentReactions,
        reactionsAggregate = _reactionsAggregate,
        totalCommentCount = _totalCommentCount,
        reactions = _reactions,
        channelPostHyperlinks = _channelPostHyperlinks,
        files = _files,
        __typename = ___typename!!,
      )
    }

    /**
     * Writes all twenty fields in table order, with JSON null for each missing optional, so the
     * output has the same key set whatever the input contained.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelPostMutation.InsertChannelPostWithRelations) {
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
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object Channel : Adapter<CreateChannelPostMutation.Channel> {
    /**
     * Five names at indices 0 to 4. ownerId is an optional Uuid, while id is required.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "ownerId", "name", "type", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelPostMutation.Channel {
      var _id: String? = null
      var _ownerId: String? = null
      var _name: String? = null
      var _type: String? = null
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          // The nullable() wrapper is the only difference from the id branch above; it lets
          // ownerId be JSON null.
          1 -> _ownerId = customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // __typename is read with the non-null StringAdapter, like every __typename in this
          // file.
          4 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both id and __typename are forced with !!, so a missing key for either one aborts the
      // parse with a NullPointerException.
      return CreateChannelPostMutation.Channel(
        id = _id!!,
        ownerId = _ownerId,
        name = _name,
        type = _type,
        __typename = ___typename!!,
      )
    }

    /**
     * Writes the five keys in table order; name and type are written as JSON null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelPostMutation.Channel) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("ownerId")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().toJson(writer, customScalarAdapters, value.ownerId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object Member : Adapter<CreateChannelPostMutation.Member> {
    /**
     * Indices 0 id, 1 user, 2 __typename.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "user", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelPostMutation.Member {
      var _id: String? = null
      var _user: CreateChannelPostMutation.User? = null
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          // user is handed to the User adapter through obj().nullable(), so a null user leaves
          // Member.user null and the member still parses.
          1 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, a member object with id and __typename but no user gives user = null;
      // dropping id instead throws.
      return CreateChannelPostMutation.Member(
        id = _id!!,
        user = _user,
        __typename = ___typename!!,
      )
    }

    /**
     * user is written back through the same obj().nullable() pair, so a null user comes out as
     * "user": null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelPostMutation.Member) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object User : Adapter<CreateChannelPostMutation.User> {
    /**
     * Seven names. calculatedNewestAchievedGroupGoal at index 5 is a nested object read by its own
     * adapter, and __typename sits at index 6.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "activeAt", "photos", "fullName", "role", "calculatedNewestAchievedGroupGoal", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelPostMutation.User {
      var _id: String? = null
      var _activeAt: String? = null
      var _photos: Any? = null
      var _fullName: String? = null
      var _role: String? = null
      var _calculatedNewestAchievedGroupGoal: CreateChannelPostMutation.CalculatedNewestAchievedGroupGoal? = null
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _activeAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // photos comes from the JSON scalar adapter and is kept as Any, whatever structure that
          // adapter builds.
          2 -> _photos = customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A null goal leaves the field null; otherwise the nested object, and below it
          // badgeFile, is read in full.
          5 -> _calculatedNewestAchievedGroupGoal = CalculatedNewestAchievedGroupGoal.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id and __typename are forced; the five other fields pass through as null when absent.
      return CreateChannelPostMutation.User(
        id = _id!!,
        activeAt = _activeAt,
        photos = _photos,
        fullName = _fullName,
        role = _role,
        calculatedNewestAchievedGroupGoal = _calculatedNewestAchievedGroupGoal,
        __typename = ___typename!!,
      )
    }

    /**
     * Writes the seven fields in table order, with custom scalars going back out through
     * customScalarAdapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelPostMutation.User) {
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
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object CalculatedNewestAchievedGroupGoal : Adapter<CreateChannelPostMutation.CalculatedNewestAchievedGroupGoal> {
    /**
     * Indices 0 id, 1 title, 2 badgeFile, 3 __typename.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "title", "badgeFile", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelPostMutation.CalculatedNewestAchievedGroupGoal {
      var _id: String? = null
      var _title: String? = null
      var _badgeFile: CreateChannelPostMutation.BadgeFile? = null
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // badgeFile goes one level further down, to BadgeFile, the deepest object reached from
          // Member.
          2 -> _badgeFile = BadgeFile.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id and __typename are required here too, so a goal object missing either one fails the
      // parse.
      return CreateChannelPostMutation.CalculatedNewestAchievedGroupGoal(
        id = _id!!,
        title = _title,
        badgeFile = _badgeFile,
        __typename = ___typename!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelPostMutation.CalculatedNewestAchievedGroupGoal) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("badgeFile")
      BadgeFile.obj().nullable().toJson(writer, customScalarAdapters, value.badgeFile)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object BadgeFile : Adapter<CreateChannelPostMutation.BadgeFile> {
    /**
     * Three names: id at 0, path at 1 and __typename at 2.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "path", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelPostMutation.BadgeFile {
      var _id: String? = null
      var _path: String? = null
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          // path is a plain nullable string, stored exactly as read.
          1 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A badge file with id and __typename but no path yields path = null.
      return CreateChannelPostMutation.BadgeFile(
        id = _id!!,
        path = _path,
        __typename = ___typename!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelPostMutation.BadgeFile) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object Poll : Adapter<CreateChannelPostMutation.Poll> {
    /**
     * Nine names from 0 id to 8 __typename. pollResponsesAggregate and pollOptions are nested
     * objects with their own adapters.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "question", "questionLexicalData", "pollResponsesAggregate", "endDate", "allowMultiple", "timeZone", "pollOptions", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelPostMutation.Poll {
      var _id: String? = null
      var _question: String? = null
      var _questionLexicalData: String? = null
      var _pollResponsesAggregate: CreateChannelPostMutation.PollResponsesAggregate? = null
      var _endDate: String? = null
      var _allowMultiple: Boolean? = null
      var _timeZone: String? = null
      var _pollOptions: CreateChannelPostMutation.PollOptions? = null
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _question = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // questionLexicalData is read as a plain nullable string, unlike the post's lexicalData,
          // which uses the JSON scalar adapter.
          2 -> _questionLexicalData = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _pollResponsesAggregate = PollResponsesAggregate.obj().nullable().fromJson(reader, customScalarAdapters)
          // endDate uses the DateTime scalar adapter and is stored as a nullable String.
          4 -> _endDate = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // allowMultiple is a nullable Boolean, so an absent flag stays null rather than reading
          // as false.
          5 -> _allowMultiple = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // timeZone is kept as the raw string from the reply.
          6 -> _timeZone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _pollOptions = PollOptions.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id and __typename are forced with !!; the rest of the poll may be missing.
      return CreateChannelPostMutation.Poll(
        id = _id!!,
        question = _question,
        questionLexicalData = _questionLexicalData,
        pollResponsesAggregate = _pollResponsesAggregate,
        endDate = _endDate,
        allowMultiple = _allowMultiple,
        timeZone = _timeZone,
        pollOptions = _pollOptions,
        __typename = ___typename!!,
      )
    }

    /**
     * Writes the nine fields in the order of RESPONSE_NAMES, with JSON null for any missing
     * optional.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelPostMutation.Poll) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("question")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.question)
      writer.name("questionLexicalData")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.questionLexicalData)
      writer.name("pollResponsesAggregate")
      PollResponsesAggregate.obj().nullable().toJson(writer, customScalarAdapters, value.pollResponsesAggregate)
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.endDate)
      writer.name("allowMultiple")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allowMultiple)
      writer.name("timeZone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeZone)
      writer.name("pollOptions")
      PollOptions.obj().nullable().toJson(writer, customScalarAdapters, value.pollOptions)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object PollResponsesAggregate : Adapter<CreateChannelPostMutation.PollResponsesAggregate> {
    /**
     * count at index 0 and __typename at index 1.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("count", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelPostMutation.PollResponsesAggregate {
      var _count: Int? = null
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent count stays null instead of becoming 0.
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, count 3 plus a __typename yields count = 3; without __typename the !! throws.
      return CreateChannelPostMutation.PollResponsesAggregate(
        count = _count,
        __typename = ___typename!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelPostMutation.PollResponsesAggregate) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object PollOptions : Adapter<CreateChannelPostMutation.PollOptions> {
    /**
     * list at index 0 and __typename at index 1.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelPostMutation.PollOptions {
      var _list: kotlin.collections.List<CreateChannelPostMutation.List>? = null
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The element adapter has no nullable(), so the options list may be null but may not
          // hold null entries, unlike the lists in Reactions and Files.
          0 -> _list = List.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing list gives list = null; __typename stays mandatory.
      return CreateChannelPostMutation.PollOptions(
        list = _list,
        __typename = ___typename!!,
      )
    }

    /**
     * Writes the list through the same wrapper chain that reads it, so element nullability is the
     * same in both directions.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelPostMutation.PollOptions) {
      writer.name("list")
      List.obj().list().nullable().toJson(writer, customScalarAdapters, value.list)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Because this adapter is named List, it shadows kotlin.collections.List within the enclosing
   * object, which is why every RESPONSE_NAMES declaration spells out the full type. List1 to List4
   * are separate element adapters for other lists in this reply.
   */
  object List : Adapter<CreateChannelPostMutation.List> {
    /**
     * Eight names. Index 3, calculatedPercentage, is a Double, and index 4,
     * calculatedHasUserVoted, is a Boolean.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "text", "emoji", "calculatedPercentage", "calculatedHasUserVoted", "order", "pollResponses", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelPostMutation.List {
      var _id: String? = null
      var _text: String? = null
      var _emoji: String? = null
      var _calculatedPercentage: Double? = null
      var _calculatedHasUserVoted: Boolean? = null
      var _order: Int? = null
      var _pollResponses: CreateChannelPostMutation.PollResponses? = null
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _emoji = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // calculatedPercentage is read as a nullable Double, so an integral JSON number such as
          // 50 arrives as 50.0.
          3 -> _calculatedPercentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // An absent calculatedHasUserVoted stays null, which is distinct from false.
          4 -> _calculatedHasUserVoted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Each option can carry its own pollResponses object, read by the PollResponses adapter.
          6 -> _pollResponses = PollResponses.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id and __typename are forced; text, emoji, order and the computed fields may all be null.
      return CreateChannelPostMutation.List(
        id = _id!!,
        text = _text,
        emoji = _emoji,
        calculatedPercentage = _calculatedPercentage,
        calculatedHasUserVoted = _calculatedHasUserVoted,
        order = _order,
        pollResponses = _pollResponses,
        __typename = ___typename!!,
      )
    }

    /**
     * Writes the eight keys in table order, with the Double and Boolean fields written as JSON
     * null when missing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelPostMutation.List) {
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
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object PollResponses : Adapter<CreateChannelPostMutation.PollResponses> {
    /**
     * list, meta and __typename at indices 0, 1 and 2.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list", "meta", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelPostMutation.PollResponses {
      var _list: kotlin.collections.List<CreateChannelPostMutation.List1>? = null
      var _meta: CreateChannelPostMutation.Meta? = null
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Elements go to List1 and may not be null, while the list as a whole may be.
          0 -> _list = List1.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // meta reuses the Meta adapter further down in this file.
          1 -> _meta = Meta.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A PollResponses with only __typename yields list and meta both null.
      return CreateChannelPostMutation.PollResponses(
        list = _list,
        meta = _meta,
        __typename = ___typename!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelPostMutation.PollResponses) {
      writer.name("list")
      List1.obj().list().nullable().toJson(writer, customScalarAdapters, value.list)
      writer.name("meta")
      Meta.obj().nullable().toJson(writer, customScalarAdapters, value.meta)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object List1 : Adapter<CreateChannelPostMutation.List1> {
    /**
     * There is no id field here. createdAt, optionId and user are all optional, and only
     * __typename is required.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("createdAt", "optionId", "user", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelPostMutation.List1 {
      var _createdAt: String? = null
      var _optionId: String? = null
      var _user: CreateChannelPostMutation.User1? = null
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createdAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // optionId uses the Uuid adapter wrapped in nullable(), so it may be JSON null.
          1 -> _optionId = customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().fromJson(reader, customScalarAdapters)
          // user goes through User1, which reads a narrower field set than User.
          2 -> _user = User1.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, an entry with only __typename yields createdAt, optionId and user all null
      // and still parses.
      return CreateChannelPostMutation.List1(
        createdAt = _createdAt,
        optionId = _optionId,
        user = _user,
        __typename = ___typename!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelPostMutation.List1) {
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("optionId")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().toJson(writer, customScalarAdapters, value.optionId)
      writer.name("user")
      User1.obj().nullable().toJson(writer, customScalarAdapters, value.user)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object User1 : Adapter<CreateChannelPostMutation.User1> {
    /**
     * Five names ordered id, fullName, activeAt, photos and __typename, which differs from User's
     * order. The branch numbers below follow this list, not User's.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "fullName", "activeAt", "photos", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelPostMutation.User1 {
      var _id: String? = null
      var _fullName: String? = null
      var _activeAt: String? = null
      var _photos: Any? = null
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _activeAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // photos is a JSON scalar kept as Any, as in User.
          3 -> _photos = customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id and __typename are forced with !!, so a responder entry without either fails the parse.
      return CreateChannelPostMutation.User1(
        id = _id!!,
        fullName = _fullName,
        activeAt = _activeAt,
        photos = _photos,
        __typename = ___typename!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelPostMutation.User1) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("activeAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.activeAt)
      writer.name("photos")
      customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().toJson(writer, customScalarAdapters, value.photos)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object Meta : Adapter<CreateChannelPostMutation.Meta> {
    /**
     * Four paging figures followed by __typename at index 4.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("per", "page", "totalCount", "totalPages", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelPostMutation.Meta {
      // The four figures are nullable Ints, so any absent one stays null instead of defaulting to
      // zero.
      var _per: Int? = null
      var _page: Int? = null
      var _totalCount: Int? = null
      var _totalPages: Int? = null
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _per = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _page = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _totalPages = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, a meta object holding per 10, page 1 and __typename yields totalCount and
      // totalPages null.
      return CreateChannelPostMutation.Meta(
        per = _per,
        page = _page,
        totalCount = _totalCount,
        totalPages = _totalPages,
        __typename = ___typename!!,
      )
    }

    /**
     * Writes all five keys, with JSON null for missing figures.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelPostMutation.Meta) {
      writer.name("per")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.per)
      writer.name("page")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.page)
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("totalPages")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object MostFrequentReaction : Adapter<CreateChannelPostMutation.MostFrequentReaction> {
    /**
     * reactionType at index 0, count at 1 and __typename at 2.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("reactionType", "count", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelPostMutation.MostFrequentReaction {
      var _reactionType: String? = null
      var _count: Int? = null
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // reactionType is read as a plain nullable string rather than through an enum adapter.
          0 -> _reactionType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is forced, so an entry holding just __typename gives reactionType and
      // count null.
      return CreateChannelPostMutation.MostFrequentReaction(
        reactionType = _reactionType,
        count = _count,
        __typename = ___typename!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelPostMutation.MostFrequentReaction) {
      writer.name("reactionType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reactionType)
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object ReactionsAggregate : Adapter<CreateChannelPostMutation.ReactionsAggregate> {
    /**
     * count at index 0 and __typename at index 1.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("count", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelPostMutation.ReactionsAggregate {
      var _count: Int? = null
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent count stays null, not 0.
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename makes the !! throw a NullPointerException.
      return CreateChannelPostMutation.ReactionsAggregate(
        count = _count,
        __typename = ___typename!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelPostMutation.ReactionsAggregate) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object Reactions : Adapter<CreateChannelPostMutation.Reactions> {
    /**
     * list at index 0 and __typename at index 1.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelPostMutation.Reactions {
      var _list: kotlin.collections.List<CreateChannelPostMutation.List2?>? = null
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The inner nullable() lets individual entries be null and the outer one the whole list,
          // matching List<List2?>?. A null entry is kept as null in the result.
          0 -> _list = List2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is required; a missing list gives list = null.
      return CreateChannelPostMutation.Reactions(
        list = _list,
        __typename = ___typename!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelPostMutation.Reactions) {
      writer.name("list")
      List2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object List2 : Adapter<CreateChannelPostMutation.List2> {
    /**
     * id at 0, type at 1, __typename at 2.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "type", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelPostMutation.List2 {
      var _id: String? = null
      var _type: String? = null
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both id and __typename are forced, so each non-null reaction entry must carry them.
      return CreateChannelPostMutation.List2(
        id = _id!!,
        type = _type,
        __typename = ___typename!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelPostMutation.List2) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object ChannelPostHyperlinks : Adapter<CreateChannelPostMutation.ChannelPostHyperlinks> {
    /**
     * list at index 0 and __typename at index 1.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelPostMutation.ChannelPostHyperlinks {
      var _list: kotlin.collections.List<CreateChannelPostMutation.List3>? = null
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The elements go through List3 without nullable(), so the hyperlinks list may be null
          // but cannot contain null entries.
          0 -> _list = List3.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing list yields null, and __typename stays mandatory.
      return CreateChannelPostMutation.ChannelPostHyperlinks(
        list = _list,
        __typename = ___typename!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelPostMutation.ChannelPostHyperlinks) {
      writer.name("list")
      List3.obj().list().nullable().toJson(writer, customScalarAdapters, value.list)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object List3 : Adapter<CreateChannelPostMutation.List3> {
    /**
     * Four names: id, url, hasLinkPreview and __typename.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "url", "hasLinkPreview", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelPostMutation.List3 {
      var _id: String? = null
      var _url: String? = null
      var _hasLinkPreview: Boolean? = null
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // hasLinkPreview is a nullable Boolean, so an absent flag stays null rather than reading
          // as false.
          2 -> _hasLinkPreview = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id and __typename are forced; url may be null.
      return CreateChannelPostMutation.List3(
        id = _id!!,
        url = _url,
        hasLinkPreview = _hasLinkPreview,
        __typename = ___typename!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelPostMutation.List3) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("hasLinkPreview")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLinkPreview)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads the files object, whose list, like the one in Reactions, allows null entries.
   */
  object Files : Adapter<CreateChannelPostMutation.Files> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelPostMutation.Files {
      var _list: kotlin.collections.List<CreateChannelPostMutation.List4?>? = null
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Inner nullable() admits null files and outer nullable() a null list, matching
          // List<List4?>?.
          0 -> _list = List4.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is required; a missing list gives list = null.
      return CreateChannelPostMutation.Files(
        list = _list,
        __typename = ___typename!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelPostMutation.Files) {
      writer.name("list")
      List4.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object List4 : Adapter<CreateChannelPostMutation.List4> {
    /**
     * Thirteen names from 0 id to 12 __typename. size, width and height are Ints and duration is a
     * Double.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "name", "size", "extension", "bucket", "path", "width", "height", "mimeType", "duration", "wistiaId", "thumbnailPath", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelPostMutation.List4 {
      var _id: String? = null
      var _name: String? = null
      // size is an Int rather than a Long, so it only carries values within the Int range.
      var _size: Int? = null
      var _extension: String? = null
      var _bucket: String? = null
      var _path: String? = null
      var _width: Int? = null
      var _height: Int? = null
      var _mimeType: String? = null
      // duration is a nullable Double, so an integral JSON value such as 30 arrives as 30.0.
      var _duration: Double? = null
      var _wistiaId: String? = null
      var _thumbnailPath: String? = null
      var ___typename: String? = null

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
          // duration at index 9 is the only Double among the file fields.
          9 -> _duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // wistiaId is stored as the plain string from the reply.
          10 -> _wistiaId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _thumbnailPath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, a file entry with only id and __typename yields the eleven other fields null;
      // without id the !! throws.
      return CreateChannelPostMutation.List4(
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
        __typename = ___typename!!,
      )
    }

    /**
     * Writes all thirteen fields in table order, with JSON null for every missing optional, so
     * each file object comes out with the same keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelPostMutation.List4) {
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
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
