package zentalio.consumer.common.nativecommunity


import javax.inject.Inject

import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.persistence.UserAuthInfo
import zentalio.consumer.common.site.access.SiteIdUseCase

class GroupIdUseCase @Inject constructor(
    private val userAuthInfo: UserAuthInfo,
    private val siteIdUseCase: SiteIdUseCase
) {

    /**
     * Resolves the group/community ID to use for community screens.
     * Reads the stored `community_group_id`, falling back to the site ID.
     */
    fun resolveGroupId(): String {
        val stored = userAuthInfo.sharedPrefs.getString(
            "community_group_id",
            null
        )
        // A missing, empty or whitespace-only value falls through to the site ID.
        if (!stored.isNullOrBlank()) return stored

        Logger.logWarn("GroupIdUseCase: No community group ID stored, using site ID as fallback")
        // The numeric site ID is converted to text, so callers get a String either way.
        return siteIdUseCase.getSiteId().toString()
    }
}
