/*
 * Reads and writes the JSON response of the logged-in-user GraphQL query as LoggedInUserQuery
 * model objects, using Apollo Kotlin's streaming JsonReader and JsonWriter. Each nested response
 * object has its own Adapter. Data reads the top-level object and passes "loggedInUser" to
 * LoggedInUser, which passes "userGroups" to UserGroups, which passes each list element to List,
 * which passes "group" to Group. The custom scalars Uuid, DateTime and JSON are looked up by type
 * in the CustomScalarAdapters passed down every call. Each toJson writes the same fields in the
 * same order its fromJson reads them.
 */
package zentalio.consumer.common.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import zentalio.consumer.common.network.graphql.LoggedInUserQuery
import zentalio.consumer.common.network.graphql.type.DateTime
import zentalio.consumer.common.network.graphql.type.JSON
import zentalio.consumer.common.network.graphql.type.Uuid

/**
 * Holds one adapter per response object level. The nested objects refer to each other by these
 * object names.
 */
object LoggedInUserQuery_ResponseAdapter {
  object Data : Adapter<LoggedInUserQuery.Data> {
    /**
     * selectName returns a field's position in this list, so the when branches below depend on
     * this order; "loggedInUser" is 0.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("loggedInUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoggedInUserQuery.Data {
      var _loggedInUser: LoggedInUserQuery.LoggedInUser? = null

      // Any result other than the listed indexes ends the loop. A field that never appears keeps
      // its null start value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the reader step into the nested JSON object. nullable() lets a JSON null
          // become a null loggedInUser instead of being parsed as an object.
          0 -> _loggedInUser = LoggedInUser.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LoggedInUserQuery.Data(
        loggedInUser = _loggedInUser,
      )
    }

    /**
     * Writes only name/value pairs and never begins or ends an object, so whoever calls it must
     * open the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoggedInUserQuery.Data) {
      writer.name("loggedInUser")
      LoggedInUser.obj().nullable().toJson(writer, customScalarAdapters, value.loggedInUser)
    }
  }

  object LoggedInUser : Adapter<LoggedInUserQuery.LoggedInUser> {
    /**
     * There are 13 names, matched by position to branches 0 to 12; for example "activeAt" is 4 and
     * "userGroups" is 12.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "calculatedProfilePhotoUrl", "zentalioUserOrMemberId", "calculatedIsInternal", "activeAt", "photos", "firstName", "lastName", "fullName", "role", "timeZone", "onboardedAt", "userGroups")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoggedInUserQuery.LoggedInUser {
      // All locals start null, so a key missing from the response stays null in the result.
      var _id: String? = null
      var _calculatedProfilePhotoUrl: String? = null
      var _zentalioUserOrMemberId: String? = null
      var _calculatedIsInternal: Boolean? = null
      var _activeAt: String? = null
      // Typed Any? because the JSON scalar adapter is requested as Adapter<Any> and may hold any
      // JSON value.
      var _photos: Any? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _fullName: String? = null
      var _role: String? = null
      var _timeZone: String? = null
      var _onboardedAt: String? = null
      var _userGroups: LoggedInUserQuery.UserGroups? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike every other field here, id is read without nullable(). This matches the
          // non-null id passed to the model below.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _calculatedProfilePhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _zentalioUserOrMemberId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _calculatedIsInternal = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // DateTime values are kept as String here, as is onboardedAt, through the adapter
          // registered for DateTime.
          4 -> _activeAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> _photos = customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _timeZone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _onboardedAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // Passes the nested object to the UserGroups adapter, which reads its "list" array.
          12 -> _userGroups = UserGroups.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // _id!! throws if the response had no "id" field, so a user without an id fails the whole
      // parse instead of producing a partial object.
      return LoggedInUserQuery.LoggedInUser(
        id = _id!!,
        calculatedProfilePhotoUrl = _calculatedProfilePhotoUrl,
        zentalioUserOrMemberId = _zentalioUserOrMemberId,
        calculatedIsInternal = _calculatedIsInternal,
        activeAt = _activeAt,
        photos = _photos,
        firstName = _firstName,
        lastName = _lastName,
        fullName = _fullName,
        role = _role,
        timeZone = _timeZone,
        onboardedAt = _onboardedAt,
        userGroups = _userGroups,
      )
    }

    /**
     * Writes all 13 fields in RESPONSE_NAMES order. Null values are written through the nullable
     * adapters rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoggedInUserQuery.LoggedInUser) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("calculatedProfilePhotoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.calculatedProfilePhotoUrl)
      writer.name("zentalioUserOrMemberId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zentalioUserOrMemberId)
      writer.name("calculatedIsInternal")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.calculatedIsInternal)
      writer.name("activeAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.activeAt)
      writer.name("photos")
      customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().toJson(writer, customScalarAdapters, value.photos)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("role")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.role)
      writer.name("timeZone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeZone)
      writer.name("onboardedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.onboardedAt)
      writer.name("userGroups")
      UserGroups.obj().nullable().toJson(writer, customScalarAdapters, value.userGroups)
    }
  }

  object UserGroups : Adapter<LoggedInUserQuery.UserGroups> {
    /**
     * The single key "list" holds an array of membership entries.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoggedInUserQuery.UserGroups {
      // Typed with kotlin.collections.List because the List adapter object below shadows the plain
      // name List inside this object.
      var _list: kotlin.collections.List<LoggedInUserQuery.List?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list().nullable() allows both the whole array and each element to be null. For
          // example, {"list":[null,{"group":{...}}]} gives listOf(null, List(group = Group(...))).
          0 -> _list = List.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LoggedInUserQuery.UserGroups(
        list = _list,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoggedInUserQuery.UserGroups) {
      writer.name("list")
      // Applies the same wrapper chain as fromJson, so a null list is written as JSON null and
      // each element is written as an object.
      List.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  /**
   * Adapter for one element of the userGroups array. Its name List is why the RESPONSE_NAMES
   * fields here name kotlin.collections.List in full.
   */
  object List : Adapter<LoggedInUserQuery.List> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("group")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoggedInUserQuery.List {
      var _group: LoggedInUserQuery.Group? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing "group" leaves the element present with a null group.
          0 -> _group = Group.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LoggedInUserQuery.List(
        group = _group,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoggedInUserQuery.List) {
      writer.name("group")
      Group.obj().nullable().toJson(writer, customScalarAdapters, value.group)
    }
  }

  object Group : Adapter<LoggedInUserQuery.Group> {
    /**
     * Positions: "id" is 0, "alphaName" is 1, "zentalioSiteUrl" is 2.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "alphaName", "zentalioSiteUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoggedInUserQuery.Group {
      var _id: String? = null
      var _alphaName: String? = null
      var _zentalioSiteUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads the group id with the same Uuid scalar adapter as the user id, also without
          // nullable().
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuid.type).fromJson(reader, customScalarAdapters)
          1 -> _alphaName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _zentalioSiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As with the user, _id!! throws when the group object has no "id" key.
      return LoggedInUserQuery.Group(
        id = _id!!,
        alphaName = _alphaName,
        zentalioSiteUrl = _zentalioSiteUrl,
      )
    }

    /**
     * Writes all three fields, with the id going through the Uuid adapter so its format matches
     * what fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoggedInUserQuery.Group) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(Uuid.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("alphaName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.alphaName)
      writer.name("zentalioSiteUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zentalioSiteUrl)
    }
  }
}
