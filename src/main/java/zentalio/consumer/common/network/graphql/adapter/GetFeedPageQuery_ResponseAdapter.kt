/*
 * Converts the feed-page query's JSON response into the nested GetFeedPageQuery value types, and
 * writes those values back out as JSON. Reading starts at Data, which reads channelPosts.
 * ChannelPosts then reads a page of posts (List) plus the Meta2 counters, and each post pulls in
 * its channel, member, user, goal, badge, poll, reactions, hyperlinks and files, plus a Replies
 * page whose entries go through the parallel List6 family ending in Meta1. Every fromJson matches
 * keys by name against its RESPONSE_NAMES, starts each field as null and builds the value only
 * after the object's keys run out. Nested objects pass through obj(), which opens and closes the
 * JSON object around the inner call. Custom scalars (Uuid, DateTime, JSON) are looked up in the
 * CustomScalarAdapters handed down through every call.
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
import zentalio.consumer.common.network.graphql.GetFeedPageQuery
import zentalio.consumer.common.network.graphql.type.DateTime
import zentalio.consumer.common.network.graphql.type.JSON
import zentalio.consumer.common.network.graphql.type.Uuid

/**
 * Groups one stateless singleton adapter per selection level. The adapters refer to each other by
 * name inside obj() chains, so renaming one means changing every parent that wraps it.
 */
object GetFeedPageQuery_ResponseAdapter {
  /**
   * Entry adapter for the whole response. Its fromJson opens no JSON object itself, so the caller
   * must already have the reader inside the data object. Its toJson likewise expects the enclosing
   * object to be open already.
   */
  object Data : Adapter<GetFeedPageQuery.Data> {
    /**
     * Inside this object the bare name List means the post adapter declared below, which is why
     * the collection type is spelled kotlin.collections.List. A name's position in this list is
     * the index that selectName returns and that the when branch matches.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("channelPosts")

    /**
     * A response without channelPosts still decodes: the local starts as null and nothing asserts
     * it, so Data(channelPosts = null) comes back instead of an exception.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.Data {
      var _channelPosts: GetFeedPageQuery.ChannelPosts? = null

      // Repeats until selectName yields an index that has no branch, which ends the loop once the
      // object's keys are used up. A key that appears twice is read twice, and the later value
      // wins because the local is simply reassigned.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null without entering ChannelPosts. A
          // non-null value goes through obj(), which steps into the object so
          // ChannelPosts.fromJson sees only its fields.
          0 -> _channelPosts = ChannelPosts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFeedPageQuery.Data(
        channelPosts = _channelPosts,
      )
    }

    /**
     * Writes the key and then the value even when the value is null, so the output always carries
     * a channelPosts entry, as an explicit null if need be.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.Data) {
      writer.name("channelPosts")
      // Must use the same obj().nullable() chain as fromJson, so that what is written here can be
      // read back by the reading side.
      ChannelPosts.obj().nullable().toJson(writer, customScalarAdapters, value.channelPosts)
    }
  }

  /**
   * Decodes one page of top-level feed posts together with its paging counters. Both parts are
   * optional, so an empty object {} gives ChannelPosts(list = null, meta = null).
   */
  object ChannelPosts : Adapter<GetFeedPageQuery.ChannelPosts> {
    /**
     * Index 0 selects the post array and index 1 the counters. These numbers are what the when
     * cases below depend on.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list", "meta")

    /**
     * Reads list and meta in whatever order they arrive, because the match is by name and the
     * result is built only after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.ChannelPosts {
      var _list: kotlin.collections.List<GetFeedPageQuery.List?>? = null
      var _meta: GetFeedPageQuery.Meta2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads from the outside in. The outer nullable() lets the whole array be
          // null, list() walks the array, and the inner nullable() lets single entries be null. So
          // [ {...}, null ] yields a two-item list whose second item is null, and each non-null
          // item is handed to the List adapter.
          0 -> _list = List.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Meta2 has the same four counters as Meta and Meta1 but is its own type, so this page's
          // counters cannot be passed where poll or reply counters are expected.
          1 -> _meta = Meta2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFeedPageQuery.ChannelPosts(
        list = _list,
        meta = _meta,
      )
    }

    /**
     * Writes list before meta in a fixed order. Readers of this output still get the same result
     * in any order, because fromJson matches keys by name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.ChannelPosts) {
      writer.name("list")
      // Mirrors the reading chain exactly. Because the Kotlin element type is nullable, the inner
      // nullable() is needed here to write null entries as JSON null.
      List.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
      writer.name("meta")
      Meta2.obj().nullable().toJson(writer, customScalarAdapters, value.meta)
    }
  }

  /**
   * Decodes one top-level post. Of its twenty fields only id is required, and all the others fall
   * back to null when absent. Its replies field leads to Replies, whose entries use List6 rather
   * than this adapter, so replies nest exactly one level and carry no replies of their own.
   */
  object List : Adapter<GetFeedPageQuery.List> {
    /**
     * Twenty names, indexed 0 to 19. Putting a name anywhere but at the end would shift the index
     * of every later name, and each when case below would have to be renumbered with it.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "parentPostId", "rootPostId", "type", "channelPinnedAt", "globalFeedPinnedAt", "createdAt", "channel", "member", "poll", "message", "lexicalData", "eventId", "mostFrequentReactions", "reactionsAggregate", "reactions", "channelPostHyperlinks", "files", "totalCommentCount", "replies")

    /**
     * Each local below holds one field until the loop finishes. The post is assembled only when no
     * more of its keys are left, so keys may arrive in any order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.List {
      var _id: String? = null
      var _parentPostId: String? = null
      var _rootPostId: String? = null
      var _type: String? = null
      var _channelPinnedAt: String? = null
      var _globalFeedPinnedAt: String? = null
      var _createdAt: String? = null
      var _channel: GetFeedPageQuery.Channel? = null
      var _member: GetFeedPageQuery.Member? = null
      var _poll: GetFeedPageQuery.Poll? = null
      var _message: String? = null
      var _lexicalData: Any? = null
      var _eventId: String? = null
      var _mostFrequentReactions: kotlin.collections.List<GetFeedPageQuery.MostFrequentReaction>? = null
      var _reactionsAggregate: GetFeedPageQuery.ReactionsAggregate? = null
      var _reactions: GetFeedPageQuery.Reactions? = null
      var _channelPostHyperlinks: GetFeedPageQuery.ChannelPostHyperlinks? = null
      var _files: GetFeedPageQuery.Files? = null
      var _totalCommentCount: Int? = null
      var _replies: GetFeedPageQuery.Replies? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // responseAdapterFor<String> fetches whatever adapter is registered for Uuid and types
          // it as producing String, so that adapter must yield strings. Because there is no
          // nullable() wrapper, a JSON null reaches the scalar adapter directly instead of being
          // absorbed here.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          // parentPostId and rootPostId use the same Uuid lookup with a nullable() wrapper, so a
          // JSON null or a missing key both leave them null. Nothing here checks them against id.
          1 -> _parentPostId = customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _rootPostId = customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().fromJson(reader, customScalarAdapters)
          // type is read as a plain string with no mapping to fixed values, so any value the
          // server sends is kept unchanged.
          3 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The three timestamps go through the DateTime scalar but stay typed as String. No date
          // arithmetic or comparison happens anywhere in this adapter.
          4 -> _channelPinnedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> _globalFeedPinnedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> _createdAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // channel, member and poll are each optional objects decoded by their own adapters. A
          // post without a poll simply gets poll = null.
          7 -> _channel = Channel.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _poll = Poll.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // lexicalData goes through the JSON scalar typed as Any, so whatever the registered
          // adapter returns is stored unchecked. The plain-text message field next to it is read
          // independently, and neither is derived from the other here.
          11 -> _lexicalData = customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().fromJson(reader, customScalarAdapters)
          12 -> _eventId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the posts array, this array may be null as a whole but not entry by entry. A
          // null entry has no nullable() to absorb it, so obj() is asked to enter an object that
          // is not there, and the parse fails.
          13 -> _mostFrequentReactions = MostFrequentReaction.obj().list().nullable().fromJson(reader, customScalarAdapters)
          14 -> _reactionsAggregate = ReactionsAggregate.obj().nullable().fromJson(reader, customScalarAdapters)
          // reactions, channelPostHyperlinks and files are each wrapper objects with a single list
          // field. Their own adapters decide whether null entries inside that list are allowed.
          15 -> _reactions = Reactions.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> _channelPostHyperlinks = ChannelPostHyperlinks.obj().nullable().fromJson(reader, customScalarAdapters)
          17 -> _files = Files.obj().nullable().fromJson(reader, customScalarAdapters)
          // totalCommentCount is stored as a Kotlin Int, so it is limited to the 32-bit range. It
          // is read as sent and is not checked against the replies that follow.
          18 -> _totalCommentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // replies carries its own page of reply posts plus counters. An absent key leaves it
          // null rather than an empty page.
          19 -> _replies = Replies.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id!! throws a NullPointerException when the response never supplied id. That fails the
      // whole decode rather than returning a post without an identifier, while every other field
      // is copied across as read.
      return GetFeedPageQuery.List(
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
        reactions = _reactions,
        channelPostHyperlinks = _channelPostHyperlinks,
        files = _files,
        totalCommentCount = _totalCommentCount,
        replies = _replies,
      )
    }

    /**
     * Writes all twenty keys in RESPONSE_NAMES order and emits explicit nulls. A post read from
     * input that lacked keys is therefore written back with those keys present and set to null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.List) {
      writer.name("id")
      // Uses the same registry lookup as reading, so the registered Uuid adapter's toJson decides
      // how the id string is written.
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
      // Each nested object is wrapped first by obj(), which writes the surrounding braces, and
      // then by nullable(), which writes null and skips the inner adapter when the value is null.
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
      // Serialises with the same chain that has non-null entries. The Kotlin element type is
      // non-null, so no null entry can reach obj() on this path.
      MostFrequentReaction.obj().list().nullable().toJson(writer, customScalarAdapters, value.mostFrequentReactions)
      writer.name("reactionsAggregate")
      ReactionsAggregate.obj().nullable().toJson(writer, customScalarAdapters, value.reactionsAggregate)
      writer.name("reactions")
      Reactions.obj().nullable().toJson(writer, customScalarAdapters, value.reactions)
      writer.name("channelPostHyperlinks")
      ChannelPostHyperlinks.obj().nullable().toJson(writer, customScalarAdapters, value.channelPostHyperlinks)
      writer.name("files")
      Files.obj().nullable().toJson(writer, customScalarAdapters, value.files)
      writer.name("totalCommentCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCommentCount)
      writer.name("replies")
      // Writes the nested reply page last, matching its position in RESPONSE_NAMES.
      Replies.obj().nullable().toJson(writer, customScalarAdapters, value.replies)
    }
  }

  /**
   * Decodes the channel a top-level post sits in: a required id plus optional owner id, name and
   * type. Channel1 reads the same four keys for replies but produces a different Kotlin type.
   */
  object Channel : Adapter<GetFeedPageQuery.Channel> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "ownerId", "name", "type")

    /**
     * For input {"name":"General"}, only _name is set, and the build step then throws on id!!.
     * Adding the id key is what makes such a channel decode.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.Channel {
      var _id: String? = null
      var _ownerId: String? = null
      var _name: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Required id with no nullable(), so a JSON null for it is passed to the Uuid scalar
          // adapter rather than stopping here.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          // ownerId is an optional Uuid string, and an absent or null value leaves it null.
          // Nothing links it to the member fields read elsewhere.
          1 -> _ownerId = customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The value is built only after the loop has ended, at the first index with no branch. Every
      // field therefore needs its own case above, or its key would be passed over and the field
      // would stay null.
      return GetFeedPageQuery.Channel(
        id = _id!!,
        ownerId = _ownerId,
        name = _name,
        type = _type,
      )
    }

    /**
     * Writes the required id first and then the three optional fields, null or not, in
     * RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.Channel) {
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
   * Links a top-level post to its author: a membership id, the user's id and an embedded User
   * record. userId and user.id are read independently, and nothing here checks that they match.
   */
  object Member : Adapter<GetFeedPageQuery.Member> {
    /**
     * Index 2 (user) is the only key that leads into a nested object, and through it into the goal
     * and badge adapters.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "userId", "user")

    /**
     * A member with only its id decodes to Member(id, null, null). Everything except id is
     * optional.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.Member {
      var _id: String? = null
      var _userId: String? = null
      var _user: GetFeedPageQuery.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _userId = customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().fromJson(reader, customScalarAdapters)
          // The User adapter nests further into the newest goal and its badge, so one member key
          // can expand into three levels of objects.
          2 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id!! fails the decode of the whole response when a member arrives without an id, even if
      // the rest of the post is complete.
      return GetFeedPageQuery.Member(
        id = _id!!,
        userId = _userId,
        user = _user,
      )
    }

    /**
     * Writes id, userId and user in that order, using the same scalar lookup and obj().nullable()
     * chain as reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.Member) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("userId")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().toJson(writer, customScalarAdapters, value.userId)
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Decodes the author profile used by top-level posts. Its key list puts
   * calculatedProfilePhotoUrl before activeAt, the reverse of User2. That affects only branch
   * numbers and output order, not which inputs are accepted.
   */
  object User : Adapter<GetFeedPageQuery.User> {
    /**
     * Seven names, indices 0 to 6. Index 6 is the only branch that descends into another adapter.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "calculatedProfilePhotoUrl", "activeAt", "photos", "fullName", "role", "calculatedNewestAchievedGroupGoal")

    /**
     * Only id is required. A profile holding just an id gives a User with every other field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.User {
      var _id: String? = null
      var _calculatedProfilePhotoUrl: String? = null
      var _activeAt: String? = null
      var _photos: Any? = null
      var _fullName: String? = null
      var _role: String? = null
      var _calculatedNewestAchievedGroupGoal: GetFeedPageQuery.CalculatedNewestAchievedGroupGoal? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          // The profile photo URL is taken as a plain string exactly as sent. No URL is built or
          // checked here.
          1 -> _calculatedProfilePhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // activeAt is a DateTime scalar kept as a String, and no comparison with the current
          // time happens in this adapter.
          2 -> _activeAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // photos goes through the JSON scalar typed as Any, so its structure depends entirely on
          // the registered adapter. It is separate from the photo URL read at index 1.
          3 -> _photos = customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // role is a free string with no mapping, so any value from the server is kept.
          5 -> _role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The newest achieved goal is optional. When it is absent, the user still decodes with
          // this field null.
          6 -> _calculatedNewestAchievedGroupGoal = CalculatedNewestAchievedGroupGoal.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id!! is the only assertion here. A user object missing id makes the enclosing member, post
      // and page fail to decode.
      return GetFeedPageQuery.User(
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
     * Writes keys in this adapter's own order, which differs from User2's, so authors of posts and
     * authors of replies come out with their fields listed differently.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.User) {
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
      // nullable() writes JSON null for a user without a goal, and otherwise obj() writes the
      // goal's braces around its fields.
      CalculatedNewestAchievedGroupGoal.obj().nullable().toJson(writer, customScalarAdapters, value.calculatedNewestAchievedGroupGoal)
    }
  }

  /**
   * Decodes a user's newest achieved goal: required id, optional title and an optional badge file.
   */
  object CalculatedNewestAchievedGroupGoal : Adapter<GetFeedPageQuery.CalculatedNewestAchievedGroupGoal> {
    /**
     * Three names. Only index 2 leads into a nested adapter (BadgeFile).
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "title", "badgeFile")

    /**
     * A goal with a null or missing badgeFile still decodes, with badgeFile = null. Only a missing
     * id fails.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.CalculatedNewestAchievedGroupGoal {
      var _id: String? = null
      var _title: String? = null
      var _badgeFile: GetFeedPageQuery.BadgeFile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // BadgeFile.obj().nullable() accepts JSON null as no badge. Any non-null value must be
          // an object, because obj() steps into it before reading.
          2 -> _badgeFile = BadgeFile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Builds the goal once its keys are exhausted. The title stays null if the server left it
      // out.
      return GetFeedPageQuery.CalculatedNewestAchievedGroupGoal(
        id = _id!!,
        title = _title,
        badgeFile = _badgeFile,
      )
    }

    /**
     * Writes the goal's three keys in order, including a null badgeFile, so the key always appears
     * in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.CalculatedNewestAchievedGroupGoal) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("badgeFile")
      BadgeFile.obj().nullable().toJson(writer, customScalarAdapters, value.badgeFile)
    }
  }

  /**
   * Decodes a badge file reference: required id and an optional path string. No URL is built from
   * the path in this adapter.
   */
  object BadgeFile : Adapter<GetFeedPageQuery.BadgeFile> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "path")

    /**
     * For {"path":"x"}, the loop sets only _path, and the build then throws on id!!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.BadgeFile {
      var _id: String? = null
      var _path: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id!! makes a badge without id fail the decode of the whole response, not just the badge.
      return GetFeedPageQuery.BadgeFile(
        id = _id!!,
        path = _path,
      )
    }

    /**
     * Writes id through the Uuid adapter, then path as a nullable string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.BadgeFile) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }

  /**
   * Decodes a poll attached to a top-level post. Only id is required. Its options lead through
   * PollOptions, List1, PollResponses and List2 down to User1 records, four adapters below the
   * poll.
   */
  object Poll : Adapter<GetFeedPageQuery.Poll> {
    /**
     * Eight names. allowMultiple at index 5 is the only Boolean, and the two nested objects sit at
     * indices 3 and 7.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "question", "questionLexicalData", "pollResponsesAggregate", "endDate", "allowMultiple", "timeZone", "pollOptions")

    /**
     * Every local starts null, so a poll object holding only its id decodes with all seven other
     * fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.Poll {
      var _id: String? = null
      var _question: String? = null
      var _questionLexicalData: String? = null
      var _pollResponsesAggregate: GetFeedPageQuery.PollResponsesAggregate? = null
      var _endDate: String? = null
      var _allowMultiple: Boolean? = null
      var _timeZone: String? = null
      var _pollOptions: GetFeedPageQuery.PollOptions? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _question = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // questionLexicalData is read as a plain string by NullableStringAdapter, unlike a
          // post's lexicalData, which goes through the JSON scalar. A JSON object in this position
          // is therefore not accepted as a string.
          2 -> _questionLexicalData = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // pollResponsesAggregate holds one optional count. It is read as sent and is not
          // recomputed from the option lists.
          3 -> _pollResponsesAggregate = PollResponsesAggregate.obj().nullable().fromJson(reader, customScalarAdapters)
          // endDate is a DateTime kept as a String and timeZone is a separate plain string. The
          // two are not combined or checked against each other here.
          4 -> _endDate = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // allowMultiple stays null when missing, so callers choose their own default; false is
          // not assumed here.
          5 -> _allowMultiple = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _timeZone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // pollOptions wraps the option list. Null is accepted for the wrapper itself, and the
          // wrapper's adapter then rejects null entries inside its list.
          7 -> _pollOptions = PollOptions.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Assembles the poll after the loop. Only id is asserted, so a poll with no options still
      // decodes.
      return GetFeedPageQuery.Poll(
        id = _id!!,
        question = _question,
        questionLexicalData = _questionLexicalData,
        pollResponsesAggregate = _pollResponsesAggregate,
        endDate = _endDate,
        allowMultiple = _allowMultiple,
        timeZone = _timeZone,
        pollOptions = _pollOptions,
      )
    }

    /**
     * Writes all eight keys in RESPONSE_NAMES order, with nested parts going through the same
     * obj().nullable() chains as reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.Poll) {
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
    }
  }

  /**
   * Decodes a single optional count: {"count": 7} gives count = 7, and {} gives count = null.
   */
  object PollResponsesAggregate : Adapter<GetFeedPageQuery.PollResponsesAggregate> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.PollResponsesAggregate {
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter turns a JSON null into null and a number into an Int, which limits
          // the count to the 32-bit range.
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFeedPageQuery.PollResponsesAggregate(
        count = _count,
      )
    }

    /**
     * Writes the count key even when it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.PollResponsesAggregate) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Holds the options of one poll. Unlike the posts and files lists, its entries may not be null.
   */
  object PollOptions : Adapter<GetFeedPageQuery.PollOptions> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.PollOptions {
      var _list: kotlin.collections.List<GetFeedPageQuery.List1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list as a whole may be null. Each entry, though, is passed straight to obj(), so a
          // null entry fails the decode instead of being kept.
          0 -> _list = List1.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A poll whose options object lacks list gives PollOptions(list = null), not an empty list.
      return GetFeedPageQuery.PollOptions(
        list = _list,
      )
    }

    /**
     * Writes with the same non-null-entry chain. The Kotlin element type is non-null, so nothing
     * here can emit a null entry.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.PollOptions) {
      writer.name("list")
      List1.obj().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  /**
   * Decodes one poll option: required id, display text and emoji, a percentage, whether the
   * current user voted, a sort position and a page of responses. All values are taken as sent, and
   * nothing here recomputes the percentage or the vote flag from the responses.
   */
  object List1 : Adapter<GetFeedPageQuery.List1> {
    /**
     * Seven names. Index 6 (pollResponses) is the only branch that descends further.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "text", "emoji", "calculatedPercentage", "calculatedHasUserVoted", "order", "pollResponses")

    /**
     * An option with only an id decodes with all six other fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.List1 {
      var _id: String? = null
      var _text: String? = null
      var _emoji: String? = null
      var _calculatedPercentage: Double? = null
      var _calculatedHasUserVoted: Boolean? = null
      var _order: Int? = null
      var _pollResponses: GetFeedPageQuery.PollResponses? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _emoji = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read as Double, so a value such as 33.3 keeps its fraction. It is not checked against
          // the range 0 to 100.
          3 -> _calculatedPercentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Null when absent, so callers cannot tell 'not voted' apart from 'not sent' unless they
          // treat null separately.
          4 -> _calculatedHasUserVoted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // order is stored as an Int as received. The surrounding list is not sorted by it here.
          5 -> _order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _pollResponses = PollResponses.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id!! rejects an option without id, and that rejection fails the whole response.
      return GetFeedPageQuery.List1(
        id = _id!!,
        text = _text,
        emoji = _emoji,
        calculatedPercentage = _calculatedPercentage,
        calculatedHasUserVoted = _calculatedHasUserVoted,
        order = _order,
        pollResponses = _pollResponses,
      )
    }

    /**
     * Writes the seven keys in order, with pollResponses last through its obj().nullable() chain.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.List1) {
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
   * Decodes one page of votes for an option plus its Meta counters. It has the same list/meta
   * layout as ChannelPosts and Replies, but its entries are non-null.
   */
  object PollResponses : Adapter<GetFeedPageQuery.PollResponses> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list", "meta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.PollResponses {
      var _list: kotlin.collections.List<GetFeedPageQuery.List2>? = null
      var _meta: GetFeedPageQuery.Meta? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list may be null, but a null entry fails, because obj() has no nullable() in front
          // of it.
          0 -> _list = List2.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // Meta here is the poll-response variant. Meta1 and Meta2 hold the same counters for
          // other pages.
          1 -> _meta = Meta.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Either part may be missing. {} gives PollResponses(list = null, meta = null).
      return GetFeedPageQuery.PollResponses(
        list = _list,
        meta = _meta,
      )
    }

    /**
     * Writes list and then meta, each through the same wrapper chain used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.PollResponses) {
      writer.name("list")
      List2.obj().list().nullable().toJson(writer, customScalarAdapters, value.list)
      writer.name("meta")
      Meta.obj().nullable().toJson(writer, customScalarAdapters, value.meta)
    }
  }

  /**
   * Decodes one vote: when it was cast, which option it was for, and who cast it. It has no id, so
   * no field is asserted, and an empty object {} gives a vote with all three fields null.
   */
  object List2 : Adapter<GetFeedPageQuery.List2> {
    /**
     * Three names. Only user (index 2) leads into another adapter.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("createdAt", "optionId", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.List2 {
      var _createdAt: String? = null
      var _optionId: String? = null
      var _user: GetFeedPageQuery.User1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createdAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // optionId is an optional Uuid string. It is not cross-checked against the id of the
          // option that contains this vote.
          1 -> _optionId = customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().fromJson(reader, customScalarAdapters)
          // The voter is decoded with User1, which carries fewer fields than the post-author
          // types.
          2 -> _user = User1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Built without any !!, making this one of the few adapters here that cannot fail on a
      // missing field.
      return GetFeedPageQuery.List2(
        createdAt = _createdAt,
        optionId = _optionId,
        user = _user,
      )
    }

    /**
     * Writes createdAt, optionId and user in order, with null values written explicitly.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.List2) {
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("optionId")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().toJson(writer, customScalarAdapters, value.optionId)
      writer.name("user")
      User1.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Decodes the reduced voter profile: five fields, without role or goal, so it is a separate type
   * from User and User2.
   */
  object User1 : Adapter<GetFeedPageQuery.User1> {
    /**
     * Key order here is id, fullName, activeAt, calculatedProfilePhotoUrl, photos. The when
     * indices below follow this order, not User's.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "fullName", "activeAt", "calculatedProfilePhotoUrl", "photos")

    /**
     * Only id is required. A voter holding just an id decodes with four null fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.User1 {
      var _id: String? = null
      var _fullName: String? = null
      var _activeAt: String? = null
      var _calculatedProfilePhotoUrl: String? = null
      var _photos: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _activeAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> _calculatedProfilePhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // photos again goes through the JSON scalar typed as Any and is stored without
          // inspection.
          4 -> _photos = customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id!! means a vote whose user lacks id fails the decode of the whole response.
      return GetFeedPageQuery.User1(
        id = _id!!,
        fullName = _fullName,
        activeAt = _activeAt,
        calculatedProfilePhotoUrl = _calculatedProfilePhotoUrl,
        photos = _photos,
      )
    }

    /**
     * Writes the five keys in this adapter's own order, which differs from both User and User2.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.User1) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("activeAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.activeAt)
      writer.name("calculatedProfilePhotoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.calculatedProfilePhotoUrl)
      writer.name("photos")
      customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().toJson(writer, customScalarAdapters, value.photos)
    }
  }

  /**
   * Holds the paging counters for poll responses. All four are optional Ints, and none is derived
   * from another: {"per":20,"page":2,"totalCount":45,"totalPages":3} becomes Meta(20, 2, 45, 3)
   * exactly as given.
   */
  object Meta : Adapter<GetFeedPageQuery.Meta> {
    /**
     * Four names, indices 0 to 3. Meta1 and Meta2 use the same list.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("per", "page", "totalCount", "totalPages")

    /**
     * Any missing counter stays null. {"page":1} gives Meta(null, 1, null, null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.Meta {
      var _per: Int? = null
      var _page: Int? = null
      var _totalCount: Int? = null
      var _totalPages: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each counter is read by NullableIntAdapter, so JSON null and an absent key both end up
          // as null.
          0 -> _per = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _page = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _totalPages = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Built without assertions, so a counters object never fails on missing keys.
      return GetFeedPageQuery.Meta(
        per = _per,
        page = _page,
        totalCount = _totalCount,
        totalPages = _totalPages,
      )
    }

    /**
     * Writes all four counters in order, including nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.Meta) {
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
   * Decodes one entry of a post's most frequent reactions: a reaction type string and its count,
   * both optional, with no id.
   */
  object MostFrequentReaction : Adapter<GetFeedPageQuery.MostFrequentReaction> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("reactionType", "count")

    /**
     * {"count":3} gives reactionType = null and count = 3. Nothing requires the type to be
     * present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.MostFrequentReaction {
      var _reactionType: String? = null
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reactionType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field is asserted, so any object in the array decodes. The array itself, though, must
      // not contain null entries, as the post adapter's chain requires.
      return GetFeedPageQuery.MostFrequentReaction(
        reactionType = _reactionType,
        count = _count,
      )
    }

    /**
     * Writes both keys in order, nulls included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.MostFrequentReaction) {
      writer.name("reactionType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reactionType)
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Decodes the total reaction count of a top-level post, a single optional Int.
   */
  object ReactionsAggregate : Adapter<GetFeedPageQuery.ReactionsAggregate> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.ReactionsAggregate {
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The total is taken as sent. It is not recomputed from the reaction list or from the
          // most-frequent entries.
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFeedPageQuery.ReactionsAggregate(
        count = _count,
      )
    }

    /**
     * Writes count even when it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.ReactionsAggregate) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Decodes the list of reactions on a top-level post. Both the list and its entries may be null.
   */
  object Reactions : Adapter<GetFeedPageQuery.Reactions> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.Reactions {
      var _list: kotlin.collections.List<GetFeedPageQuery.List3?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // With the inner nullable(), [ {...}, null ] keeps a null second entry instead of
          // failing, unlike the option and vote lists.
          0 -> _list = List3.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A reactions object without list gives Reactions(list = null).
      return GetFeedPageQuery.Reactions(
        list = _list,
      )
    }

    /**
     * Writes with the nullable-entry chain that matches the List3? element type.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.Reactions) {
      writer.name("list")
      List3.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  /**
   * Decodes one reaction: required id and an optional type string.
   */
  object List3 : Adapter<GetFeedPageQuery.List3> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.List3 {
      var _id: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Required id via the Uuid scalar, with no nullable() wrapper.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id!! makes a reaction entry without id fail the whole decode, even though a null entry in
      // place of the object is accepted.
      return GetFeedPageQuery.List3(
        id = _id!!,
        type = _type,
      )
    }

    /**
     * Writes id, then type.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.List3) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Wraps the hyperlinks found in a top-level post. The list may be null, but its entries may not.
   */
  object ChannelPostHyperlinks : Adapter<GetFeedPageQuery.ChannelPostHyperlinks> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.ChannelPostHyperlinks {
      var _list: kotlin.collections.List<GetFeedPageQuery.List4>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null entry fails here because obj() is applied without a nullable() before it.
          0 -> _list = List4.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A wrapper without list gives a null list rather than an empty one.
      return GetFeedPageQuery.ChannelPostHyperlinks(
        list = _list,
      )
    }

    /**
     * Writes the list with the same non-null-entry chain.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.ChannelPostHyperlinks) {
      writer.name("list")
      List4.obj().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  /**
   * Decodes one hyperlink: required id, optional url and an optional flag for whether a link
   * preview exists.
   */
  object List4 : Adapter<GetFeedPageQuery.List4> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "url", "hasLinkPreview")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.List4 {
      var _id: String? = null
      var _url: String? = null
      var _hasLinkPreview: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // hasLinkPreview stays null when absent. No default is chosen here.
          2 -> _hasLinkPreview = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id!! rejects a hyperlink without id.
      return GetFeedPageQuery.List4(
        id = _id!!,
        url = _url,
        hasLinkPreview = _hasLinkPreview,
      )
    }

    /**
     * Writes id, url and hasLinkPreview in order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.List4) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("hasLinkPreview")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLinkPreview)
    }
  }

  /**
   * Wraps the files attached to a top-level post. Both the list and its entries may be null.
   */
  object Files : Adapter<GetFeedPageQuery.Files> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.Files {
      var _list: kotlin.collections.List<GetFeedPageQuery.List5?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable-entry chain keeps null items in place, so list indices still match the
          // positions in the JSON array.
          0 -> _list = List5.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A files object without list gives Files(list = null).
      return GetFeedPageQuery.Files(
        list = _list,
      )
    }

    /**
     * Writes with the chain that matches the List5? element type.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.Files) {
      writer.name("list")
      List5.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  /**
   * Decodes one attached file: fourteen fields, of which only id is required. size, width and
   * height are Ints and duration is a Double. The calculated URL fields arrive as strings and are
   * not built from bucket or path here.
   */
  object List5 : Adapter<GetFeedPageQuery.List5> {
    /**
     * Fourteen names, indices 0 to 13. List9 uses the identical list for files on replies.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "name", "size", "extension", "bucket", "path", "width", "height", "mimeType", "duration", "wistiaId", "thumbnailPath", "calculatedUrl", "calculatedThumbnailUrl")

    /**
     * A file record with only an id decodes with thirteen null fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.List5 {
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
          // size is held as an Int, so a byte count above the 32-bit limit cannot be stored in
          // this field.
          2 -> _size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _extension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _bucket = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // width and height are independent optional Ints. No aspect ratio or default is derived
          // here.
          6 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _mimeType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // duration is a Double, so fractional values such as 12.5 keep their fraction.
          9 -> _duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> _wistiaId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _thumbnailPath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _calculatedUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both calculated URLs are read as plain strings, exactly as sent.
          13 -> _calculatedThumbnailUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id!! fails the decode for a file without id, while every other field may be missing.
      return GetFeedPageQuery.List5(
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
     * Writes all fourteen keys in RESPONSE_NAMES order, nulls included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.List5) {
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
   * Decodes the page of replies under one top-level post: entries read by List6 and counters by
   * Meta1.
   */
  object Replies : Adapter<GetFeedPageQuery.Replies> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list", "meta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.Replies {
      var _list: kotlin.collections.List<GetFeedPageQuery.List6>? = null
      var _meta: GetFeedPageQuery.Meta1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The reply list may be null, but a null reply entry fails, because obj() has no
          // nullable() in front of it.
          0 -> _list = List6.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // Meta1 holds the counters for this reply page. It is distinct from the poll-response
          // Meta and the top-level Meta2.
          1 -> _meta = Meta1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A replies object without keys gives Replies(list = null, meta = null).
      return GetFeedPageQuery.Replies(
        list = _list,
        meta = _meta,
      )
    }

    /**
     * Writes list and then meta with the same chains used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.Replies) {
      writer.name("list")
      List6.obj().list().nullable().toJson(writer, customScalarAdapters, value.list)
      writer.name("meta")
      Meta1.obj().nullable().toJson(writer, customScalarAdapters, value.meta)
    }
  }

  /**
   * Decodes one reply. It keeps most of a post's fields but drops channelPinnedAt,
   * globalFeedPinnedAt, poll and replies, and it adds childPostsAggregate. Its nested parts use
   * the numbered adapters (Channel1, Member1 and so on), so reply types never mix with top-level
   * post types.
   */
  object List6 : Adapter<GetFeedPageQuery.List6> {
    /**
     * Seventeen names, whose indices differ from List's for the same keys: createdAt is 6 in List
     * but 5 here. Branch numbers therefore cannot be copied between the two adapters.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "parentPostId", "rootPostId", "childPostsAggregate", "type", "createdAt", "channel", "member", "message", "lexicalData", "eventId", "mostFrequentReactions", "reactionsAggregate", "reactions", "channelPostHyperlinks", "files", "totalCommentCount")

    /**
     * Only id is required. Any other key that is missing leaves its field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.List6 {
      var _id: String? = null
      var _parentPostId: String? = null
      var _rootPostId: String? = null
      var _childPostsAggregate: GetFeedPageQuery.ChildPostsAggregate? = null
      var _type: String? = null
      var _createdAt: String? = null
      var _channel: GetFeedPageQuery.Channel1? = null
      var _member: GetFeedPageQuery.Member1? = null
      var _message: String? = null
      var _lexicalData: Any? = null
      var _eventId: String? = null
      var _mostFrequentReactions: kotlin.collections.List<GetFeedPageQuery.MostFrequentReaction1>? = null
      var _reactionsAggregate: GetFeedPageQuery.ReactionsAggregate1? = null
      var _reactions: GetFeedPageQuery.Reactions1? = null
      var _channelPostHyperlinks: GetFeedPageQuery.ChannelPostHyperlinks1? = null
      var _files: GetFeedPageQuery.Files1? = null
      var _totalCommentCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _parentPostId = customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _rootPostId = customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().fromJson(reader, customScalarAdapters)
          // childPostsAggregate holds one optional count for this reply. It is read as sent.
          3 -> _childPostsAggregate = ChildPostsAggregate.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _createdAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> _channel = Channel1.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _member = Member1.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // lexicalData goes through the JSON scalar typed as Any, exactly as on top-level posts.
          9 -> _lexicalData = customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().fromJson(reader, customScalarAdapters)
          10 -> _eventId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The most-frequent-reactions array may be null, but its entries may not, so a null
          // entry fails the decode.
          11 -> _mostFrequentReactions = MostFrequentReaction1.obj().list().nullable().fromJson(reader, customScalarAdapters)
          12 -> _reactionsAggregate = ReactionsAggregate1.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> _reactions = Reactions1.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> _channelPostHyperlinks = ChannelPostHyperlinks1.obj().nullable().fromJson(reader, customScalarAdapters)
          15 -> _files = Files1.obj().nullable().fromJson(reader, customScalarAdapters)
          // totalCommentCount is an optional Int taken as sent, with no link to
          // childPostsAggregate.
          16 -> _totalCommentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id!! makes a reply without id fail the whole response, not just the reply page.
      return GetFeedPageQuery.List6(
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
        reactions = _reactions,
        channelPostHyperlinks = _channelPostHyperlinks,
        files = _files,
        totalCommentCount = _totalCommentCount,
      )
    }

    /**
     * Writes all seventeen keys in RESPONSE_NAMES order with explicit nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.List6) {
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
      writer.name("reactions")
      Reactions1.obj().nullable().toJson(writer, customScalarAdapters, value.reactions)
      writer.name("channelPostHyperlinks")
      ChannelPostHyperlinks1.obj().nullable().toJson(writer, customScalarAdapters, value.channelPostHyperlinks)
      writer.name("files")
      Files1.obj().nullable().toJson(writer, customScalarAdapters, value.files)
      writer.name("totalCommentCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCommentCount)
    }
  }

  /**
   * Decodes the count of child posts under a reply: a single optional Int.
   */
  object ChildPostsAggregate : Adapter<GetFeedPageQuery.ChildPostsAggregate> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.ChildPostsAggregate {
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing key gives count = null, and a number gives an Int.
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFeedPageQuery.ChildPostsAggregate(
        count = _count,
      )
    }

    /**
     * Writes count even when it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.ChildPostsAggregate) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Decodes the channel of a reply. It has the same four keys as Channel but produces Channel1, so
   * the two cannot be swapped.
   */
  object Channel1 : Adapter<GetFeedPageQuery.Channel1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "ownerId", "name", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.Channel1 {
      var _id: String? = null
      var _ownerId: String? = null
      var _name: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Required id with no nullable() wrapper, read through the Uuid scalar.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _ownerId = customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id!! rejects a reply channel without id.
      return GetFeedPageQuery.Channel1(
        id = _id!!,
        ownerId = _ownerId,
        name = _name,
        type = _type,
      )
    }

    /**
     * Writes id, ownerId, name and type in order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.Channel1) {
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
   * Decodes the author link of a reply: membership id, user id and an embedded User2.
   */
  object Member1 : Adapter<GetFeedPageQuery.Member1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "userId", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.Member1 {
      var _id: String? = null
      var _userId: String? = null
      var _user: GetFeedPageQuery.User2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _userId = customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().fromJson(reader, customScalarAdapters)
          // User2 carries role and goal, unlike the voter type User1.
          2 -> _user = User2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id is asserted. userId and user may both be missing.
      return GetFeedPageQuery.Member1(
        id = _id!!,
        userId = _userId,
        user = _user,
      )
    }

    /**
     * Writes the three keys in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.Member1) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("userId")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).nullable().toJson(writer, customScalarAdapters, value.userId)
      writer.name("user")
      User2.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Decodes the author profile of a reply. It has the same seven keys as User, but activeAt comes
   * before calculatedProfilePhotoUrl, which changes the branch indices and the output order.
   */
  object User2 : Adapter<GetFeedPageQuery.User2> {
    /**
     * Here activeAt is index 1 and calculatedProfilePhotoUrl index 2, the reverse of User.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "activeAt", "calculatedProfilePhotoUrl", "photos", "fullName", "role", "calculatedNewestAchievedGroupGoal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.User2 {
      var _id: String? = null
      var _activeAt: String? = null
      var _calculatedProfilePhotoUrl: String? = null
      var _photos: Any? = null
      var _fullName: String? = null
      var _role: String? = null
      var _calculatedNewestAchievedGroupGoal: GetFeedPageQuery.CalculatedNewestAchievedGroupGoal1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _activeAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _calculatedProfilePhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // photos goes through the JSON scalar as Any and is stored without inspection.
          3 -> _photos = customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The goal here uses CalculatedNewestAchievedGroupGoal1, so goal types for posts and
          // replies stay separate.
          6 -> _calculatedNewestAchievedGroupGoal = CalculatedNewestAchievedGroupGoal1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id!! fails the decode when a reply author arrives without id.
      return GetFeedPageQuery.User2(
        id = _id!!,
        activeAt = _activeAt,
        calculatedProfilePhotoUrl = _calculatedProfilePhotoUrl,
        photos = _photos,
        fullName = _fullName,
        role = _role,
        calculatedNewestAchievedGroupGoal = _calculatedNewestAchievedGroupGoal,
      )
    }

    /**
     * Writes keys in this adapter's order, with activeAt second.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.User2) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("activeAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.activeAt)
      writer.name("calculatedProfilePhotoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.calculatedProfilePhotoUrl)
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
   * Decodes the newest achieved goal of a reply author: required id, optional title and
   * BadgeFile1.
   */
  object CalculatedNewestAchievedGroupGoal1 : Adapter<GetFeedPageQuery.CalculatedNewestAchievedGroupGoal1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "title", "badgeFile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.CalculatedNewestAchievedGroupGoal1 {
      var _id: String? = null
      var _title: String? = null
      var _badgeFile: GetFeedPageQuery.BadgeFile1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A null badgeFile is kept as null. A non-null value must be an object for obj() to
          // enter.
          2 -> _badgeFile = BadgeFile1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id is asserted.
      return GetFeedPageQuery.CalculatedNewestAchievedGroupGoal1(
        id = _id!!,
        title = _title,
        badgeFile = _badgeFile,
      )
    }

    /**
     * Writes id, title and badgeFile, including a null badge.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.CalculatedNewestAchievedGroupGoal1) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("badgeFile")
      BadgeFile1.obj().nullable().toJson(writer, customScalarAdapters, value.badgeFile)
    }
  }

  /**
   * Decodes the badge file of a reply author's goal: required id and an optional path string.
   */
  object BadgeFile1 : Adapter<GetFeedPageQuery.BadgeFile1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "path")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.BadgeFile1 {
      var _id: String? = null
      var _path: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id!! rejects a badge without id.
      return GetFeedPageQuery.BadgeFile1(
        id = _id!!,
        path = _path,
      )
    }

    /**
     * Writes id via the Uuid adapter and then path.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.BadgeFile1) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }

  /**
   * Decodes one most-frequent-reaction entry on a reply: optional type and optional count, with no
   * id.
   */
  object MostFrequentReaction1 : Adapter<GetFeedPageQuery.MostFrequentReaction1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("reactionType", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.MostFrequentReaction1 {
      var _reactionType: String? = null
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reactionType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Built without assertions, so any object entry decodes.
      return GetFeedPageQuery.MostFrequentReaction1(
        reactionType = _reactionType,
        count = _count,
      )
    }

    /**
     * Writes reactionType and then count.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.MostFrequentReaction1) {
      writer.name("reactionType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reactionType)
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Decodes the total reaction count of a reply, a single optional Int.
   */
  object ReactionsAggregate1 : Adapter<GetFeedPageQuery.ReactionsAggregate1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.ReactionsAggregate1 {
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty object gives count = null.
      return GetFeedPageQuery.ReactionsAggregate1(
        count = _count,
      )
    }

    /**
     * Writes count even when it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.ReactionsAggregate1) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Decodes the reactions on a reply. The list and its entries may both be null.
   */
  object Reactions1 : Adapter<GetFeedPageQuery.Reactions1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.Reactions1 {
      var _list: kotlin.collections.List<GetFeedPageQuery.List7?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The inner nullable() keeps null entries in place instead of failing.
          0 -> _list = List7.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A wrapper without list gives a null list.
      return GetFeedPageQuery.Reactions1(
        list = _list,
      )
    }

    /**
     * Writes with the nullable-entry chain that matches List7?.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.Reactions1) {
      writer.name("list")
      List7.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  /**
   * Decodes one reaction on a reply: required id and optional type.
   */
  object List7 : Adapter<GetFeedPageQuery.List7> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.List7 {
      var _id: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id!! rejects an entry without id.
      return GetFeedPageQuery.List7(
        id = _id!!,
        type = _type,
      )
    }

    /**
     * Writes id, then type.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.List7) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Wraps the hyperlinks in a reply. The list may be null, but its entries may not.
   */
  object ChannelPostHyperlinks1 : Adapter<GetFeedPageQuery.ChannelPostHyperlinks1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.ChannelPostHyperlinks1 {
      var _list: kotlin.collections.List<GetFeedPageQuery.List8>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null entry fails because obj() is applied directly, with no nullable() in front.
          0 -> _list = List8.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A wrapper without list gives a null list.
      return GetFeedPageQuery.ChannelPostHyperlinks1(
        list = _list,
      )
    }

    /**
     * Writes with the same non-null-entry chain.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.ChannelPostHyperlinks1) {
      writer.name("list")
      List8.obj().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  /**
   * Decodes one hyperlink in a reply: required id, optional url and an optional preview flag.
   */
  object List8 : Adapter<GetFeedPageQuery.List8> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "url", "hasLinkPreview")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.List8 {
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

      // id!! rejects a hyperlink without id.
      return GetFeedPageQuery.List8(
        id = _id!!,
        url = _url,
        hasLinkPreview = _hasLinkPreview,
      )
    }

    /**
     * Writes the three keys in order, nulls included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.List8) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("hasLinkPreview")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLinkPreview)
    }
  }

  /**
   * Wraps the files attached to a reply. The list and its entries may both be null.
   */
  object Files1 : Adapter<GetFeedPageQuery.Files1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.Files1 {
      var _list: kotlin.collections.List<GetFeedPageQuery.List9?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Null entries are kept, so positions match the JSON array.
          0 -> _list = List9.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A wrapper without list gives a null list.
      return GetFeedPageQuery.Files1(
        list = _list,
      )
    }

    /**
     * Writes with the chain that matches the List9? element type.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.Files1) {
      writer.name("list")
      List9.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  /**
   * Decodes one file attached to a reply. It has the same fourteen keys and types as List5, with
   * only id required.
   */
  object List9 : Adapter<GetFeedPageQuery.List9> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "name", "size", "extension", "bucket", "path", "width", "height", "mimeType", "duration", "wistiaId", "thumbnailPath", "calculatedUrl", "calculatedThumbnailUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.List9 {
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
          // size, width and height are Ints, so each is limited to the 32-bit range.
          2 -> _size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _extension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _bucket = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _mimeType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // duration is a Double and keeps any fractional part.
          9 -> _duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> _wistiaId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _thumbnailPath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _calculatedUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _calculatedThumbnailUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id!! fails the decode for a reply file without id.
      return GetFeedPageQuery.List9(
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
     * Writes all fourteen keys in order, nulls included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.List9) {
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
   * Decodes the counters of a reply page. Its four optional Ints are copied as given, and none is
   * computed from the others or from the list length.
   */
  object Meta1 : Adapter<GetFeedPageQuery.Meta1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("per", "page", "totalCount", "totalPages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.Meta1 {
      var _per: Int? = null
      var _page: Int? = null
      var _totalCount: Int? = null
      var _totalPages: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing key leaves the counter null.
          0 -> _per = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _page = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _totalPages = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Built without assertions, so missing counters never fail the decode.
      return GetFeedPageQuery.Meta1(
        per = _per,
        page = _page,
        totalCount = _totalCount,
        totalPages = _totalPages,
      )
    }

    /**
     * Writes the four counters in order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.Meta1) {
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
   * Decodes the counters of the top-level post page. It has the same four optional Ints as Meta
   * and Meta1, in its own type.
   */
  object Meta2 : Adapter<GetFeedPageQuery.Meta2> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("per", "page", "totalCount", "totalPages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedPageQuery.Meta2 {
      var _per: Int? = null
      var _page: Int? = null
      var _totalCount: Int? = null
      var _totalPages: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each counter is read independently. For example {"per":10,"totalCount":0} gives per =
          // 10, totalCount = 0, and page and totalPages null.
          0 -> _per = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _page = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _totalPages = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Built without assertions. An empty object gives all four counters null.
      return GetFeedPageQuery.Meta2(
        per = _per,
        page = _page,
        totalCount = _totalCount,
        totalPages = _totalPages,
      )
    }

    /**
     * Writes all four counters, so the page counters always appear in the output even when null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedPageQuery.Meta2) {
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
