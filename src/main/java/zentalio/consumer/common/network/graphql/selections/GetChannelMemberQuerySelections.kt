/*
 * Describes, as Apollo compiled selections, the channel member lookup: one root channelMember
 * field filtered by channel and user, whose nested list holds the member's id and last view time.
 */
package zentalio.consumer.common.network.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import zentalio.consumer.common.network.graphql.type.ChannelMember
import zentalio.consumer.common.network.graphql.type.DateTime
import zentalio.consumer.common.network.graphql.type.Uuid

object GetChannelMemberQuerySelections {
    /**
     * Fields read on the member: id is declared non-null, while lastViewedAt is nullable, so a
     * member without that timestamp still parses.
     */
    private val channelMember: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = Uuid.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "lastViewedAt",
            type = DateTime.type
        ).build()
    )

    /**
     * The channelMember field is nullable, so a null result parses. Each id is wrapped in an
     * equals filter, and CompiledVariable leaves it as a placeholder resolved from the operation's
     * channelId and userId variables, so both names must match the operation's own.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "channelMember",
            type = ChannelMember.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "where",
                        value = mapOf(
                            "channelId" to mapOf("equals" to CompiledVariable("channelId")),
                            "userId" to mapOf("equals" to CompiledVariable("userId"))
                        )
                    ).build()
                )
            ).selections(channelMember).build()
    )
}
