/*
 * Holds the compiled selection tree Apollo uses to run and cache the pinned-posts read mutation.
 * The private payload field list is built first and then nested under the root field.
 */
package zentalio.consumer.common.network.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import zentalio.consumer.common.network.graphql.type.GraphQLInt
import zentalio.consumer.common.network.graphql.type.MarkPinnedPostsAsReadPayload

/**
 * Selection set of the markPinnedPostsAsRead mutation: takes postIds and userId
 * and selects affectedRows.
 */
object MarkPinnedPostsAsReadMutationSelections {
    /**
     * affectedRows is a nullable Int, so a payload without a count still parses. It is the only
     * field read back from the payload.
     */
    private val markPinnedPostsAsReadSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "affectedRows",
            type = GraphQLInt.type
        ).build()
    )

    /**
     * Both arguments are bare CompiledVariable references, not literals, so their values come from
     * the mutation's postIds and userId variables at execution. Those names must match the
     * operation's variable names for the values to be filled in.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "markPinnedPostsAsRead",
            type = MarkPinnedPostsAsReadPayload.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "postIds",
                        value = CompiledVariable("postIds")
                    ).build(),
                    CompiledArgument.Builder(
                        name = "userId",
                        value = CompiledVariable("userId")
                    ).build()
                )
            )
            .selections(markPinnedPostsAsReadSelections)
            .build()
    )
}
