/*
 * Describes a GraphQL query, for the Apollo Kotlin client, that fetches the access groups of one
 * group, their channels that are not of type dm and not deleted, and one membership record per
 * channel for a given user. The constructor values become query variables through the variables
 * adapter in serializeVariables. adapter() and rootField() let Apollo parse the JSON reply into
 * the nested Data classes. id(), document() and name() return the companion constants.
 */
package zentalio.consumer.common.network.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import zentalio.consumer.common.network.graphql.adapter.GetChannelDropdownMenuQuery_ResponseAdapter
import zentalio.consumer.common.network.graphql.adapter.GetChannelDropdownMenuQuery_VariablesAdapter
import zentalio.consumer.common.network.graphql.selections.GetChannelDropdownMenuQuerySelections

/**
 * groupId both picks the access groups and filters their channels, userId picks the membership
 * record, and per sets the page size of each channel list.
 */
data class GetChannelDropdownMenuQuery(
    val groupId: String,
    val userId: String,
    val per: Int,
) : Query<GetChannelDropdownMenuQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetChannelDropdownMenuQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this) }

    /**
     * obj() wraps the generated Data adapter so it reads the reply's JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = GetChannelDropdownMenuQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        type = zentalio.consumer.common.network.graphql.type.Query.type
    )
        .selections(GetChannelDropdownMenuQuerySelections.__root)
        .build()

    data class Data(
        val accessGroups: AccessGroups?,
    ) : Query.Data

    data class AccessGroups(
        val list: kotlin.collections.List<List>?,
    )

    /**
     * Because this class is named List, the collection fields in this file are spelled
     * kotlin.collections.List so they do not resolve to it.
     */
    data class List(
        val id: String,
        val title: String?,
        val channels: Channels?,
    )

    data class Channels(
        val list: kotlin.collections.List<List1>?,
        val meta: Meta?,
    )

    data class List1(
        val id: String,
        val name: String?,
        val description: String?,
        val type: String?,
        val createdAt: String?,
        val updatedAt: String?,
        val lastPostAt: String?,
        val group: Group?,
        val channelMembers: ChannelMembers?,
    )

    data class Group(
        val id: String,
        val name: String?,
    )

    /**
     * The query asks for at most one record, filtered to userId, so lastViewedAt describes that
     * user's view of the channel.
     */
    data class ChannelMembers(
        val list: kotlin.collections.List<List2>?,
    )

    data class List2(
        val id: String,
        val createdAt: String?,
        val lastViewedAt: String?,
    )

    /**
     * Holds the paging counts for one access group's channel list, as returned by the meta
     * selection.
     */
    data class Meta(
        val totalCount: Int?,
        val page: Int?,
        val totalPages: Int?,
        val per: Int?,
    )

    companion object {
        const val OPERATION_ID: String =
                "2da683f373d6a38b32cf13e691a6541817b7bdb661f4eaa159ee9f6f9b6abefc"

        /**
         * The dollar signs are escaped so that Kotlin keeps $groupId and the other variables as
         * literal text instead of string templates.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetChannelDropdownMenu(\$groupId: Uuid!, \$userId: Uuid!, \$per: Int!) { accessGroups(where: { groupId: { equals: \$groupId }  } ) { list { id title channels(where: { group: { id: { equals: \$groupId }  }  type: { notEquals: \"dm\" }  deletedAt: { isNull: true }  } , orderBy: { name: asc } , per: \$per) { list { id name description type createdAt updatedAt lastPostAt group { id name } channelMembers(where: { user: { id: { equals: \$userId }  }  } , per: 1) { list { id createdAt lastViewedAt } } } meta { totalCount page totalPages per } } } } }"

        const val OPERATION_NAME: String = "GetChannelDropdownMenu"
    }
}
