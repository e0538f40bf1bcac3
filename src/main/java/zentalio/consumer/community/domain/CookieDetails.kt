/*
 * Pairs one cookie key with its value as non-null strings.
 */
package zentalio.consumer.community.domain

data class CookieDetails(
    val key: String,
    val value: String
)
