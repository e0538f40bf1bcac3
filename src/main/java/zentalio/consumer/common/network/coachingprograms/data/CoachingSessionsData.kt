package zentalio.consumer.common.network.coachingprograms.data

import com.squareup.moshi.Json

/** Every session of a program, in package order. */
data class SessionsResponse(
    @Json(name = "data") val data: List<CoachingProgramSessionDetail>,
)

/** A session's agenda. */
data class AgendaItemsResponse(
    @Json(name = "data") val data: List<AgendaItemResponse>,
)

/** A new agenda item, or a changed one (either field may be left out). */
data class AgendaItemBody(
    @Json(name = "title") val title: String? = null,
    @Json(name = "completed") val completed: Boolean? = null,
)

/** A session's resource: a link, or a file the member can download. */
data class Resource(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "url") val url: String,
)

data class ResourcesResponse(
    @Json(name = "data") val data: List<Resource>,
)

data class ResourceResponse(
    @Json(name = "data") val data: Resource,
)

/** A link resource to add or change. */
data class LinkBody(
    @Json(name = "title") val title: String,
    @Json(name = "url") val url: String,
)

/** An uploaded file to add as a resource: its name and its storage key. */
data class FileBody(
    @Json(name = "title") val title: String,
    @Json(name = "key") val key: String,
)
