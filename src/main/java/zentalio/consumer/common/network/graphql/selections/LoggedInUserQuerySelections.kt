/*
 * Builds the selection tree for the logged-in user query from the leaves up: group fields nest
 * into a list entry, the list nests into the userGroups connection, and that connection sits
 * beside the profile fields under loggedInUser at the root. Object properties are initialised top
 * to bottom, so each private list must be declared before the one that wraps it. The only variable
 * is group_id, which feeds the userGroups filter. For example, group_id "site-1" resolves to where
 * { group { zentalioSiteId { equals: "site-1" } } }.
 */
package zentalio.consumer.common.network.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import zentalio.consumer.common.network.graphql.type.DateTime
import zentalio.consumer.common.network.graphql.type.GraphQLBoolean
import zentalio.consumer.common.network.graphql.type.GraphQLString
import zentalio.consumer.common.network.graphql.type.Group
import zentalio.consumer.common.network.graphql.type.JSON
import zentalio.consumer.common.network.graphql.type.User
import zentalio.consumer.common.network.graphql.type.UserGroup
import zentalio.consumer.common.network.graphql.type.UserGroupsConnection
import zentalio.consumer.common.network.graphql.type.Uuid

/*
query loggedInUser {
    loggedInUser {
        id
        calculatedProfilePhotoUrl
        zentalioUserId
        calculatedIsInternal
        activeAt
        photos
        firstName
        lastName
        calculatedFullName
        calculatedRole
        timeZone
        onboardedAt
        userGroups(
            where: {
                group: {
                    zentalioSiteId: {
                        equals: <variable>
                    }
                }
            }
        ) {
            list {
                group {
                    id
                    alphaName
                    zentalioSiteUrl
                }
            }
        }
    }
}
 */

object LoggedInUserQuerySelections {
    /**
     * These are the fields read under userGroups.list.group. Only id is non-null; alphaName and
     * zentalioSiteUrl may be null even when a group is present.
     */
    private val groupSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = Uuid.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "alphaName",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "zentalioSiteUrl",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Places groupSelections under a group field of type Group that is not marked non-null, so a
     * list entry with a null group still parses. This is the shape read for each element of the
     * list below.
     */
    private val listSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "group",
            type = Group.type
        ).selections(groupSelections).build()
    )

    /**
     * list is typed as a list of UserGroup, with neither the list nor its items marked non-null,
     * so a missing list or null entries are accepted. Each entry is read with listSelections.
     */
    private val userGroupsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "list",
            type = UserGroup.type.list()
        )
            .selections(listSelections)
            .build()
    )

    /**
     * Every field but id is nullable, so a user with sparse profile data still parses. userGroups
     * is filtered by a nested where on group.zentalioSiteId, so only groups matching that site id
     * come back, not all of the user's groups.
     */
    private val loggedInUserSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = Uuid.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "calculatedProfilePhotoUrl",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "zentalioUserId",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "calculatedIsInternal",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "activeAt",
            type = DateTime.type
        ).build(),
        CompiledField.Builder(
            name = "photos",
            type = JSON.type
        ).build(),
        CompiledField.Builder(
            name = "firstName",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "lastName",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "calculatedFullName",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "calculatedRole",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "timeZone",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "onboardedAt",
            type = DateTime.type
        ).build(),
        CompiledField.Builder(
            name = "userGroups",
            type = UserGroupsConnection.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "where",
                    value = mapOf(
                        "group" to mapOf("zentalioSiteId" to mapOf("equals" to CompiledVariable("group_id")))
                    )
                ).build()
            )
        )
            .selections(userGroupsSelections)
            .build()
    )

    /**
     * Root selection for this query: a single loggedInUser field of type User, not marked non-null
     * and taking no arguments. Its only argument-bearing descendant is userGroups, so group_id is
     * the one variable the operation must supply for this tree to resolve.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "loggedInUser",
            type = User.type
        ).selections(loggedInUserSelections).build()
    )
}
