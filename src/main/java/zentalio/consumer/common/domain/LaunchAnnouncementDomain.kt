/*
 * Immutable announcement data pairing display text with a store link and logo URL.
 */
package zentalio.consumer.common.domain

data class LaunchAnnouncementDomain(
    val title: String,
    val appName: String,
    val storeUrl: String,
    val description: String,
    val appLogoUrl: String
)
