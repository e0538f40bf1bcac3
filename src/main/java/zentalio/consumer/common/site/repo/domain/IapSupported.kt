package zentalio.consumer.common.site.repo.domain

/**
 * Whether the site sells in-app purchases on each platform.
 */
data class IapSupported(
    val android: Boolean,
    val ios: Boolean,
)
