/*
 * Maps a store_access string to an enum by exact, case-sensitive match on key. Any unmatched
 * string is logged as a warning and treated as PRIVATE.
 */
package zentalio.consumer.common.network.uploader.data

import zentalio.consumer.common.logging.Logger

enum class MediaStoreAccess(val key: String) {
    PRIVATE("private"),
    PUBLIC("public"),
    UNKNOWN("");

    companion object {
        fun from(match: String): MediaStoreAccess {
            for (value in entries) {
                if (value.key == match) {
                    return value
                }
            }
            Logger.logWarn("Unknown Media store_access value gotten: $match")
            return PRIVATE
        }
    }
}
