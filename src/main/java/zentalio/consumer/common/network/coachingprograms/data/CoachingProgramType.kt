package zentalio.consumer.common.network.coachingprograms.data

import com.squareup.moshi.Json

/**
 * One coach with one member, or a group.
 */
enum class CoachingProgramType {
    @Json(name = "one_on_one_coaching") ONE_ON_ONE_COACHING,
    @Json(name = "group_coaching") GROUP_COACHING,
}
