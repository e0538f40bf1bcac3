/*
 * Maps upper-case server product strings to constants. There is no fallback constant, so an
 * unlisted string fails decoding.
 */
package zentalio.consumer.common.network.product

import com.squareup.moshi.Json

/**
 * The kind of product a site offers.
 */
enum class ProductType {
    @Json(name = "PRODUCT") PRODUCT,
    @Json(name = "COURSE") COURSE,
    @Json(name = "COMMUNITY") COMMUNITY,
    @Json(name = "PODCAST") PODCAST,
    @Json(name = "VIBELY-ACCESSGROUP") VIBELY_ACCESS_GROUP,
    @Json(name = "COACHING") COACHING,
    @Json(name = "NEWSLETTER") NEWSLETTER,
}
