package zentalio.consumer.common.appinfo.domain

/**
 * Every field is nullable and defaults to null. AppInfoFieldsValidUseCase decides which ones
 * must be set.
 */
data class AppInfo(
    val siteId: String? = null,
    val siteUrl: String? = null,
    val apiUrl: String? = null,
    val associatedEmail: String? = null,
    val title: String? = null,
    val bearerToken: String? = null,
    val primaryColor: String? = null,
    val accentColor: String? = null,
    val imageUrl: String? = null
)
