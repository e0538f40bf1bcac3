/*
 * Immutable site colors plus an optional mobile icon URL, which SiteUseCase flattens into a map.
 */
package zentalio.consumer.common.site.repo.domain

data class Settings(
    val accentColor: String,
    val primaryColor: String,
    val mobileIconUrl: String?
)
